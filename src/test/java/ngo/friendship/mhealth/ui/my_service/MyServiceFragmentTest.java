/*
 * A Robolectric test of the "My service" tab of the main screen against a local test server
 * started and stopped around it. It seeds one due follow-up schedule, opens the main screen,
 * selects the tab, and lays out the RecyclerViews by hand so their rows exist as views. It then
 * clicks the follow-up, picks the one questionnaire in the dialog, and checks the extras of the
 * interview that starts.
 */
package ngo.friendship.mhealth.ui.my_service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.InterviewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyServiceFragmentTest {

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
     * The "My service" tab lists the user's scheduled follow-ups; a due one offers the follow-up
     * questionnaires of its interview, and the one picked opens as a follow-up interview.
     */
    @Test
    public void listsTheFollowUpsAndOpensOne() throws Exception {
        // a follow-up of the diabetes screening (interview 5002) of demo00101, due yesterday
        server.add("user_schedule", new JSONObject().put("CREATE_DATE", System.currentTimeMillis())
                .put("SCHED_DATE", System.currentTimeMillis() - 86400000L).put("BENEF_CODE", "00101")
                .put("SCHED_DESC", "Diabetes follow-up").put("TYPE", "PATIENT_VISIT").put("QUESTIONNAIRE_ID", 31)
                .put("REFERENCE_ID", 5002).put("INTERVIEW_ID", 5002).put("SCHED_STATUS", 0).put("STATE", 1));
        // The main screen is opened after the schedule row is added, so the tab's list includes
        // it.
        MainActivity main = JobTestSupport.openMain();
        // Selecting the bottom-navigation item is what shows MyServiceFragment.
        main.binding.appBarMain.contentMain.bottomNavigationView.setSelectedItemId(R.id.nav_bottom_my_service);
        MyServiceFragment tab = (MyServiceFragment) JobTestSupport.shownFragment(main);
        RecyclerView list = tab.requireView().findViewById(R.id.rv_service);
        // The adapter holds one item per user_schedule row on the server.
        assertEquals(server.rows("user_schedule").size(), list.getAdapter().getItemCount());

        View row = null;
        // Without a measure and layout pass the RecyclerView has no child views, and getChildCount
        // would be 0.
        layOut(list);
        // The loop finds the row whose service type reads "Diabetes follow-up", keeping the last
        // match.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Diabetes follow-up".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_service_type)).getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        // Clicking a due follow-up opens a dialog listing the follow-up questionnaires of its
        // interview.
        row.performClick();
        RecyclerView questionnaires = JobTestSupport.latestDialog().findViewById(R.id.rv_follow_up);
        // The dialog's list needs its own layout pass before its rows can be read.
        layOut(questionnaires);
        assertEquals(1, questionnaires.getAdapter().getItemCount());
        assertEquals("Diabetes doctor feedback", ((TextView) questionnaires.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        questionnaires.getChildAt(0).performClick();

        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        assertEquals("FOLLOW_UP", interview.getStringExtra("INTERVIEW_TYPE"));
        assertEquals("DIABETES_DOCTOR_FFEDBACK", interview.getStringExtra("QUESTIONNAIRE_NAME"));
        // The parent interview id is the schedule's INTERVIEW_ID, 5002.
        assertEquals(5002L, interview.getLongExtra("PARENT_INTERVIEW_ID", 0));
    }

    /**
     * Measures exactly 1080 by 1920 and lays the list out at the origin, so its adapter binds the
     * rows that fit on screen.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
