/*
 * Robolectric tests of the login screen, each run against its own local test server that setUp
 * starts and tearDown stops. The tests fill the form fields, click the login button or
 * options-menu items, and answer dialogs. They then check four kinds of results: the requests the
 * server recorded, the values saved through AppPreference, the dialog and toast texts shown, and
 * the activity started next. The request-count checks, such as an empty LOGIN list or exactly one
 * LOGIN, rely on each test's server having recorded nothing before that test ran.
 */
package ngo.friendship.mhealth.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.List;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.LauncherActivity;
import ngo.friendship.mhealth.ui.WebViewActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Assigned fresh before every test; the tests read the requests it recorded by name, such as
     * LOGIN.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Runs before each test, so every test talks to a server of its own.
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next test's server starts from nothing.
        server.stop();
    }

    /** The user code and password go to USER_GATE/LOGIN; the profile is kept and the main screen opens. */
    @Test
    public void logsInOnline() throws Exception {
        // logIn performs the whole form login; the lines below check each effect it must leave
        // behind.
        JobTestSupport.logIn();
        // The first recorded LOGIN request is read as JSON, and its userCode must be the test
        // user.
        assertEquals(JobTestSupport.USER, server.received("LOGIN").get(0).getString("userCode"));
        // The empty default means an unset flag reads as "", which is what the refusal test
        // expects instead.
        assertEquals("YES", AppPreference.getString(JobTestSupport.app(), "IS_USER_LOGINNED", ""));
        // The password is kept under "pw"; LoginPinActivityTest later types this same PASSWORD on
        // the keypad after logIn.
        assertEquals(JobTestSupport.PASSWORD, AppPreference.getString(JobTestSupport.app(), "pw", ""));
        assertEquals(JobTestSupport.USER, App.getContext().getUserInfo().getUserCode());
        // peekStarted gives the next started intent, and its target must be the main screen.
        assertEquals(MainActivity.class.getName(), JobTestSupport.peekStarted().getComponent().getClassName());
    }

    /** An empty password is refused by the form; a wrong one shows the server's error and stays on the login. */
    @Test
    public void refusesEmptyAndWrongPasswords() {
        // Only the user code is typed, so the password field stays empty for the first click.
        LoginActivity login = JobTestSupport.launch(LoginActivity.class);
        JobTestSupport.type(login, R.id.etUserCode, JobTestSupport.USER);
        login.findViewById(R.id.btn_login).performClick();
        // The form itself refuses the empty password: its message appears and, as the next check
        // shows, no LOGIN request is sent.
        assertTrue(JobTestSupport.dialogTexts().contains(login.getString(R.string.empty_password)));
        assertTrue(server.received("LOGIN").isEmpty());

        // "9999" is used as a wrong password for the test user.
        JobTestSupport.type(login, R.id.etPassword, "9999");
        login.findViewById(R.id.btn_login).performClick();
        // The request is asynchronous, so the check polls until some dialog text starts with
        // "0001-", the form this server's refusal takes here.
        JobTestSupport.waitFor("the server's refusal", () -> JobTestSupport.dialogTexts().stream().anyMatch(t -> t.startsWith("0001-")));
        // After a refusal no activity is started and the logged-in flag is left unset.
        assertNull(JobTestSupport.peekStarted());
        assertEquals("", AppPreference.getString(login, "IS_USER_LOGINNED", ""));
    }

    /**
     * Settings asks for the admin password (a wrong one is refused), then takes the primary and
     * alternative server addresses the requests go to.
     */
    @Test
    public void setsTheServerAddressesBehindTheAdminPassword() {
        LoginActivity login = JobTestSupport.launch(LoginActivity.class);
        // The settings item first asks for the admin password.
        shadowOf(login).clickMenuItem(R.id.menu_settings);
        JobTestSupport.typeInDialog(R.id.et_input, "0");
        // Button 1 submits the typed password; "0" is refused with the worng_password toast.
        JobTestSupport.clickDialogButton(1);
        assertTrue(JobTestSupport.toastTexts().contains(login.getString(R.string.worng_password)));

        shadowOf(login).clickMenuItem(R.id.menu_settings);
        // The correct admin password is read from Utility, so the test does not hard-code it.
        JobTestSupport.typeInDialog(R.id.et_input, Utility.getAdminPassword(login));
        JobTestSupport.clickDialogButton(1);
        // The alternative is a local address other than the test server's, so the login below can
        // only succeed through the primary address.
        String alternative = "http://127.0.0.1:1/";
        JobTestSupport.typeInDialog(R.id.et_url_1, server.url());
        JobTestSupport.typeInDialog(R.id.et_url_2, alternative);
        // Saving stores both addresses, and the App getters then return them exactly as typed.
        JobTestSupport.clickDialogButton(R.id.btn_save);
        assertEquals(server.url(), App.getContext().getGateWayBasePath());
        assertEquals(alternative, App.getContext().getAlternativeGateWayBasePath());

        JobTestSupport.type(login, R.id.etUserCode, JobTestSupport.USER);
        JobTestSupport.type(login, R.id.etPassword, JobTestSupport.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // Exactly one LOGIN reaching this server shows that requests now go to the primary address
        // just saved.
        JobTestSupport.waitFor("LOGIN at the new address", () -> server.received("LOGIN").size() == 1);
    }

    /** About opens the local about page. */
    @Test
    public void showsTheAboutPage() throws Exception {
        LoginActivity login = JobTestSupport.launch(LoginActivity.class);
        shadowOf(login).clickMenuItem(R.id.menu_about);
        // follow returns the WebViewActivity the About item started.
        WebViewActivity about = JobTestSupport.follow(WebViewActivity.class);
        assertEquals(login.getString(R.string.menu_about), about.getTitle().toString());
        // The view is cast to WebView because shadowOf needs the concrete type to reach the last
        // loaded URL.
        String url = shadowOf((android.webkit.WebView) about.findViewById(R.id.mWebView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/html/about.html", url);
        // Reads the bundled asset directly to prove the page the WebView loads exists and mentions
        // "mHealth".
        assertTrue(new String(about.getAssets().open("html/about.html").readAllBytes(), "UTF-8").contains("mHealth"));
    }

    /** The menu shows this device's id, the one the requests carry. */
    @Test
    public void showsTheDeviceId() {
        // The device id is set on the shadow TelephonyManager before the activity launches, so the
        // screen reads this value.
        shadowOf((TelephonyManager) JobTestSupport.app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        LoginActivity login = JobTestSupport.launch(LoginActivity.class);
        shadowOf(login).clickMenuItem(R.id.menu_my_device);
        // The dialog must show both the device_id label and the exact id set above.
        assertTrue(JobTestSupport.dialogTexts().containsAll(List.of(login.getString(R.string.device_id), "356938035643809")));
    }

    /**
     * Switching to training mode asks first (Close keeps live mode), restarts through the launcher,
     * and the main screen then shows the training banner.
     */
    @Test
    public void switchesToTrainingMode() {
        LoginActivity login = JobTestSupport.launch(LoginActivity.class);
        shadowOf(login).clickMenuItem(R.id.menu_app_mode_switch);
        // Button 2 closes the confirmation, and the stored mode stays "live".
        JobTestSupport.clickDialogButton(2);
        assertEquals("live", AppPreference.getAppMode(login));
        shadowOf(login).clickMenuItem(R.id.menu_app_mode_switch);
        // Button 1 confirms, and the app restarts: the launcher starts first, then a new login
        // screen.
        JobTestSupport.clickDialogButton(1);
        JobTestSupport.follow(LauncherActivity.class);
        // This is a new LoginActivity instance, now running in training mode.
        LoginActivity training = JobTestSupport.follow(LoginActivity.class);

        JobTestSupport.type(training, R.id.etUserCode, JobTestSupport.USER);
        JobTestSupport.type(training, R.id.etPassword, JobTestSupport.PASSWORD);
        training.findViewById(R.id.btn_login).performClick();
        MainActivity main = JobTestSupport.follow(MainActivity.class);
        // The training banner on the main screen is the visible sign of the mode switch.
        assertEquals(View.VISIBLE, main.binding.appBarMain.contentMain.txtTraning.getVisibility());
    }
}
