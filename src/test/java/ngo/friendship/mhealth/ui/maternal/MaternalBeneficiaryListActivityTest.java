/*
 * Robolectric tests that reach the maternal screens through CategoryEntry.open, using the category
 * name and the list's title resource, against a local test server started and stopped around each
 * test. Lists fill asynchronously, so each step waits for an adapter or a dialog before acting.
 * The first test follows intents from screen to screen and checks the extras handed to the
 * interview. The second checks that the sync card's download sends one MATERNAL_INFO request.
 */
package ngo.friendship.mhealth.ui.maternal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.List;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.CategoryEntry;
import ngo.friendship.mhealth.ui.InterviewActivity;
import ngo.friendship.mhealth.ui.followup.PatientFollowupQuestionnaireListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Maternal list (obstetrical care category) -> mother's report -> follow-up care -> interview. */
@RunWith(RobolectricTestRunner.class)
public class MaternalBeneficiaryListActivityTest {

    /**
     * Started before and stopped after each test; the download test reads its recorded
     * MATERNAL_INFO requests.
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

    @Test
    public void opensTheDueCareOfAPregnantMother() {
        MaternalBeneficiaryListActivity list = CategoryEntry.open("Obstetrical care", R.string.maternal_beneficiary_list,
                MaternalBeneficiaryListActivity.class);

        ListView mothers = list.findViewById(R.id.lv_beneficiary_list);
        // The adapter is only set once the mothers are loaded, so the check polls for it.
        JobTestSupport.waitFor("the mothers", () -> mothers.getAdapter() != null);
        // The title is the list label with the count in parentheses; with 3 mothers it reads
        // "<label>(3)".
        assertEquals(list.getString(R.string.beneficiary_list) + "(" + list.beneficiaryList.size() + ")", list.getTitle().toString());
        // The row stays -1 if no mother matches, and the loop keeps the last match; the assert
        // below requires that a match was found.
        int row = -1;
        for (int i = 0; i < list.beneficiaryList.size(); i++) {
            if (list.beneficiaryList.get(i).getBenefName().equals("Nasima Khatun")) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        // Under Robolectric a ListView has no child views until populateItems, and getChildAt(row)
        // needs them.
        shadowOf(mothers).populateItems();
        // The row index serves as both the position and the id of the click.
        mothers.performItemClick(mothers.getChildAt(row), row, row);

        MaternalBeneficiaryReportActivity report = JobTestSupport.follow(MaternalBeneficiaryReportActivity.class);
        List<String> shown = JobTestSupport.visibleTexts(report.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Nasima Khatun"));

        // The add button opens the follow-up care questionnaires for this mother.
        report.findViewById(R.id.fbServiceAdd).performClick();
        PatientFollowupQuestionnaireListActivity care = JobTestSupport.follow(PatientFollowupQuestionnaireListActivity.class);
        ListView questionnaires = care.findViewById(R.id.lv_questionnaire_list);
        JobTestSupport.waitFor("the due care", () -> questionnaires.getAdapter() != null);
        // Exactly one care is due for this mother.
        assertEquals(1, questionnaires.getAdapter().getCount());
        shadowOf(questionnaires).populateItems();
        questionnaires.performItemClick(questionnaires.getChildAt(0), 0, 0);

        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        // The extras name the questionnaire and the follow-up interview type; the service id and
        // the code ending come from the server's maternal data.
        assertEquals("ANC", interview.getStringExtra("QUESTIONNAIRE_NAME"));
        assertEquals("FOLLOW_UP", interview.getStringExtra("INTERVIEW_TYPE"));
        assertEquals(2L, interview.getLongExtra("MATERNAL_SERVICE_ID", 0));
        assertTrue(interview.getStringExtra("BENEFICIARY_CODE").endsWith("00202"));
    }

    /** The sync card's Get data, confirmed, downloads the maternal data. */
    @Test
    public void syncCardDownloadsTheMaternalData() {
        MaternalBeneficiaryListActivity list = CategoryEntry.open("Obstetrical care", R.string.maternal_beneficiary_list,
                MaternalBeneficiaryListActivity.class);

        // Opens the sync card first so that its Get data control can be clicked.
        list.findViewById(R.id.sync_layout_open).performClick();
        list.findViewById(R.id.llGetData).performClick();
        // Button 1 confirms the download.
        JobTestSupport.clickDialogButton(1);
        String done = list.getString(R.string.retrieve_successfull);
        // The check looks through every dialog shown so far, not only the latest, for the
        // retrieve_successfull text.
        JobTestSupport.waitFor("the maternal download", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> JobTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains(done)));
        // A single confirmed download sends exactly one MATERNAL_INFO request.
        assertEquals(1, server.received("MATERNAL_INFO").size());
    }
}
