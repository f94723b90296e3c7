/*
 * Checks that the all-menu tile opens the referral centre list with one row per centre the server
 * holds, and that searching by name narrows it to the single matching centre. The server is
 * started before each test and stopped after it.
 */
package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.referral_center.ReferralCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** The referral centres from the all-menu tile, with a search by name. */
@RunWith(RobolectricTestRunner.class)
public class ReferralCentersJobTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsAndSearchesTheCentres() {
        JobTestSupport.clickAllMenuTile(JobTestSupport.openMain(), R.id.ll_referrals_center);
        ReferralCenterActivity activity = JobTestSupport.follow(ReferralCenterActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_referral_center);
        // The expected count comes from the server's referral_center rows rather than a fixed
        // number.
        JobTestSupport.waitFor("centres", () -> list.getAdapter().getItemCount() == server.rows("referral_center").size());

        SearchView search = JobTestSupport.searchView(activity);
        // The upper-case query matches "Community Clinic", so the search must ignore case.
        search.setQuery("CLINIC", false);
        JobTestSupport.waitFor("one match", () -> list.getAdapter().getItemCount() == 1);
        TextView name = JobTestSupport.rows(list).get(0).findViewById(R.id.tv_name);
        assertEquals("Char Ward 3 Community Clinic", name.getText().toString());
    }
}
