package ngo.friendship.mhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/** The diabetes patient list (NCD screening category): a tab per screening result, a patient's interviews. */
@RunWith(RobolectricTestRunner.class)
public class DiabetesHypertensionBenefListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The diabetic patient's interviews with the doctor's feedback; its rerun opens the feedback interview. */
    @Test
    public void listsTheScreenedPatientAndRerunsTheFeedback() throws Exception {
        // Copies the server's first feedback row through its JSON text, so the copy is a new
        // object, then overrides its ids and beneficiary so the row belongs to demo00101;
        // QUESTION_ANSWER_JSON2 carries one answered question.
        server.add("patient_interview_doctor_feedback", new JSONObject(server.rows("patient_interview_doctor_feedback").get(0).toString())
                .put("DOC_FOLLOWUP_ID", 2).put("BENEF_CODE", "demo00101").put("INTERVIEW_ID", 5002).put("FCM_INTERVIEW_ID", 18)
                .put("QUESTION_ANSWER_JSON", "[{}]")
                .put("QUESTION_ANSWER_JSON2", "{\"questions\":[{\"qkey\":\"1\",\"answer\":\"Walk daily\"}]}"));
        DiabetesHypertensionBenefListActivity list = CategoryEntry.open("NCD screening", R.string.txt_diabetics_patient_list,
                DiabetesHypertensionBenefListActivity.class);
        // Runs the work queued on the main looper so the tabs exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> tabs = new ArrayList<>();
        // The tab views are looked up by the view ids 0, 1 and 2, in the order of the expected
        // list.
        for (int i = 0; i < 3; i++) {
            tabs.add(((TextView) list.findViewById(i)).getText().toString());
        }
        assertEquals(List.of("Diabetes", "IGT", "Non diabetes"), tabs);

        DynamicFragment diabetes = firstTab(list);
        // The count is shown as text, so it is compared as the string "1".
        assertEquals("1", ((TextView) diabetes.requireView().findViewById(R.id.tv_beneficiary_count)).getText().toString());
        RecyclerView patients = diabetes.requireView().findViewById(R.id.dynamicRecyclerView);
        // The RecyclerView has no size until it is measured and laid out, and without that it
        // would hold no row children to search or click.
        CategoryEntry.layOut(patients);
        assertTrue(JobTestSupport.visibleTexts(patients).contains("Abdul Karim"));
        // The tab holds one patient, so child 0 is that patient's row.
        patients.getChildAt(0).performClick();

        DiabeticHypertensionBenefDetailsActivity details = JobTestSupport.follow(DiabeticHypertensionBenefDetailsActivity.class);
        assertEquals("demo00101", details.getIntent().getStringExtra("BENEF_CODE_FULL"));
        List<String> shown = JobTestSupport.visibleTexts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("Diabetes screening (Interview Time: ")));
        assertTrue(shown.toString(), shown.contains("Diabetes"));

        // rerun searches the whole window's view tree for a button whose text is the rerun string.
        rerun(details.getWindow().getDecorView(), details.getString(R.string.txt_rerun_feedback)).performClick();
        // Reads the intent of the started activity to check its target class and extras.
        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        assertEquals("demo00101", interview.getStringExtra("BENEFICIARY_CODE"));
        assertTrue(interview.getBooleanExtra("isDoctorFeedback", false));
        // The questionnaire is passed as JSON text, so it is parsed to read its NAME.
        assertEquals("DIABETES_DOCTOR_FFEDBACK", new JSONObject(interview.getStringExtra("QUESTIONNAIRE_JSON")).getString("NAME"));
    }

    /** After a rotation the first tab lists its patients again. */
    @Test
    public void tabsShowAgainAfterARotation() {
        ActivityController<DiabetesHypertensionBenefListActivity> screen = CategoryEntry.start("NCD screening",
                R.string.txt_diabetics_patient_list, DiabetesHypertensionBenefListActivity.class);
        // recreate destroys the activity and builds it again, as a rotation does; the idle
        // afterwards lets the rebuilt tabs attach.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DynamicFragment diabetes = firstTab(screen.get());
        // The title joins the tab name and the list string with one space.
        assertEquals("Diabetes " + screen.get().getString(R.string.txt_list),
                ((TextView) diabetes.requireView().findViewById(R.id.tv_page_title_2)).getText().toString());
        assertEquals("1", ((TextView) diabetes.requireView().findViewById(R.id.tv_beneficiary_count)).getText().toString());
    }

    /**
     * Scans every fragment and keeps the last DynamicFragment whose index is 0. With none it
     * returns null, and the callers then fail at requireView.
     */
    private static DynamicFragment firstTab(DiabetesHypertensionBenefListActivity list) {
        DynamicFragment first = null;
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DynamicFragment && ((DynamicFragment) fragment).index == 0) {
                first = (DynamicFragment) fragment;
            }
        }
        return first;
    }

    /**
     * Depth-first search: returns the view itself if it is a Button whose text equals the given
     * text exactly, otherwise the first match among its children in order, otherwise null.
     */
    private static View rerun(View view, String text) {
        if (view instanceof android.widget.Button && ((android.widget.Button) view).getText().toString().equals(text)) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // ViewGroup, before any cast is tried.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = rerun(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
