/*
 * Tests the EPI tab screen against a StandInServer that setUp starts through JobTestSupport and
 * tearDown stops. Each test opens EPIListTabActivity from the Immunization category and waits
 * through waitFor for the tab buttons' counts, which end in "(n)", because the lists fill after
 * the screen opens. Only then does it check rows, the local database or the started intent.
 * rowTexts lays a RecyclerView out before reading it, and clickRow needs that layout;
 * TTListTabActivityTest reuses both helpers. child and immunizable date their rows from today, so
 * the scenarios hold on any day the tests run.
 */
package ngo.friendship.mhealth.ui.vaccine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.CategoryEntry;
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary;
import ngo.friendship.mhealth.ui.InterviewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** The EPI lists, opened from the immunization category. */
@RunWith(RobolectricTestRunner.class)
public class EPIListTabActivityTest {

    /**
     * Each test gets its own server from setUp, so no two tests share a server instance.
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

    /** The downloaded child with a missed dose is listed as missed; her row opens the EPI service; another household has none. */
    @Test
    public void listsTheChildrenAndOpensTheServiceForOne() {
        EPIListTabActivity epi = open();

        Button missed = epi.findViewById(R.id.btn_epi_missed);
        // The button label ends with the list size in parentheses; "(1)" is the one child with a
        // missed dose.
        JobTestSupport.waitFor("the missed list", () -> missed.getText().toString().endsWith("(1)"));
        // The eligible label is compared whole, as the string resource followed by "(0)", so this
        // checks the label's format as well as the count.
        assertEquals(epi.getString(R.string.epi_eligble_list) + "(0)",
                ((Button) epi.findViewById(R.id.btn_epi_eligible_list)).getText().toString());
        // In these tests true selects the stored missed beneficiaries (1 here, matching the
        // button) and false the eligible ones (2 in the retrieval test). The single stored row
        // gives the code the interview must carry.
        ArrayList<ImmunaizationBeneficiary> stored = App.getContext().getDB().getImmunizationDao()
                .getImmunizationBeneficiaryListMVVM("EPI", true, JobTestSupport.USER).getData();
        assertEquals(1, stored.size());
        assertTrue(rowTexts(epi.getEpiMissedListFragment().requireView().findViewById(R.id.rv_beneficiary_list)).contains("Sumi Akter"));

        // Clicking row 0's ll_container starts the interview, and peekStarted returns the intent
        // that the click started.
        clickRow(epi.getEpiMissedListFragment().requireView().findViewById(R.id.rv_beneficiary_list), 0);
        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        assertEquals("EPI", interview.getStringExtra("QUESTIONNAIRE_NAME"));
        assertEquals(stored.get(0).getBenefCode(), interview.getStringExtra("BENEFICIARY_CODE"));

        // Searching household 002 reloads the lists for that household, which has no missed child,
        // so the count falls to "(0)".
        JobTestSupport.type(epi, R.id.et_hh_number, "002");
        epi.findViewById(R.id.btn_search).performClick();
        JobTestSupport.waitFor("another household's list", () -> missed.getText().toString().endsWith("(0)"));
    }

    /** Retrieve asks the server again while it answers NEED_SAME_REQ 1; every page lands in the eligible list. */
    @Test
    public void retrievalRepeatsWhileTheServerHasMorePages() throws Exception {
        // Two more newborns of household demo001 are added before the screen opens. They are not
        // immunizable yet, so the eligible count stays "(0)" below.
        server.add("beneficiary", child("demo00104", 104, "Rafi Hasan"));
        server.add("beneficiary", child("demo00105", 105, "Mitu Akter"));
        EPIListTabActivity epi = open();
        Button eligible = epi.findViewById(R.id.btn_epi_eligible_list);
        Button missed = epi.findViewById(R.id.btn_epi_missed);
        JobTestSupport.waitFor("the lists", () -> missed.getText().toString().endsWith("(1)"));
        assertTrue(eligible.getText().toString().endsWith("(0)"));

        // Both newborns become immunizable only after the first load, so the eligible count can
        // reach "(2)" only through Retrieve.
        server.add("immunizable_beneficiary", immunizable(11, "demo00104", 104));
        server.add("immunizable_beneficiary", immunizable(12, "demo00105", 105));
        // The page size is lowered only after the first lists have loaded. The count taken next
        // lets the later assertion count only the requests that the retrieval sent.
        server.pageSize = 1;
        int before = server.received("IMMUNIZATION").size();
        epi.findViewById(R.id.btn_retrieve_data).performClick();
        JobTestSupport.clickDialogButton(1);

        JobTestSupport.waitFor("both pages", () -> eligible.getText().toString().endsWith("(2)"));
        // One new IMMUNIZATION request per page, so at least two. More are allowed because the
        // exact number of repeats is up to the screen.
        assertTrue(server.received("IMMUNIZATION").size() - before >= 2);
        List<String> shown = rowTexts(epi.getEpiEligibleListFragment().requireView().findViewById(R.id.rv_beneficiary_list));
        assertTrue(shown.toString(), shown.contains("Rafi Hasan") && shown.contains("Mitu Akter"));
        assertEquals(2, App.getContext().getDB().getImmunizationDao()
                .getImmunizationBeneficiaryListMVVM("EPI", false, JobTestSupport.USER).getData().size());
    }

    /**
     * Opens the screen through the category's EPI list entry, the way a user reaches it, instead
     * of starting the activity directly.
     */
    private static EPIListTabActivity open() {
        return CategoryEntry.open("Immunization", R.string.epi_beneficiary_list, EPIListTabActivity.class);
    }

    /** The texts of the list's rows, laid out as on a phone screen. */
    static List<String> rowTexts(RecyclerView list) {
        return JobTestSupport.visibleTexts(CategoryEntry.layOut(list));
    }

    /**
     * rowTexts runs first only for its layout pass. Without it, findViewHolderForAdapterPosition
     * finds no holder and the click below throws a NullPointerException.
     */
    static void clickRow(RecyclerView list, int position) {
        rowTexts(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_container).performClick();
    }

    /**
     * A fixed English locale keeps the formatted yyyy-MM-dd text independent of the device's
     * default locale.
     */
    private static String daysAgo(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
    }

    /** A newborn of household demo001, in the shape of the data file's child demo00103. */
    private JSONObject child(String code, long id, String name) throws Exception {
        // Copies the data file's demo00103 row by reparsing its JSON text, so the puts below leave
        // the server's own row unchanged. If that row is missing, sibling stays null and the
        // chained put throws.
        JSONObject sibling = null;
        for (JSONObject row : server.rows("beneficiary")) {
            if (row.getString("BENEF_CODE").equals("demo00103")) {
                sibling = new JSONObject(row.toString());
            }
        }
        return sibling.put("BENEF_ID", id).put("BENEF_CODE", code).put("BENEF_NAME", name).put("BENEF_NAME_LOCAL", name)
                .put("GENDER", "M").put("DOB", daysAgo(60));
    }

    /**
     * With child's DOB 60 days back and this CREATE_DATE 59 days back, the child is 1 day old when
     * detected, matching AGE_DAY_WHEN_DETECTED.
     */
    private static JSONObject immunizable(long id, String code, long benefId) throws Exception {
        return new JSONObject().put("IMMU_BENEF_ID", id).put("BENEF_ID", benefId).put("BENEF_CODE", code)
                .put("AGE_DAY_WHEN_DETECTED", 1).put("CREATE_DATE", daysAgo(59)).put("IMMU_TYPE", "EPI");
    }
}
