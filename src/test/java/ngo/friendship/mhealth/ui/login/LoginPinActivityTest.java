/*
 * A Robolectric test of the keypad login for a returning user, with a local test server started
 * and stopped around each test. It logs in through the form, types a wrong code and then the
 * stored password on the keypad, and checks the activity started and the LOGIN requests recorded.
 */
package ngo.friendship.mhealth.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPinActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The returning user types the password on the keypad; a wrong one is cleared, the right one opens the main screen. */
    @Test
    public void opensTheMainScreenWithTheStoredPassword() {
        JobTestSupport.logIn();
        // Clears the main-screen start queued by logIn, so peekStarted below sees only what the
        // keypad triggers.
        shadowOf(JobTestSupport.app()).clearNextStartedActivities();
        LoginPinActivity pin = JobTestSupport.launch(LoginPinActivity.class);
        // The keys are ordered by digit, so keys[digit - '0'] maps a character to its button; for
        // example, '3' - '0' = 3 selects tv_three.
        int[] keys = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
                R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine};
        for (char digit : "1243".toCharArray()) {
            pin.findViewById(keys[digit - '0']).performClick();
        }
        // A wrong code starts nothing.
        assertNull(JobTestSupport.peekStarted());
        for (char digit : JobTestSupport.PASSWORD.toCharArray()) {
            pin.findViewById(keys[digit - '0']).performClick();
        }
        assertEquals(MainActivity.class.getName(), JobTestSupport.peekStarted().getComponent().getClassName());
        // The single LOGIN is the one from logIn: the keypad login sends no request of its own.
        assertEquals(1, server.received("LOGIN").size());
    }
}
