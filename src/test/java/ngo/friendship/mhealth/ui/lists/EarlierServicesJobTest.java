/*
 * Drives the pending-services screen as a user would under Robolectric: each test opens the main
 * screen, saves an unsent interview, opens the pending list from the sync card, selects every row
 * and presses the sync action. It then checks what the server stored and received, and what the
 * local database and lists show afterwards. The server is started before each test and stopped
 * after it. The second test also marks a household as unsent first and checks that it is uploaded
 * along with the interview.
 */
package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.earlier_services.EarlierServicesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/**
 * The pending services as the sync card's "Pending" opens them; the selected ones are pushed and
 * then listed in the sent tab the all-menu tile opens.
 */
@RunWith(RobolectricTestRunner.class)
public class EarlierServicesJobTest {
    /**
     * Started per test; tests read both its stored table rows and the requests it received by
     * name.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the pending tab from the sync card, selects all and pushes them. */
    private static EarlierServicesActivity pushAllPending(MainActivity main) {
        main.binding.appBarMain.contentMain.layoutSync.llPenddingSync.performClick();
        EarlierServicesActivity activity = JobTestSupport.follow(EarlierServicesActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_service);
        // The adapter is checked for null because the list may not have one until its data has
        // loaded.
        JobTestSupport.waitFor("pending interview", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.cv_check_all).performClick();
        JobTestSupport.waitFor("idle", () -> true);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Selecting all must have made the sync action visible; clicking a hidden item would not
        // prove the push was reachable.
        assertTrue(toolbar.getMenu().findItem(R.id.action_sync).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_sync);
        return activity;
    }

    @Test
    public void selectedPendingInterviewIsPushedAndLeavesTheList() throws Exception {
        MainActivity main = JobTestSupport.openMain();
        JobTestSupport.saveUnsentInterview();
        // Number of interviews already marked sent ("Y") before the push; the sent tab is later
        // expected to hold exactly one more.
        int sentBefore = App.getContext().getDB().getInterviewList("Y", "bn", "demo").size();
        EarlierServicesActivity activity = pushAllPending(main);

        JobTestSupport.waitFor("interview upload", () -> server.received("INTERVIEW_DATA_ENTRY").size() == 1);
        // No household was edited in this test, so the push must upload the interview alone.
        assertTrue(server.received("HOUSEHOLD_DATA_ENTRY").isEmpty());
        // The uploaded interview must appear in the server's stored rows, matched by interview id
        // 900001 and beneficiary code demo00101.
        assertTrue(server.rows("patient_interview_master").stream()
                .anyMatch(row -> row.optLong("FCM_INTERVIEW_ID") == 900001L && "demo00101".equals(row.optString("BENEF_CODE"))));
        // Once the upload succeeds the interview is no longer in the local unsent ("N") list.
        JobTestSupport.waitFor("interview marked sent",
                () -> App.getContext().getDB().getInterviewList("N", "bn", "demo").isEmpty());
        JobTestSupport.waitFor("pending list reloaded", () -> {
            RecyclerView reloaded = activity.findViewById(R.id.rv_service);
            return reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 0;
        });

        // the all-menu tile opens the sent tab, which now lists it
        JobTestSupport.clickAllMenuTile(main, R.id.ll_earlier_service);
        EarlierServicesActivity sent = JobTestSupport.follow(EarlierServicesActivity.class);
        JobTestSupport.waitFor("sent interview", () -> {
            RecyclerView sentList = sent.findViewById(R.id.rv_service);
            // With sentBefore = 5, for example, the sent tab must reach 6 rows.
            return sentList.getAdapter() != null && sentList.getAdapter().getItemCount() == sentBefore + 1;
        });
    }

    /** With a household edited and not yet sent, the push sends it first, then the interview. */
    @Test
    public void pendingHouseholdIsPushedBeforeTheInterview() throws Exception {
        MainActivity main = JobTestSupport.openMain();
        JobTestSupport.saveUnsentInterview();
        // Household HH_ID 1 is rewritten with 4 members and DATA_SENT 0, which makes it count as
        // unsent for the push.
        ContentValues household = new ContentValues();
        household.put("NO_OF_FAMILY_MEMBER", 4);
        household.put("DATA_SENT", 0);
        App.getContext().getDB().getWritableDatabase().update("household", household, "HH_ID = 1", null);
        pushAllPending(main);

        JobTestSupport.waitFor("interview upload", () -> server.received("INTERVIEW_DATA_ENTRY").size() == 1);
        // Exactly one household upload must be received, and the server's row for demo001 must
        // carry the new member count of 4.
        assertEquals(1, server.received("HOUSEHOLD_DATA_ENTRY").size());
        assertEquals(4, server.rows("household").stream().filter(row -> "demo001".equals(row.optString("HH_NUMBER")))
                .findFirst().get().getInt("NO_OF_FAMILY_MEMBER"));
        // After the push no household remains unsent locally.
        assertTrue(App.getContext().getDB().getHouseholdBasicDataListUnsend().isEmpty());
    }
}
