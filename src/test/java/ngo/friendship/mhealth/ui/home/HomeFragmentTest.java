package ngo.friendship.mhealth.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.ui.household.HouseholdListActivity;
import ngo.friendship.mhealth.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J10: Home shows the household counters and the unseen notifications; the total opens the household list. */
    @Test
    public void showsTheDashboard() {
        LoginActivity login = JobTestSupport.logIn();
        JobTestSupport.downloadData(login);
        MainActivity main = JobTestSupport.follow(MainActivity.class);
        HomeFragment home = (HomeFragment) JobTestSupport.shownFragment(main);

        assertEquals(String.valueOf(server.rows("household").size()), home.binding.tvTotalHousehold.getText().toString());
        int unseen = App.getContext().getDB().getUnseenNotification(30, 7).size();
        assertTrue(unseen > 0);
        assertEquals(unseen, home.binding.vpSlider.getAdapter().getItemCount());

        home.binding.tvTotalHousehold.performClick();
        Intent list = JobTestSupport.peekStarted();
        assertEquals(HouseholdListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("HOUSEHOLD_LIST", list.getStringExtra("HOUSEHOLD_TYPE"));
    }
}
