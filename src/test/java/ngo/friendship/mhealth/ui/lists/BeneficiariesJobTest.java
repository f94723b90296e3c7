package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryActivity;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** J20, J21, J24: the beneficiary lists as the all-menu tile opens them, the profile's services, the couples tab. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiariesJobTest {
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

    private static RecyclerView shownList(BeneficiaryActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.fragmentContainer).findViewById(R.id.rvService);
    }

    /** J20: all beneficiaries, a search matching nothing empties the list, the maternal tab lists mothers. */
    @Test
    public void listsSearchesAndShowsTheMaternalTab() {
        BeneficiaryActivity activity = Robolectric.buildActivity(BeneficiaryActivity.class,
                new Intent(ListsTestData.app(), BeneficiaryActivity.class)).setup().get();
        long active = App.getContext().getDB().countActiveBenef();
        ListsTestData.waitFor("beneficiaries", () -> shownList(activity).getAdapter() != null
                && shownList(activity).getAdapter().getItemCount() == active);

        SearchView search = (SearchView) activity.findViewById(R.id.action_search);
        search.setQuery("no such beneficiary", true);
        ListsTestData.waitFor("empty search", () -> shownList(activity).getAdapter().getItemCount() == 0);

        activity.findViewById(R.id.ll_tab_maternal_mother).performClick();
        ListsTestData.waitFor("mothers", () -> shownList(activity).getAdapter() != null
                && shownList(activity).getAdapter().getItemCount() == server.rows("maternal_info").size());
    }

    /** J21: the profile's services tab lists the beneficiary's interviews. */
    @Test
    public void profileServicesTabListsTheInterviews() {
        Intent intent = new Intent(ListsTestData.app(), BeneficiaryProfileActivity.class)
                .putExtra("INTENT_BENEF_PROFILE", "{\"benefCode\":\"demo00301\"}");
        BeneficiaryProfileActivity activity = Robolectric.buildActivity(BeneficiaryProfileActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_tab_service_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int interviews = App.getContext().getDB().getInterviewListByBenefCode("bn", "demo00301").size();
        RecyclerView list = activity.findViewById(R.id.fragmentContainer).findViewById(R.id.rv_service);
        ListsTestData.waitFor("services", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == interviews);
    }

    /** J24: the couples tab lists the registered couples. */
    @Test
    public void couplesTabListsTheCouples() {
        BeneficiaryActivity activity = Robolectric.buildActivity(BeneficiaryActivity.class,
                new Intent(ListsTestData.app(), BeneficiaryActivity.class)).setup().get();
        activity.findViewById(R.id.llTabCoupleList).performClick();
        int couples = App.getContext().getDB().getCoupleBenefList("demo").size();
        ListsTestData.waitFor("couples", () -> {
            RecyclerView list = activity.findViewById(R.id.fragmentContainer).findViewById(R.id.rvService);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == couples;
        });
        assertEquals(server.rows("couple_registration").size(), couples);
    }
}
