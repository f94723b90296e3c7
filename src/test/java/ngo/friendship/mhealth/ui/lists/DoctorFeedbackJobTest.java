package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.UploadDoctorFeedbackTask;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;
import ngo.friendship.mhealth.ui.doctor_feedback.DoctorFeedbackActivity;
import ngo.friendship.mhealth.utility.AppPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** J31: doctor feedback, received and sent, retrieved from and uploaded to the server. */
@RunWith(RobolectricTestRunner.class)
public class DoctorFeedbackJobTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = ListsTestData.serverWithDownloadedData();
    }

    @After
    public void tearDown() {
        server.stop();
        App.getContext().getDB().deleteDb();
    }

    private static ArrayList<PatientInterviewDoctorFeedback> unsent() {
        return App.getContext().getDB().getPatientInterviewDoctorFeedbackList(0, App.getContext().getAppSettings().getLanguage());
    }

    private static String upload(ArrayList<PatientInterviewDoctorFeedback> feedbacks) {
        String[] result = new String[1];
        UploadDoctorFeedbackTask task = new UploadDoctorFeedbackTask(ListsTestData.app(), feedbacks);
        task.setOnInterviewUploadListener(message -> result[0] = String.valueOf(message));
        task.execute();
        ListsTestData.waitFor("feedback upload", () -> result[0] != null);
        return result[0];
    }

    /** A refused upload leaves the feedback unsent; an accepted one reaches the server and moves it to sent. */
    @Test
    public void uploadRefusedKeepsTheFeedbackUnsentAndAcceptedSendsIt() throws Exception {
        ArrayList<PatientInterviewDoctorFeedback> feedbacks = unsent();
        assertEquals(1, feedbacks.size());

        AppPreference.putString(ListsTestData.app(), "pw", "wrong");
        assertEquals("0001", upload(feedbacks).substring(0, 4));
        assertEquals(1, server.received("DOCTOR_FEEDBACK_ENTRY").size());
        assertEquals(1, unsent().size());

        AppPreference.putString(ListsTestData.app(), "pw", "1234");
        assertEquals("01", upload(feedbacks));
        JSONObject sent = server.received("DOCTOR_FEEDBACK_ENTRY").get(1).getJSONObject("data")
                .getJSONArray("feedbackList").getJSONObject(0);
        assertEquals(1, sent.getLong("DOC_FOLLOWUP_ID"));
        assertEquals("demo00301", sent.getString("BENEF_CODE"));
        assertEquals(0, unsent().size());
        assertEquals(1, App.getContext().getDB().getPatientInterviewDoctorFeedbackList(1, "bn").size());
    }

    /** The all-menu tile's screen: the received tab lists the feedback; "get data" brings newer feedback. */
    @Test
    public void receivedTabListsFeedbackAndGetDataRetrievesNewer() throws Exception {
        DoctorFeedbackActivity activity = Robolectric.buildActivity(DoctorFeedbackActivity.class,
                new Intent(ListsTestData.app(), DoctorFeedbackActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvService);
        ListsTestData.waitFor("received feedback", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        JSONObject newer = new JSONObject(server.rows("patient_interview_doctor_feedback").get(0).toString())
                .put("DOC_FOLLOWUP_ID", 2).put("BENEF_CODE", "demo00101").put("TRANS_REF", System.currentTimeMillis());
        server.add("patient_interview_doctor_feedback", newer);
        activity.findViewById(R.id.llGetData).performClick();
        ShadowDialog.getLatestDialog().findViewById(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListsTestData.waitFor("retrieved feedback", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(server.received("GET_DOCTOR_FEEDBACK").size() > 0);

        activity.findViewById(R.id.llSentDoctorFeedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sentList = activity.findViewById(R.id.rvService);
        ListsTestData.waitFor("sent tab", () -> sentList.getAdapter() != null && sentList.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.service_item_not_found).getVisibility());
    }
}
