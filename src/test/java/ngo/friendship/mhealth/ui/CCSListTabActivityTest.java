package ngo.friendship.mhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;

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

/** The CCS lists (gynaecological category): eligible / under treatment / hospital-going, Get data, screening. */
@RunWith(RobolectricTestRunner.class)
public class CCSListTabActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Get data brings an eligible woman; her row opens the screening, a treated woman's the follow-up. */
    @Test
    public void retrievesAnEligibleWomanAndOpensHerScreening() throws Exception {
        CCSListTabActivity ccs = CategoryEntry.open("Gynaecological", R.string.ccs_list, CCSListTabActivity.class);
        Button eligible = ccs.findViewById(R.id.btn_tab_1);
        Button treatment = ccs.findViewById(R.id.btn_tab_2);
        Button hospital = ccs.findViewById(R.id.btn_tab_3);
        // The seeded data has one woman under treatment and none eligible or hospital-going.
        JobTestSupport.waitFor("the lists", () -> treatment.getText().toString().endsWith("(1)"));
        assertEquals(ccs.getString(R.string.ccs_eligible_list) + "(0)", eligible.getText().toString());
        assertEquals(ccs.getString(R.string.ccs_hospital_going) + "(0)", hospital.getText().toString());

        // Added on the server before Get data, so the CCS request returns her.
        server.add("ccs_eligible", new JSONObject().put("BENEF_ID", 5).put("BENEF_CODE", "demo00202").put("CCS_STATUS_ID", 1)
                .put("ACTIVITY_START_DATE", "2025-01-01").put("NEXT_FOLLOWUP_DATE", "2025-02-01")
                .put("REFERRAL_CENTER_ID", 0).put("STATE", 1));
        ccs.findViewById(R.id.llGetData).performClick();
        // The request runs only after the dialog's button 1 is clicked.
        JobTestSupport.clickDialogButton(1);
        JobTestSupport.waitFor("the eligible woman", () -> eligible.getText().toString().endsWith("(1)"));
        assertEquals(1, server.received("CCS").size());
        // Fetching eligible women leaves the treatment count unchanged.
        assertEquals(ccs.getString(R.string.ccs_under_treatment) + "(1)", treatment.getText().toString());

        CCSFragment eligibleTab = tab(ccs, CCSFragment.NO_TREATMENT);
        assertEquals("demo00202", eligibleTab.ccsBeneficiaries.get(0).getBenefCode());
        // An eligible woman's row opens the screening questionnaire, while a treated woman's row
        // opens the follow-up.
        assertEquals("CERVICAL_CANCER_SCREENING", openRow(eligibleTab).getStringExtra("QUESTIONNAIRE_NAME"));
        Intent followup = openRow(tab(ccs, CCSFragment.UNDER_TREATMENT));
        assertEquals("CERVICAL_CANCER_FOLLOWUP", followup.getStringExtra("QUESTIONNAIRE_NAME"));
        assertEquals("demo00102", followup.getStringExtra("BENEFICIARY_CODE"));
    }

    /** After a rotation the tabs show their lists and headers again. */
    @Test
    public void listsShowAgainAfterARotation() {
        // The controller is kept so that recreate() can stand in for a rotation.
        ActivityController<CCSListTabActivity> screen = CategoryEntry.start("Gynaecological", R.string.ccs_list, CCSListTabActivity.class);
        JobTestSupport.waitFor("the lists", () -> ((Button) screen.get().findViewById(R.id.btn_tab_2)).getText().toString().endsWith("(1)"));
        screen.recreate();
        // After recreate, get() returns the new activity; views of the old one are no longer
        // shown.
        CCSListTabActivity ccs = screen.get();
        JobTestSupport.waitFor("the lists again", () -> ((Button) ccs.findViewById(R.id.btn_tab_2)).getText().toString().endsWith("(1)"));
        CCSFragment treated = tab(ccs, CCSFragment.UNDER_TREATMENT);
        assertEquals(ccs.getString(R.string.ccs_treatment_reason), treated.tv12.getText().toString());
        assertEquals("demo00102", openRow(treated).getStringExtra("BENEFICIARY_CODE"));
    }

    private static CCSFragment tab(CCSListTabActivity ccs, String type) {
        // Idling the main looper lets pending fragment transactions finish before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : ccs.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CCSFragment && type.equals(((CCSFragment) fragment).type)) {
                return (CCSFragment) fragment;
            }
        }
        // Thrown with the missing type when no fragment of that type is attached.
        throw new AssertionError(type);
    }

    /** Taps the tab's first row; returns the interview it starts. */
    private static Intent openRow(CCSFragment tab) {
        // Rows are laid out first, otherwise getChildAt(0) has no view to click.
        shadowOf(tab.listView).populateItems();
        tab.listView.performItemClick(tab.listView.getChildAt(0), 0, 0);
        Intent interview = shadowOf(JobTestSupport.app()).getNextStartedActivity();
        // Each row tap must start InterviewActivity.
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        return interview;
    }
}
