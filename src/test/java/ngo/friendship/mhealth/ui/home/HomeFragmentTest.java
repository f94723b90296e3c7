/*
 * Robolectric test of MainActivity's home fragment. An interview dated now is first added on the
 * server for beneficiary demo00201. The household total must then equal the server's household
 * rows, and visited plus still to visit must make up that total. The service tiles must include
 * NCD SCREENING, and the slider must hold as many pages as the local database has unseen
 * notifications. A tap on the total must start HouseholdListActivity with HOUSEHOLD_TYPE
 * "HOUSEHOLD_LIST".
 */
package ngo.friendship.mhealth.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.household.HouseholdListActivity;

import org.json.JSONObject;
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

    /**
     * Home shows the household counters (visited this month and still to visit make up the total),
     * this month's services by category and the unseen notifications; the total opens the household list.
     */
    @Test
    public void showsTheDashboard() throws Exception {
        // a service given today in household demo002
        server.add("patient_interview_master", new JSONObject().put("INTERVIEW_ID", 5003).put("USER_ID", 101)
                .put("BENEF_CODE", "demo00201").put("QUESTIONNAIRE_ID", 29).put("PARENT_INTERVIEW_ID", 0)
                .put("START_TIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date())));
        // The interview row is added before openMain, so the download made when opening includes
        // it.
        MainActivity main = JobTestSupport.openMain();
        HomeFragment home = (HomeFragment) JobTestSupport.shownFragment(main);

        String total = String.valueOf(server.rows("household").size());
        // The counters are filled asynchronously; the total's text is the sign that they are
        // ready.
        JobTestSupport.waitFor("the counters", () -> total.equals(home.binding.tvTotalHousehold.getText().toString()));
        long visited = Long.parseLong(home.binding.tvTotalHouseholdVisited.getText().toString());
        // The interview added above makes at least one household count as visited this month.
        assertTrue(visited >= 1);
        assertEquals(Long.parseLong(total), visited + Long.parseLong(home.binding.tvTotalHouseholdMoreVisit.getText().toString()));
        RecyclerView services = home.binding.rvService;
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its rows; without
        // this step, getChildCount would be 0.
        services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        services.layout(0, 0, 1080, 1920);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < services.getChildCount(); i++) {
            tiles.add(((TextView) services.getChildAt(i).findViewById(R.id.tvServiceName)).getText().toString());
        }
        // The collected tile names serve as the failure message, so a missing tile shows what was
        // listed instead.
        assertTrue(tiles.toString(), tiles.contains("NCD SCREENING"));
        int unseen = App.getContext().getDB().getUnseenNotification(30, 7).size();
        // The count must be above zero, so the slider check below cannot pass as 0 equals 0.
        assertTrue(unseen > 0);
        assertEquals(unseen, home.binding.vpSlider.getAdapter().getItemCount());

        home.binding.tvTotalHousehold.performClick();
        Intent list = JobTestSupport.peekStarted();
        assertEquals(HouseholdListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("HOUSEHOLD_LIST", list.getStringExtra("HOUSEHOLD_TYPE"));
    }
}
