package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.notification.NotificationActivity;
import ngo.friendship.mhealth.ui.notification.NotificationViewModel;
import androidx.lifecycle.ViewModelProvider;

import stubs.server.StandInServer;

/** J32: the notification list the toolbar bell opens, its search, and a tap recording the view. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // The list shows the last five characters of each notification's beneficiary code, so the
        // general notification gets one too (the list cannot show one without).
        server.add("notification_master", new JSONObject(server.rows("notification_master").get(1).toString())
                .put("BENEF_CODE", "demo00101"));
        ListsTestData.download(server);
    }

    @After
    public void tearDown() {
        server.stop();
        App.getContext().getDB().deleteDb();
    }

    @Test
    public void listsSearchesAndRecordsAViewedNotification() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(ListsTestData.app(), NotificationActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvService);
        ListsTestData.waitFor("notification rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        TextView title = row.findViewById(R.id.tv_notification_name);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("EPI session", title.getText().toString());

        NotificationViewModel viewModel = new ViewModelProvider(activity).get(NotificationViewModel.class);
        viewModel.selectedItem("no such text");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        viewModel.selectedItem("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.clServiceBody).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JSONArray viewed = App.getContext().getDB().getAllUnsendNotification();
        assertEquals(1, viewed.length());
        assertEquals(2, viewed.getJSONObject(0).getLong("S_NOTIFICATION_ID"));
    }
}
