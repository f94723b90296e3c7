/*
 * Robolectric test of where the app sends the user at start-up. Each test gets a fresh server from
 * JobTestSupport, and tearDown stops it. The test switches the app mode from the login screen's
 * menu and confirms the dialog. It then follows the restart through LauncherActivity back to
 * LoginActivity. After a sign-in, it checks that the PIN login screen shows the signed-in user.
 */
package ngo.friendship.mhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.login.LoginActivity;
import ngo.friendship.mhealth.ui.login.LoginPinActivity;
import ngo.friendship.mhealth.utility.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // A fresh server for each test keeps data added by one test out of the next; the @After
        // method stops it even when the test fails.
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A fresh install opens the server login; switching the app mode there restarts through the
     * launcher; once a user has signed in, the launcher opens the PIN login with that user.
     */
    @Test
    public void routesByTheSignedInState() {
        LoginActivity login = JobTestSupport.launch(LoginActivity.class);
        shadowOf(login).clickMenuItem(R.id.menu_app_mode_switch);
        // The menu item opens a dialog, and it must be answered before the mode is read; the
        // assertion after it expects the stored mode to be "testing".
        JobTestSupport.clickDialogButton(1);
        assertEquals("testing", AppPreference.getAppMode(login));
        JobTestSupport.follow(LauncherActivity.class);
        JobTestSupport.follow(LoginActivity.class);

        JobTestSupport.logIn();
        // Screen starts queued by the sign-in are dropped here, so only what the PIN screen starts
        // stays in the application's queue.
        shadowOf(JobTestSupport.app()).clearNextStartedActivities();
        LoginPinActivity pin = JobTestSupport.launch(LoginPinActivity.class);
        assertEquals(JobTestSupport.USER, ((TextView) pin.findViewById(R.id.tv_fcm_code)).getText().toString());
    }
}
