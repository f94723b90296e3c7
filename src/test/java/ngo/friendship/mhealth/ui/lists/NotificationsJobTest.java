/*
 * Tests the notification list opened from the main toolbar's flMaternal view. The first test
 * checks the badge count, the listed rows, that the search filters and restores them, and that
 * tapping a row shows its text in a dialog and records it as viewed but unsent. The second adds a
 * notification with a DESTINATION_PATH and checks that tapping it opens that activity instead. The
 * server is started before each test and stopped after it.
 */
package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.notification.NotificationActivity;
import ngo.friendship.mhealth.ui.referral_center.ReferralCenterActivity;

import stubs.server.StandInServer;

/** The notification list the toolbar bell opens, its search, and a tap showing and recording it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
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
    public void listsSearchesAndShowsATappedNotification() throws Exception {
        MainActivity main = JobTestSupport.openMain();
        // The badge text is padded with a space on each side; its 2 matches the two rows listed
        // below.
        assertEquals(" 2 ", main.binding.appBarMain.cartBadge.getText().toString());
        main.binding.appBarMain.flMaternal.performClick();
        NotificationActivity activity = JobTestSupport.follow(NotificationActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvService);
        JobTestSupport.waitFor("notification rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The first row is expected to be the "EPI session" notification.
        TextView title = JobTestSupport.rows(list).get(0).findViewById(R.id.tv_notification_name);
        assertEquals("EPI session", title.getText().toString());

        SearchView search = JobTestSupport.searchView(activity);
        // Passing false sets the text without submitting; a query matching nothing must empty the
        // list, and an empty query must bring both rows back.
        search.setQuery("no such text", false);
        JobTestSupport.waitFor("no match", () -> list.getAdapter().getItemCount() == 0);
        search.setQuery("", false);
        JobTestSupport.waitFor("all again", () -> list.getAdapter().getItemCount() == 2);

        JobTestSupport.rows(list).get(0).findViewById(R.id.clServiceBody).performClick();
        assertTrue(JobTestSupport.dialogTexts().contains("EPI outreach session in Char Ward 3 in three days"));
        // Tapping the first row records exactly one notification as viewed and not yet sent, with
        // id 2, so the first listed row is the one whose id is 2.
        JSONArray viewed = App.getContext().getDB().getAllUnsendNotification();
        assertEquals(1, viewed.length());
        assertEquals(2, viewed.getJSONObject(0).getLong("S_NOTIFICATION_ID"));
    }

    /** A notification with a destination opens that screen instead of the dialog. */
    @Test
    public void notificationWithADestinationOpensIt() throws Exception {
        // Copies the first stored notification as id 3 with a new title and a destination activity
        // path, so the list grows to three rows.
        server.add("notification_master", new JSONObject(server.rows("notification_master").get(0).toString())
                .put("NOTIFICATION_ID", 3).put("TITLE", "New referral centre")
                .put("DESTINATION_PATH", "ui.referral_center.ReferralCenterActivity"));
        JobTestSupport.openMain().binding.appBarMain.flMaternal.performClick();
        NotificationActivity activity = JobTestSupport.follow(NotificationActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvService);
        JobTestSupport.waitFor("notification rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The new row is found by its title rather than its position, since the test does not rely
        // on the list order.
        View row = JobTestSupport.rows(list).stream().filter(view -> "New referral centre".equals(
                ((TextView) view.findViewById(R.id.tv_notification_name)).getText().toString())).findFirst().get();
        row.findViewById(R.id.clServiceBody).performClick();
        // The tap must start ReferralCenterActivity, the screen named by the destination path.
        JobTestSupport.follow(ReferralCenterActivity.class);
    }
}
