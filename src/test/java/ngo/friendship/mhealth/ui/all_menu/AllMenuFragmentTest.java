/*
 * Robolectric test of MainActivity's all-menu page, reached through the bottom navigation. The
 * household and beneficiary counters are compared with the row counts the test server holds, so
 * the expected numbers follow the seeded data. The target text must read "/120". A tap on the
 * beneficiary tile must queue a BeneficiaryActivity start. The server is started before and
 * stopped after each test.
 */
package ngo.friendship.mhealth.ui.all_menu;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AllMenuFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** All menu shows the active households and beneficiaries against the targets; a tile opens its screen. */
    @Test
    public void showsTheCountsAndOpensATile() {
        MainActivity main = JobTestSupport.openMain();
        // Selecting the item swaps the shown fragment, so shownFragment has to be read after this
        // line or the cast below would meet another fragment.
        main.binding.appBarMain.contentMain.bottomNavigationView.setSelectedItemId(R.id.nav_bottom_all_menu);
        AllMenuFragment menu = (AllMenuFragment) JobTestSupport.shownFragment(main);
        TextView households = menu.requireView().findViewById(R.id.tvActiveHH);
        TextView target = menu.requireView().findViewById(R.id.tvTragetHH);
        TextView beneficiaries = menu.requireView().findViewById(R.id.tvActiveBeneficiary);

        // For example, three server household rows give the expected text "3".
        assertEquals(String.valueOf(server.rows("household").size()), households.getText().toString());
        assertEquals("/120", target.getText().toString());
        assertEquals(String.valueOf(server.rows("beneficiary").size()), beneficiaries.getText().toString());

        menu.requireView().findViewById(R.id.cl_beneficiary).performClick();
        // Only the started screen's class is compared; the tile's intent extras are not checked
        // here.
        assertEquals(BeneficiaryActivity.class.getName(), JobTestSupport.peekStarted().getComponent().getClassName());
    }
}
