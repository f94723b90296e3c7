package ngo.friendship.mhealth.utility;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferenceTest {

    /** The keys LoginActivity.saveDataToLocalStorage writes are read back by later requests and screens. */
    @Test
    public void loginKeysReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreference.putLong(context, "USER_ID", 7L);
        AppPreference.putString(context, "pw", "1234");
        AppPreference.putString(context, "USER_LOGIN_ID", "demo");
        AppPreference.putLong(context, "STATE", 1L);
        AppPreference.putString(context, "ORG_CODE", "FR");
        AppPreference.putString(context, "IS_USER_LOGINNED", "YES");
        AppPreference.putString(context, "CLONE_INFO", "{}");
        AppPreference.remove(context, "CLONE_INFO");

        assertEquals(7L, AppPreference.getLong(context, "USER_ID", -1L));
        assertEquals("1234", AppPreference.getString(context, "pw", ""));
        assertEquals("demo", AppPreference.getString(context, "USER_LOGIN_ID", ""));
        assertEquals(1L, AppPreference.getLong(context, "STATE", -1L));
        assertEquals("FR", AppPreference.getString(context, "ORG_CODE", ""));
        assertEquals("YES", AppPreference.getString(context, "IS_USER_LOGINNED", "NO"));
        assertEquals("", AppPreference.getString(context, "CLONE_INFO", ""));
    }
}
