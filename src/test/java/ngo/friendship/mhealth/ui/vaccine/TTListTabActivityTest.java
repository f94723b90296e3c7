/*
 * Tests the TT tab screen against a StandInServer that is started and stopped around each test.
 * Both tests add demo00102 as a TT-immunizable woman created yesterday and open TTListTabActivity
 * from the Immunization category. The screen then shows a dialog asking for the next session date.
 * The first test sets the DatePicker, which datePicker finds by walking the dialog's views, and
 * confirms it with button 1; the second answers with button 2. Counts are read from the "(n)"
 * endings of the tab buttons through waitFor. day formats today plus an offset, so the rows stay
 * recent whenever the tests run.
 */
package ngo.friendship.mhealth.ui.vaccine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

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
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/** The TT lists, opened from the immunization category. */
@RunWith(RobolectricTestRunner.class)
public class TTListTabActivityTest {

    /**
     * Replaced by setUp before every test, so the tests never share one server instance.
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

    /**
     * A woman due for TT with no session planned asks for the next session date; Get data brings a missed dose;
     * an eligible row opens the TT service for her.
     */
    @Test
    public void plansTheSessionRetrievesAndOpensTheService() throws Exception {
        // AGE_DAY_WHEN_DETECTED 13870 days is about 38 years, so she is an adult woman.
        // CREATE_DATE is yesterday.
        server.add("immunizable_beneficiary", new JSONObject().put("IMMU_BENEF_ID", 13).put("BENEF_ID", 2)
                .put("BENEF_CODE", "demo00102").put("AGE_DAY_WHEN_DETECTED", 13870).put("CREATE_DATE", day(-1))
                .put("IMMU_TYPE", "TT"));
        TTListTabActivity tt = CategoryEntry.open("Immunization", R.string.tt_beneficiary_list, TTListTabActivity.class);

        // The session-date prompt must be among the open dialogs' texts before the test answers
        // it.
        assertTrue(JobTestSupport.dialogTexts().contains(tt.getString(R.string.mentaion_next_immunaization_date)));
        // The session is planned ten days ahead. The same Calendar, truncated to midnight further
        // down, becomes the expected stored value.
        Calendar session = Calendar.getInstance();
        session.add(Calendar.DAY_OF_MONTH, 10);
        // The picker has no id the test can use, so it is found by searching the dialog's decor
        // view.
        datePicker(JobTestSupport.latestDialog().getWindow().getDecorView())
                .updateDate(session.get(Calendar.YEAR), session.get(Calendar.MONTH), session.get(Calendar.DAY_OF_MONTH));
        JobTestSupport.clickDialogButton(1);
        Button eligible = tt.findViewById(R.id.btn_tt_eligible_list);
        // "(2)" is demo00102 plus one more eligible woman already in the server's data.
        JobTestSupport.waitFor("the eligible list", () -> eligible.getText().toString().endsWith("(2)"));
        // Maps each eligible TT woman's code to her stored next-session millis; false selects the
        // eligible list, as in the EPI test.
        Map<String, Long> planned = new HashMap<>();
        for (ImmunaizationBeneficiary woman : App.getContext().getDB().getImmunizationDao()
                .getImmunizationBeneficiaryListMVVM("TT", false, JobTestSupport.USER).getData()) {
            planned.put(woman.getBenefCode(), woman.getNextImmunizationDateInMillis());
        }
        // The stored date is midnight of the picked day, so the Calendar is cut to 00:00:00.000 in
        // the default time zone before the millis are compared.
        session.set(Calendar.HOUR_OF_DAY, 0);
        session.set(Calendar.MINUTE, 0);
        session.set(Calendar.SECOND, 0);
        session.set(Calendar.MILLISECOND, 0);
        assertEquals(Long.valueOf(session.getTimeInMillis()), planned.get("demo00102"));

        // A type 1 followup for demo00202, created today, is added so that the next Get data
        // brings a missed dose.
        server.add("immunization_followup", new JSONObject().put("IMMU_FOLLOWUP_ID", 2).put("BENEF_ID", 5)
                .put("BENEF_CODE", "demo00202").put("FOLLOWUP_TYPE", 1).put("CREATE_DATE", day(0))
                .put("IMMU_TYPE", "TT").put("REASON_ID", 0));
        tt.findViewById(R.id.llGetData).performClick();
        JobTestSupport.clickDialogButton(1);
        Button missed = tt.findViewById(R.id.btn_tt_missed);
        // After Get data, missed rises to "(1)" and eligible falls from "(2)" to "(1)".
        JobTestSupport.waitFor("the missed list", () -> missed.getText().toString().endsWith("(1)"));
        assertTrue(eligible.getText().toString().endsWith("(1)"));
        // Counts every IMMUNIZATION request over the whole test. Unlike the paged EPI retrieval,
        // this flow reaches the server with exactly one.
        assertEquals(1, server.received("IMMUNIZATION").size());
        assertTrue(EPIListTabActivityTest.rowTexts(tt.getTtMissedListFragment().requireView()
                .findViewById(R.id.rv_beneficiary_list)).contains("Nasima Khatun"));

        // After the change, row 0 of the eligible list is demo00102, so the interview must carry
        // her code.
        EPIListTabActivityTest.clickRow(tt.getTtEligibleListFragment().requireView().findViewById(R.id.rv_beneficiary_list), 0);
        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        assertEquals("TT", interview.getStringExtra("QUESTIONNAIRE_NAME"));
        assertEquals("demo00102", interview.getStringExtra("BENEFICIARY_CODE"));
    }

    /** After a rotation the TT lists fill the pager's own fragments again. */
    @Test
    public void listsShowAgainAfterARotation() throws Exception {
        // The same woman as in the first test, so the screen again opens with the session-date
        // dialog.
        server.add("immunizable_beneficiary", new JSONObject().put("IMMU_BENEF_ID", 13).put("BENEF_ID", 2)
                .put("BENEF_CODE", "demo00102").put("AGE_DAY_WHEN_DETECTED", 13870).put("CREATE_DATE", day(-1))
                .put("IMMU_TYPE", "TT"));
        // start returns the ActivityController instead of the activity, so the test can recreate
        // the screen as a rotation would.
        ActivityController<TTListTabActivity> screen = CategoryEntry.start("Immunization", R.string.tt_beneficiary_list,
                TTListTabActivity.class);
        // Button 2 answers the session-date dialog. The rebuilt activity asks again, so it is
        // answered the same way after recreate.
        JobTestSupport.clickDialogButton(2);
        Button before = screen.get().findViewById(R.id.btn_tt_eligible_list);
        JobTestSupport.waitFor("the eligible list", () -> before.getText().toString().endsWith("(2)"));

        // recreate destroys and rebuilds the activity. The check below then looks in the pager's
        // current eligible fragment, so the reloaded rows must reach the restored fragments, not
        // only the button label.
        screen.recreate();
        TTListTabActivity tt = screen.get();
        JobTestSupport.clickDialogButton(2);
        Button eligible = tt.findViewById(R.id.btn_tt_eligible_list);
        JobTestSupport.waitFor("the eligible list again", () -> eligible.getText().toString().endsWith("(2)"));
        RecyclerView rows = tt.getTtEligibleListFragment().requireView().findViewById(R.id.rv_beneficiary_list);
        // The restored fragment's adapter holds both rows, matching the "(2)" on its button.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /**
     * Depth-first search of the view tree that returns the first DatePicker it meets, or null if
     * the tree has none.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A signed day offset from today: -1 is yesterday and 0 is today. The English locale keeps the
     * digits independent of the device's locale.
     */
    private static String day(int offset) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
    }
}
