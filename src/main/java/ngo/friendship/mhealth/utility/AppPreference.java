/*
 * Static helpers over one SharedPreferences file named by PREF_NAME. The file is always opened in
 * private mode from the application context, so callers may pass any Context. Writes use apply(),
 * which updates the in-memory values at once and saves to disk in the background. Reads return the
 * given default when a key is missing. The app-mode toggle and the stored FCM configuration are
 * built on these accessors.
 */
package ngo.friendship.mhealth.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's preference store: one private SharedPreferences file, read and written by key.
 */
public class AppPreference {

    public static final String KEY_ALL_HOUSEHOLD_DEACTIVATE = "ALL_HOUSEHOLD_DEACTIVATE";

    private static final String PREF_NAME = "MHEALTH_PREFERENCE";
    private static final String APP_MODE = "APPMODE";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Any arguments after defValue are accepted and ignored.
     */
    public static String getString(Context context, String key, String defValue, String... ignored) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning defValue.
     */
    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /**
     * "live" (the default) or "testing".
     */
    public static String getAppMode(Context context) {
        return getString(context, APP_MODE, "live");
    }

    /**
     * Switches from the given mode to the other one.
     */
    public static void changeAppMode(Activity context, String currentMode) {
        // Only "live" switches to "testing"; any other value, including null or "testing",
        // switches to "live".
        putString(context, APP_MODE, "live".equals(currentMode) ? "testing" : "live");
    }

    /**
     * The FCM configuration list saved with MY_DATA; an empty array when none or unreadable.
     */
    public static JSONArray getFCMConfigration(Context context) {
        try {
            // A missing key gives "[]", which parses to an empty array. Stored text that is not a
            // JSON array ends in the catch and also gives an empty array.
            return new JSONArray(getString(context, "FCM_CONFIGURATION", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
