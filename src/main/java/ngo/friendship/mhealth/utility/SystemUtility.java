/*
 * Small checks and shortcuts for device settings: whether a network is connected, whether
 * automatic time is on, and opening the wireless or date settings screens.
 */
package ngo.friendship.mhealth.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class SystemUtility {

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openInternetSettingsActivity(Context context) {
        openSettings(context, Settings.ACTION_WIRELESS_SETTINGS);
    }

    /**
     * Whether the clock follows the network time ("automatic date and time").
     */
    public static boolean isAutoTimeEnabled(Context context) {
        // When the setting cannot be read, the default of 1 treats automatic time as enabled.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1) == 1;
    }

    public static void openDateTimeSettingsActivity(Context context) {
        openSettings(context, Settings.ACTION_DATE_SETTINGS);
    }

    private static void openSettings(Context context, String action) {
        Intent intent = new Intent(action);
        // Starting an activity from a non-Activity context, such as a service or the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
