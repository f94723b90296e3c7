package ngo.friendship.mhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import ngo.friendship.mhealth.databinding.ActivityMainBinding;
import ngo.friendship.mhealth.ui.login.LoginActivity;
import ngo.friendship.mhealth.ui.login.LoginPinActivity;
import ngo.friendship.mhealth.ui.notification.NotificationActivity;
import ngo.friendship.mhealth.utility.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.navigation.Navigation;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * J08: after the first login the main screen shows the download panel; "Get my data" repeats
     * USER_GATE/MY_DATA while the server has more, saves everything and hides the panel.
     */
    @Test
    public void downloadsTheFirstData() {
        server.pageSize = 2;
        JobTestSupport.logIn();
        MainActivity main = JobTestSupport.follow(MainActivity.class);
        ActivityMainBinding binding = main.binding;
        assertEquals(View.VISIBLE, binding.llDownload.llAutoSync.getVisibility());
        assertEquals(View.GONE, binding.drawerLayout.getVisibility());

        binding.llDownload.btnGetMyData.performClick();
        JobTestSupport.clickDialogButton(1);
        // the panel goes once the mandatory tables hold rows, which can be before the last page
        JobTestSupport.waitFor("the download to end", () -> binding.llDownload.llAutoSync.getVisibility() == View.GONE
                && JobTestSupport.dialogTexts().contains(main.getString(R.string.retrieve_successfull)));

        assertTrue(server.received("MY_DATA").size() > 1);
        assertEquals(server.rows("household").size(), App.getContext().getDB().countActiveHH());
        assertEquals(server.rows("beneficiary").size(), App.getContext().getDB().countActiveBenef());
        assertEquals(100, App.getContext().getDB().getMandatoryDataDownloadedStatus(main));
        assertEquals(View.VISIBLE, binding.drawerLayout.getVisibility());
    }

    /** J08: "Skip" hides the download panel for good without downloading. */
    @Test
    public void skipHidesTheDownloadPanel() {
        JobTestSupport.logIn();
        MainActivity main = JobTestSupport.follow(MainActivity.class);
        main.binding.llDownload.btnSkipNow.performClick();
        assertEquals(View.GONE, main.binding.llDownload.llAutoSync.getVisibility());
        assertEquals("SKIPPED", AppPreference.getString(main, "IS_USER_LOGINNED", ""));
        assertTrue(server.received("MY_DATA").isEmpty());
    }

    /**
     * J09: the shell after the download: the drawer shows the profile, the bottom navigation switches
     * between Home and All menu, the sync card opens, the bell opens the notifications.
     */
    @Test
    public void navigatesTheShell() {
        LoginActivity login = JobTestSupport.logIn();
        JobTestSupport.downloadData(login);
        MainActivity main = JobTestSupport.follow(MainActivity.class);
        ActivityMainBinding binding = main.binding;
        String name = App.getContext().getUserInfo().getUserName();
        assertEquals(name + "-" + JobTestSupport.USER, binding.navHeader.tvFcmNameWithCode.getText().toString());
        assertEquals(View.GONE, binding.llDownload.llAutoSync.getVisibility());
        assertEquals(R.id.homeFragment, currentDestination(main));

        binding.appBarMain.contentMain.bottomNavigationView.setSelectedItemId(R.id.nav_bottom_all_menu);
        JobTestSupport.waitFor("idle", () -> true);
        assertEquals(R.id.navAllMenu, currentDestination(main));
        binding.appBarMain.contentMain.btnHome.performClick();
        JobTestSupport.waitFor("idle", () -> true);
        assertEquals(R.id.homeFragment, currentDestination(main));

        binding.appBarMain.contentMain.layoutSync.syncLayoutOpen.performClick();
        assertEquals(View.VISIBLE, binding.appBarMain.contentMain.layoutSync.cvSyncLayout.getVisibility());
        binding.appBarMain.flMaternal.performClick();
        assertEquals(NotificationActivity.class.getName(), JobTestSupport.peekStarted().getComponent().getClassName());
    }

    /** J50: Log out in the drawer closes the main screen and opens the PIN login. */
    @Test
    public void logsOut() {
        LoginActivity login = JobTestSupport.logIn();
        JobTestSupport.downloadData(login);
        MainActivity main = JobTestSupport.follow(MainActivity.class);
        main.binding.navHeader.btnLogout.performClick();
        assertTrue(main.isFinishing());
        JobTestSupport.follow(LoginPinActivity.class);
    }

    private static int currentDestination(MainActivity main) {
        return Navigation.findNavController(main, R.id.navHostFragmentContentMain).getCurrentDestination().getId();
    }
}
