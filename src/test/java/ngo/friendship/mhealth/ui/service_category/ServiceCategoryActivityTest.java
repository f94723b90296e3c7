/*
 * Robolectric tests walk the health-service flow from the category list to a questionnaire, then
 * to a household member, and check the Intent meant for InterviewActivity or that none was
 * started. Each test seeds rows into the per-test server first. Most rows are copies of the
 * existing CHILD_GROWTH_ASSESSMENT questionnaire row with fields overridden. Get data clicks are
 * confirmed through the dialog's button 1, then the list size is polled and the server's received
 * requests are counted. The server field is the only shared state, so setUp must run before any
 * seeding.
 */
package ngo.friendship.mhealth.ui.service_category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.CategoryEntry;
import ngo.friendship.mhealth.ui.InterviewActivity;
import ngo.friendship.mhealth.ui.QuestionnaireListActivity;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryActivity;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryProfileActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Health service categories -> questionnaires -> household and member -> interview, with both Get data. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCategoryActivityTest {

    /**
     * Recreated for every test; all seeding, row lookups and checks of received requests go
     * through it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stopped after each test, so every test's setUp gets a separate server from
        // JobTestSupport.startServer.
        server.stop();
    }

    /** Get data brings a new category and questionnaire; the growth assessment is offered to the household's children only. */
    @Test
    public void startsAServiceForAHouseholdMember() throws Exception {
        // Seeds the age criterion before any screen opens, so the member dialog later filters by
        // it.
        growthAssessmentForChildrenOnly();
        // A copy of the growth assessment row moved to category 7 with ID 41; category 7 is added
        // to the server only after the first listing, so it appears only after Get data.
        server.add("questionnaire", questionnaire("CHILD_GROWTH_ASSESSMENT")
                .put("CATEGORY_ID", 7).put("QUESTIONNAIRE_ID", 41).put("NAME", "FAMILY_PLANNING").put("TITLE", "Family planning"));
        ServiceCategoryActivity categories = CategoryEntry.categories();
        RecyclerView categoryList = categories.findViewById(R.id.rv_service);
        // containsAll checks membership, not order, and tolerates extra tiles; layOut is needed so
        // the RecyclerView has child views whose texts can be read.
        assertTrue(JobTestSupport.visibleTexts(CategoryEntry.layOut(categoryList)).containsAll(List.of("Registration",
                "Child health", "Immunization", "Gynaecological", "Obstetrical care", "NCD screening")));

        server.add("questionnaire_category", new JSONObject().put("CATEGORY_ID", 7).put("CATEGORY_NAME", "FAMILY_PLANNING")
                .put("CATEGORY_CAPTION", "Family planning").put("STATE", 1).put("SORT_ORDER", 7).put("ICON", ""));
        // Get data on the categories screen, confirmed by the dialog's button 1 on the next line.
        categories.findViewById(R.id.llGetData).performClick();
        JobTestSupport.clickDialogButton(1);
        // The six listed categories plus category 7 make 7; the fetch finishes outside the test's
        // own flow, so the count is polled rather than read once.
        JobTestSupport.waitFor("the new category", () -> categoryList.getAdapter().getItemCount() == 7);
        // Exactly one CATEGORIES request shows a single fetch per confirmed click.
        assertEquals(1, server.received("CATEGORIES").size());

        CategoryEntry.click(categoryList, "Child health");
        QuestionnaireListActivity questionnaires = JobTestSupport.follow(QuestionnaireListActivity.class);
        RecyclerView questionnaireList = questionnaires.findViewById(R.id.rv_questionnaire);
        // Child health lists the growth assessment and the child beneficiary list entry; the
        // family planning copy sits in category 7, so it is absent here.
        assertEquals(List.of("Child growth assessment", questionnaires.getString(R.string.child_beneficiary_list)),
                CategoryEntry.titles(questionnaireList));

        // This copy keeps the growth assessment's category but takes ID 40, so after Get data the
        // Child health list grows from 2 to 3 entries.
        server.add("questionnaire", questionnaire("CHILD_GROWTH_ASSESSMENT").put("QUESTIONNAIRE_ID", 40)
                .put("NAME", "NEWBORN_CARE").put("TITLE", "Newborn care"));
        questionnaires.findViewById(R.id.llGetData).performClick();
        JobTestSupport.clickDialogButton(1);
        JobTestSupport.waitFor("the new questionnaire", () -> questionnaireList.getAdapter().getItemCount() == 3);
        assertEquals(1, server.received("QUESTIONNAIRES").size());

        CategoryEntry.click(questionnaireList, "Child growth assessment");
        // Household "001" is typed into the input dialog; of its members only Sumi Akter meets the
        // 0 to 59 month range, hence a count of 1.
        JobTestSupport.typeInDialog(R.id.et_input, "001");
        JobTestSupport.clickDialogButton(1);
        RecyclerView members = ShadowDialog.getLatestDialog().findViewById(R.id.rv_beneficiary_list);
        assertEquals(1, members.getAdapter().getItemCount());
        CategoryEntry.click(members, "Sumi Akter");

        // peekStarted reads the Intent that would start the next activity, without that activity
        // running.
        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        assertEquals("CHILD_GROWTH_ASSESSMENT", interview.getStringExtra("QUESTIONNAIRE_NAME"));
        assertEquals("demo00103", interview.getStringExtra("BENEFICIARY_CODE"));
        // PARAMS holds the household code first and then the member's beneficiary code.
        assertEquals(List.of("001", "demo00103"), interview.getStringArrayListExtra("PARAMS"));
    }

    /** From a beneficiary's profile a service starts only if she meets its selection criteria: an adult is refused the growth assessment. */
    @Test
    public void refusesAServiceTheProfileBeneficiaryDoesNotQualifyFor() throws Exception {
        // The same criterion as in the first test, so the adult profile beneficiary must fail it.
        growthAssessmentForChildrenOnly();
        CategoryEntry.allMenuTile(R.id.cl_beneficiary);
        BeneficiaryActivity beneficiaries = JobTestSupport.follow(BeneficiaryActivity.class);
        // The beneficiary list lives in a fragment that may not be attached yet, so the list and
        // its adapter are null-checked before the count is read.
        JobTestSupport.waitFor("the beneficiaries", () -> {
            RecyclerView list = beneficiaries.findViewById(R.id.fragmentContainer).findViewById(R.id.rvService);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // Rows are laid out first so that getChildAt returns views; the loop clicks the body of
        // every row showing "Abdul Karim".
        RecyclerView list = CategoryEntry.layOut(beneficiaries.findViewById(R.id.fragmentContainer).findViewById(R.id.rvService));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (JobTestSupport.visibleTexts(list.getChildAt(i)).contains("Abdul Karim")) {
                list.getChildAt(i).findViewById(R.id.ll_body).performClick();
            }
        }
        // The profile's add-service button opens the category screen for that beneficiary.
        JobTestSupport.follow(BeneficiaryProfileActivity.class).findViewById(R.id.fbServiceAdd).performClick();
        CategoryEntry.click(JobTestSupport.follow(ServiceCategoryActivity.class).findViewById(R.id.rv_service), "Child health");
        QuestionnaireListActivity questionnaires = JobTestSupport.follow(QuestionnaireListActivity.class);
        CategoryEntry.click(questionnaires.findViewById(R.id.rv_questionnaire), "Child growth assessment");

        // Refusal shows exactly one toast, the this_service text followed by " 00101", and starts
        // no activity.
        assertEquals(List.of(questionnaires.getString(R.string.this_service) + " 00101"), JobTestSupport.toastTexts());
        assertNull(JobTestSupport.peekStarted());
    }

    /** A category whose only service needs no household starts it at once, for the user's own code. */
    @Test
    public void startsAServiceWithoutHouseholdAtOnce() throws Exception {
        // A category 7 with one questionnaire whose HH_BASED_SERVICE and P_F_B are 0; clicking the
        // category then starts the interview directly, with no questionnaire list or member
        // dialog.
        server.add("questionnaire_category", new JSONObject().put("CATEGORY_ID", 7).put("CATEGORY_NAME", "HEALTH_EDUCATION")
                .put("CATEGORY_CAPTION", "Health education").put("STATE", 1).put("SORT_ORDER", 7).put("ICON", ""));
        server.add("questionnaire", questionnaire("CHILD_GROWTH_ASSESSMENT").put("CATEGORY_ID", 7).put("QUESTIONNAIRE_ID", 42)
                .put("NAME", "HEALTH_TALK").put("TITLE", "Health talk").put("HH_BASED_SERVICE", 0).put("P_F_B", 0));
        CategoryEntry.category("Health education");

        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        assertEquals("HEALTH_TALK", interview.getStringExtra("QUESTIONNAIRE_NAME"));
        // With no household step the code is "demo00000", and PARAMS holds only "000".
        assertEquals("demo00000", interview.getStringExtra("BENEFICIARY_CODE"));
        assertEquals(List.of("000"), interview.getStringArrayListExtra("PARAMS"));
    }

    /** Registration lists its household entries (config) before its services; "update" opens a member's profile interview. */
    @Test
    public void updatesAMemberFromTheRegistrationCategory() {
        QuestionnaireListActivity registration = CategoryEntry.category("Registration");
        // Three entries from string resources come first, then the registration questionnaire's
        // own title.
        assertEquals(List.of(registration.getString(R.string.collect_household_data), registration.getString(R.string.show_household_data),
                registration.getString(R.string.update_benef_info), "উপকারভোগী নিবন্ধন"),
                CategoryEntry.titles(registration.findViewById(R.id.rv_questionnaire)));

        CategoryEntry.click(registration.findViewById(R.id.rv_questionnaire), registration.getString(R.string.update_benef_info));
        // Household "1" is typed; picking Rahima Begum yields an UPDATE_BENEF interview for
        // demo00102.
        JobTestSupport.typeInDialog(R.id.et_input, "1");
        JobTestSupport.clickDialogButton(1);
        CategoryEntry.click(ShadowDialog.getLatestDialog().findViewById(R.id.rv_beneficiary_list), "Rahima Begum");

        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        assertEquals("UPDATE_BENEF", interview.getStringExtra("INTERVIEW_TYPE"));
        assertEquals("demo00102", interview.getStringExtra("BENEFICIARY_CODE"));
    }

    /** The growth assessment's selection criteria: aged 0 to 59 months. */
    private void growthAssessmentForChildrenOnly() throws Exception {
        // The criterion is stored as a JSON string nested inside the row: an age range of 0 to 59
        // with ageType MONTH.
        server.add("questionnaire", questionnaire("CHILD_GROWTH_ASSESSMENT").put("BENEF_SELECTION_CRITERIA",
                "{\"benefSelectionCriteria\":{\"ageRange\":{\"start\":0,\"end\":59,\"ageType\":\"MONTH\"}}}"));
    }

    /**
     * Returns a copy of the first server row with that NAME, made by reparsing its text, so later
     * put calls alter only the copy; an unknown name fails the test with an AssertionError
     * carrying the name.
     */
    private JSONObject questionnaire(String name) throws Exception {
        for (JSONObject row : server.rows("questionnaire")) {
            if (row.getString("NAME").equals(name)) {
                return new JSONObject(row.toString());
            }
        }
        throw new AssertionError(name);
    }
}
