package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.doctor_feedback.DoctorFeedbackActivity;
import ngo.friendship.mhealth.ui.doctor_feedback.FeedbackDetailsShowActivity;
import ngo.friendship.mhealth.utility.AppPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Doctor feedback from the all-menu tile, retrieved from and uploaded to the server. */
@RunWith(RobolectricTestRunner.class)
public class DoctorFeedbackJobTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static DoctorFeedbackActivity openFeedback() {
        JobTestSupport.clickAllMenuTile(JobTestSupport.openMain(), R.id.llDoctorFeedback);
        DoctorFeedbackActivity activity = JobTestSupport.follow(DoctorFeedbackActivity.class);
        activity.findViewById(R.id.sync_layout_open).performClick();
        return activity;
    }

    private static int shown(DoctorFeedbackActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvService);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * The received tab lists the feedback; "get data" brings a feedback the doctor updated, which is listed as
     * done (sent); "sync" sends the received one; in the sent tab the updated one opens its details, with the
     * prescribed medicine in words.
     */
    @Test
    public void retrievesAndSendsFeedback() throws Exception {
        DoctorFeedbackActivity activity = openFeedback();
        JobTestSupport.waitFor("received feedback", () -> shown(activity) == 1);

        server.add("patient_interview_doctor_feedback", new JSONObject(server.rows("patient_interview_doctor_feedback").get(0).toString())
                .put("DOC_FOLLOWUP_ID", 2).put("BENEF_CODE", "demo00101").put("TRANS_REF", System.currentTimeMillis())
                .put("UPDATE_BY", 101).put("UPDATE_ON", System.currentTimeMillis()));
        activity.findViewById(R.id.llGetData).performClick();
        JobTestSupport.clickDialogButton(1);
        JobTestSupport.waitFor("retrieved feedback", () -> App.getContext().getDB().getPatientInterviewDoctorFeedbackList(1, "bn").size() == 1);

        activity.findViewById(R.id.ll_all_sync).performClick();
        JobTestSupport.waitFor("feedback upload", () -> shown(activity) == 0);
        JSONObject sent = server.received("DOCTOR_FEEDBACK_ENTRY").get(0).getJSONObject("data");
        assertEquals(1, sent.getJSONArray("feedbackList").getJSONObject(0).getLong("DOC_FOLLOWUP_ID"));
        activity.findViewById(R.id.llSentDoctorFeedback).performClick();
        JobTestSupport.waitFor("sent tab", () -> shown(activity) == 2);
        // the one sent from here has no interview to reopen (its tap does nothing); the updated one opens its details
        for (View row : JobTestSupport.rows(activity.findViewById(R.id.rvService))) {
            row.findViewById(R.id.cl_service_body).performClick();
        }
        FeedbackDetailsShowActivity details = JobTestSupport.follow(FeedbackDetailsShowActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(JobTestSupport.visibleTexts(details.getWindow().getDecorView()).contains("TAB Amlodipine 5 mg (1+0+0)"));
    }

    /** An upload the server refuses shows its answer and leaves the feedback in the received tab, unsent. */
    @Test
    public void refusedUploadKeepsTheFeedbackUnsent() {
        DoctorFeedbackActivity activity = openFeedback();
        JobTestSupport.waitFor("received feedback", () -> shown(activity) == 1);
        AppPreference.putString(activity, "pw", "wrong");

        activity.findViewById(R.id.ll_all_sync).performClick();
        JobTestSupport.waitFor("refused upload", () -> server.received("DOCTOR_FEEDBACK_ENTRY").size() == 1);
        JobTestSupport.waitFor("refusal shown", () -> String.join(" ", JobTestSupport.dialogTexts()).contains("0001"));
        assertEquals(1, App.getContext().getDB().getPatientInterviewDoctorFeedbackList(0, "bn").size());
        activity.findViewById(R.id.llSentDoctorFeedback).performClick();
        JobTestSupport.waitFor("sent tab", () -> shown(activity) == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.service_item_not_found).getVisibility());
    }
}
