/*
 * Robolectric test of the child list reached from the Child health category. The list first holds
 * one child. A newborn, 20 days old and in household demo002, is then added to the server, and Get
 * data with its dialog downloads it into the local database. The test finds the newborn's row and
 * checks that it starts InterviewActivity for the CHILD_GROWTH_ASSESSMENT questionnaire with the
 * newborn's code. The server is started and stopped around the test.
 */
package ngo.friendship.mhealth.ui.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.CategoryEntry;
import ngo.friendship.mhealth.ui.InterviewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** The child list (child health category): Get data brings a newborn, a row opens the growth assessment. */
@RunWith(RobolectricTestRunner.class)
public class ChildBeneficiaryListActivityTest {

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
    public void retrievesTheChildrenAndOpensTheAssessment() throws Exception {
        ChildBeneficiaryListActivity list = CategoryEntry.open("Child health", R.string.child_beneficiary_list,
                ChildBeneficiaryListActivity.class);
        ListView children = list.findViewById(R.id.lv_beneficiary_list);
        JobTestSupport.waitFor("the children", () -> children.getAdapter() != null);
        assertEquals(1, children.getAdapter().getCount());

        // The newborn is built from a copy of demo00103's row; if that row were missing, newborn
        // would stay null and the put calls below would throw.
        JSONObject newborn = null;
        for (JSONObject row : server.rows("beneficiary")) {
            if (row.getString("BENEF_CODE").equals("demo00103")) {
                newborn = new JSONObject(row.toString());
            }
        }
        // The birth date is set 20 days before the day the test runs and formatted yyyy-MM-dd, so
        // the child is 20 days old whenever the test is run.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.DAY_OF_MONTH, -20);
        server.add("beneficiary", newborn.put("BENEF_ID", 7).put("BENEF_CODE", "demo00203").put("HH_ID", 2)
                .put("HH_NUMBER", "demo002").put("BENEF_NAME", "Tania Akter").put("BENEF_NAME_LOCAL", "Tania Akter")
                .put("DOB", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(birth.getTime())));
        list.findViewById(R.id.llGetData).performClick();
        JobTestSupport.clickDialogButton(1);
        // Get data adds the newborn asynchronously, so the test waits for the second item.
        JobTestSupport.waitFor("the newborn", () -> children.getAdapter().getCount() == 2);
        // Get data must send exactly one BENEFICIARIES request.
        assertEquals(1, server.received("BENEFICIARIES").size());
        assertEquals("Tania Akter", App.getContext().getDB().getSingleBenef("demo00203").getBenefName());

        // Robolectric's populateItems creates the ListView's child views, so getChildAt returns
        // rows that can be read.
        shadowOf(children).populateItems();
        // Stays -1 if no row shows the name; when several rows match, the last one is kept.
        int row = -1;
        for (int i = 0; i < children.getAdapter().getCount(); i++) {
            if (JobTestSupport.visibleTexts(children.getChildAt(i)).contains("Tania Akter")) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        // performItemClick gets the row view, its position and, here, the position again as its
        // id.
        children.performItemClick(children.getChildAt(row), row, row);
        Intent interview = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), interview.getComponent().getClassName());
        assertEquals("CHILD_GROWTH_ASSESSMENT", interview.getStringExtra("QUESTIONNAIRE_NAME"));
        assertEquals("demo00203", interview.getStringExtra("BENEFICIARY_CODE"));
    }
}
