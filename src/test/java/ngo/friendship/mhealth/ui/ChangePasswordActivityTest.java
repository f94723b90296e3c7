package ngo.friendship.mhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.login.LoginPinActivity;
import ngo.friendship.mhealth.utility.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
        // The flag is static and shared by every test in the process, so it is reset here; the
        // assertFalse checks below rely on it starting false.
        MainActivity.Companion.setPASSWORD_CHANGED(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the main screen's drawer, after the first download. */
    private ChangePasswordActivity open() {
        // The drawer header's change-password link is clicked through the binding; follow then
        // returns the activity that the click started.
        JobTestSupport.openMain().binding.navHeader.tvChangePassword.performClick();
        return JobTestSupport.follow(ChangePasswordActivity.class);
    }

    /** The new password is set on the server and kept; the main screen closes and the PIN login opens. */
    @Test
    public void changesThePassword() throws Exception {
        ChangePasswordActivity screen = open();
        JobTestSupport.type(screen, R.id.et_old_password, JobTestSupport.PASSWORD);
        JobTestSupport.type(screen, R.id.et_new_password, "5678");
        JobTestSupport.type(screen, R.id.et_confirm_new_password, "5678");
        screen.findViewById(R.id.btn_send_data).performClick();
        // The change goes through the server before anything is started, so the test waits until
        // some activity has been started; that activity is then followed as the PIN login.
        JobTestSupport.waitFor("PIN login after the change", () -> JobTestSupport.peekStarted() != null);

        // The new password travels inside the request's data object as NEW_PW.
        assertEquals("5678", server.received("CHANGE_PASSWORD").get(0).getJSONObject("data").getString("NEW_PW"));
        assertEquals("5678", AppPreference.getString(screen, "pw", ""));
        assertTrue(MainActivity.Companion.getPASSWORD_CHANGED());
        JobTestSupport.follow(LoginPinActivity.class);
    }

    /** A wrong old password reaches the server, which refuses it; nothing is kept. */
    @Test
    public void refusesAWrongOldPassword() throws Exception {
        ChangePasswordActivity screen = open();
        JobTestSupport.type(screen, R.id.et_old_password, "9999");
        JobTestSupport.type(screen, R.id.et_new_password, "5678");
        JobTestSupport.type(screen, R.id.et_confirm_new_password, "5678");
        screen.findViewById(R.id.btn_send_data).performClick();
        // A refusal starts no screen, so the wait is on the dialog text showing the server's
        // refusal code instead.
        JobTestSupport.waitFor("refusal", () -> String.join(" ", JobTestSupport.dialogTexts()).contains("0001"));

        // The old password is read from the request's top level under "pw"; finding it there shows
        // the request reached the server.
        assertEquals("9999", server.received("CHANGE_PASSWORD").get(0).getString("pw"));
        assertEquals(JobTestSupport.PASSWORD, AppPreference.getString(screen, "pw", ""));
        assertFalse(MainActivity.Companion.getPASSWORD_CHANGED());
    }

    /** A confirmation that differs from the new password is refused before anything is sent. */
    @Test
    public void refusesADifferentConfirmation() {
        ChangePasswordActivity screen = open();
        JobTestSupport.type(screen, R.id.et_old_password, JobTestSupport.PASSWORD);
        JobTestSupport.type(screen, R.id.et_new_password, "5678");
        JobTestSupport.type(screen, R.id.et_confirm_new_password, "5679");
        screen.findViewById(R.id.btn_send_data).performClick();
        // Its condition is already true, so this call serves to let pending work such as the toast
        // run before the checks.
        JobTestSupport.waitFor("idle", () -> true);

        assertTrue(JobTestSupport.toastTexts().contains(screen.getString(R.string.password_not_matched)));
        assertTrue(server.received("CHANGE_PASSWORD").isEmpty());
        assertEquals(JobTestSupport.PASSWORD, AppPreference.getString(screen, "pw", ""));
        assertFalse(MainActivity.Companion.getPASSWORD_CHANGED());
        // The refusal leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
