/*
 * Robolectric tests of the beneficiary screens opened from the all-menu tile. They cover the list
 * with its gender, under-one and maternal tabs, search and paging; the beneficiary profile; and
 * couple registration, update, deactivation and upload. Each test starts the server afresh. Most
 * expected numbers are read from the server's rows, so they follow the seeded data. Lists load
 * asynchronously, so the tests poll with waitFor, and count returns -1 until a list has an
 * adapter. Screen starts are taken from the application's started-activity queue with next or
 * peeked with JobTestSupport.peekStarted. InterviewActivity is driven by typing into its answer
 * view and pressing next.
 */
package ngo.friendship.mhealth.ui.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.Couple;
import ngo.friendship.mhealth.service.AutoSyncService;
import ngo.friendship.mhealth.ui.InterviewActivity;
import ngo.friendship.mhealth.ui.service_category.ServiceCategoryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.server.StandInServer;

/** The beneficiary screen from the all-menu tile, the profile, the couples. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiariesJobTest {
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
     * All active beneficiaries, the male and female tabs only their gender, a search narrows the list, a
     * row opens the profile, its menu a new service.
     */
    @Test
    public void listsSearchesAndOpensAProfile() {
        BeneficiaryActivity screen = openBeneficiaries();
        // The wait ends only when the adapter holds exactly one item per server beneficiary row;
        // before the adapter exists, count gives -1, which never matches.
        JobTestSupport.waitFor("beneficiaries", () -> count(list(screen)) == server.rows("beneficiary").size());

        screen.findViewById(R.id.llTabTotalMaleList).performClick();
        // Each tab reloads the list, so the tests wait for the new count instead of reading it
        // right after the click.
        JobTestSupport.waitFor("men", () -> count(list(screen)) == genderCount("M"));
        screen.findViewById(R.id.llTabTotalFemaleList).performClick();
        JobTestSupport.waitFor("women", () -> count(list(screen)) == genderCount("F"));

        search(screen, "Rahima"); // among the women
        JobTestSupport.waitFor("search", () -> count(list(screen)) == 1);
        View row = JobTestSupport.rowWith(list(screen), "Rahima Begum");
        row.findViewById(R.id.ll_body).performClick();
        // next() removes this intent from the queue, so the following next() call sees only the
        // start made by the popup menu.
        assertEquals(BeneficiaryProfileActivity.class.getName(), next().getComponent().getClassName());

        row.findViewById(R.id.btnMoreVertical).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the New service item, with no click on a
        // shown menu view.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionNewService));
        Intent service = next();
        assertEquals(ServiceCategoryActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("00102", service.getStringExtra("BENEFICIARY_CODE"));
    }

    private long genderCount(String gender) {
        // Rows with no GENDER field are not counted, because optString does not return "M" or "F"
        // for them.
        return server.rows("beneficiary").stream().filter(row -> row.optString("GENDER").equals(gender)).count();
    }

    /** The profile shows the personal info; the services tab lists the interviews; + starts a service, the menu an update. */
    @Test
    public void profileShowsPersonalInfoAndServices() throws Exception {
        BeneficiaryActivity screen = openBeneficiaries();
        JobTestSupport.waitFor("beneficiaries", () -> count(list(screen)) > 0);
        JobTestSupport.rowWith(list(screen), "Fatema Bibi").findViewById(R.id.ll_body).performClick();
        BeneficiaryProfileActivity profile = JobTestSupport.follow(BeneficiaryProfileActivity.class);
        // Running the main looper's pending work lets the profile fill its header before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fatema Bibi", ((TextView) profile.findViewById(R.id.tvBenefName)).getText().toString());
        String dob = row("beneficiary", "BENEF_CODE", "demo00301").getString("DOB");
        // The server's yyyy-MM-dd birth date is reformatted as dd-MMM-yyyy with English month
        // names; for example, "1985-03-07" is expected as "07-Mar-1985".
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd").parse(dob)),
                ((TextView) profile.findViewById(R.id.tvDob)).getText().toString());

        profile.findViewById(R.id.ll_tab_service_list).performClick();
        // The expected number of services is the count of server interview rows whose BENEF_CODE
        // is demo00301.
        long interviews = server.rows("patient_interview_master").stream()
                .filter(row -> row.optString("BENEF_CODE").equals("demo00301")).count();
        JobTestSupport.waitFor("services", () -> {
            // The services list is looked up inside the poll because it may not exist yet when the
            // tab is clicked; a null list keeps the wait going.
            RecyclerView services = profile.findViewById(R.id.fragmentContainer).findViewById(R.id.rv_service);
            return services != null && count(services) == interviews;
        });

        profile.findViewById(R.id.fbServiceAdd).performClick();
        Intent service = next();
        assertEquals(ServiceCategoryActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("00301", service.getStringExtra("BENEFICIARY_CODE"));

        // The update intent carries the full "demo00301" code, while the service start above
        // carries "00301"; both values are asserted as they are.
        shadowOf(profile).clickMenuItem(R.id.action_update_beneficiary);
        Intent update = next();
        assertEquals(InterviewActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("UPDATE_BENEF", update.getStringExtra("INTERVIEW_TYPE"));
        assertEquals("demo00301", update.getStringExtra("BENEFICIARY_CODE"));
    }

    /**
     * The couples tab lists the downloaded couples; "+" with a household number and the wife
     * picked from its members registers a couple through the interview; the sync uploads it.
     */
    @Test
    public void registersACoupleAndTheSyncUploadsIt() throws Exception {
        // Copying through the JSON text gives an independent object, so the server's demo00201 row
        // stays unchanged while the copy becomes Rafiq Mia. Rafiq Mia is a new member of household
        // demo003 and not its family head; he is the husband in the couple registered below.
        server.add("beneficiary", new JSONObject(row("beneficiary", "BENEF_CODE", "demo00201").toString())
                .put("BENEF_ID", 7).put("BENEF_CODE", "demo00302").put("HH_ID", 3).put("HH_NUMBER", "demo003")
                .put("BENEF_NAME", "Rafiq Mia").put("FAMILY_HEAD", 0));
        BeneficiaryActivity screen = openBeneficiaries();
        ListView couples = couplesTab(screen);
        // Before any registration, the couples list holds exactly the server's couple rows.
        assertEquals(server.rows("couple_registration").size(), couples.getAdapter().getCount());

        screen.findViewById(R.id.fabCouple).performClick();
        JobTestSupport.typeInDialog(R.id.et_input, "003");
        JobTestSupport.clickDialogButton(1);
        RecyclerView members = JobTestSupport.latestDialog().findViewById(R.id.rv_beneficiary_list);
        // The dialog's member list is laid out inside the dialog, so count can read it as soon as
        // the dialog shows.
        assertEquals(1, count(members)); // the women of household 003
        JobTestSupport.rowWith(members, "Fatema Bibi").performClick();

        InterviewActivity interview = JobTestSupport.follow(InterviewActivity.class);
        // The interview's answers come in this order: the wife's code, the husband's code, the
        // marriage date, and then two numbers; the first number is later checked as
        // LIVING_CHILDREN.
        answer(interview, "demo00301");
        answer(interview, "demo00302");
        DatePicker married = (DatePicker) answerView(interview);
        // DatePicker months are zero-based, so (1990, 0, 15) is 15 January 1990, stored as
        // "1990-01-15" as asserted below.
        married.updateDate(1990, 0, 15);
        // The date answer is a DatePicker rather than an EditText, so next is pressed directly
        // instead of going through answer().
        click(interview, R.id.btn_next);
        answer(interview, "3");
        answer(interview, "5");
        click(interview, R.id.btn_send_data);
        assertTrue(interview.isFinishing());

        couples = couplesTab(screen);
        assertEquals(server.rows("couple_registration").size() + 1, couples.getAdapter().getCount());
        // The new couple is read back from the local database by its household, demo003.
        Couple registered = App.getContext().getDB().getCoupleBenefList("demo003").get(0);
        assertEquals("demo003C1", registered.getCoupleCode());
        assertEquals("Rafiq Mia", registered.getHusbandBenefName());
        assertEquals("1990-01-15", registered.getMarriageDate());

        // The sync service is started directly with flags 0 and start id 1. The wait needs both an
        // empty unsent list and the service no longer running, so the server's received requests
        // are complete before they are read.
        Robolectric.buildService(AutoSyncService.class).create().startCommand(0, 1);
        JobTestSupport.waitFor("couple upload", () -> App.getContext().getDB().getCoupleBenefUnsentList().isEmpty()
                && !App.getContext().isAutoSyncServiceRunning());
        // The first COUPLE_DATA_UPDATE request the server received must list the new couple with
        // Rafiq Mia's code as the husband.
        JSONObject sent = server.received("COUPLE_DATA_UPDATE").get(0).getJSONObject("data").getJSONArray("coupleList").getJSONObject(0);
        assertEquals("demo00302", sent.getString("HUSBAND_BENEF_CODE"));
        // The server's stored row carries the first numeric answer, "3"; the "5" answer is not
        // checked.
        assertEquals("3", row("couple_registration", "COUPLE_CODE", "demo003C1").getString("LIVING_CHILDREN"));

        // a couple deactivated while another's upload is under way is left for the next sync
        App.getContext().getDB().updateCoupleSentStatus(registered.getCoupleId(), "N", 0);
        Robolectric.buildService(AutoSyncService.class).create().startCommand(0, 1);
        // Polls every 5 ms, for at most 15 seconds, until the server has received a second
        // COUPLE_DATA_UPDATE, so the demo001 couple is flagged while that upload is in progress.
        // If the time runs out, the loop just ends and the assertions below decide the result.
        for (long end = System.currentTimeMillis() + 15000; server.received("COUPLE_DATA_UPDATE").size() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
        }
        // The demo001 couple is flagged unsent during the upload; once the service stops, it must
        // be the only unsent couple left.
        long deactivated = App.getContext().getDB().getCoupleBenefList("demo001").get(0).getCoupleId();
        App.getContext().getDB().updateCoupleSentStatus(deactivated, "N", 0);
        JobTestSupport.waitFor("second couple upload", () -> !App.getContext().isAutoSyncServiceRunning());
        assertEquals(1, App.getContext().getDB().getCoupleBenefUnsentList().size());
        assertEquals(deactivated, App.getContext().getDB().getCoupleBenefUnsentList().get(0).getCoupleId());
    }

    /** A couple's details; Update opens the couple form filled in and changes the same couple. */
    @Test
    public void updatesACoupleFromItsDetails() throws Exception {
        // openCouple picks the row showing "001", the household digits of "demo001C1".
        CoupleDetailActivity detail = openCouple("demo001C1");
        assertEquals("Rahima Begum", ((TextView) detail.findViewById(R.id.tvWifiName)).getText().toString());
        assertEquals("Wife ***", ((TextView) detail.findViewById(R.id.tvWifeTitle)).getText().toString());
        shadowOf(detail).clickMenuItem(R.id.menu_update);
        InterviewActivity interview = JobTestSupport.follow(InterviewActivity.class);
        // The form opens filled in: its first answer holds the wife's code, demo00102.
        assertEquals("demo00102", ((EditText) answerView(interview)).getText().toString());
        // Three presses of next keep the filled-in answers unchanged up to the question answered
        // "3".
        click(interview, R.id.btn_next);
        click(interview, R.id.btn_next);
        click(interview, R.id.btn_next);
        answer(interview, "3");
        click(interview, R.id.btn_next);
        click(interview, R.id.btn_send_data);

        List<Couple> couples = App.getContext().getDB().getCoupleBenefUnsentList();
        assertEquals(1, couples.size());
        assertEquals("demo001C1", couples.get(0).getCoupleCode());
        assertEquals("3", couples.get(0).getLivingChildren());
        // The marriage date still equals the server's value, so answers that were not touched
        // survive the update.
        assertEquals(row("couple_registration", "COUPLE_CODE", "demo001C1").getString("MARRIAGE_DATE"), couples.get(0).getMarriageDate());
    }

    /** Deactivate, confirmed, marks the couple inactive and to be uploaded, and returns to the lists. */
    @Test
    public void deactivatesACouple() throws Exception {
        CoupleDetailActivity detail = openCouple("demo002C1");
        shadowOf(detail).clickMenuItem(R.id.menu_deactive);
        // Confirming the dialog finishes the detail screen, and the beneficiary list is the next
        // screen started.
        JobTestSupport.clickDialogButton(1);
        assertTrue(detail.isFinishing());
        JobTestSupport.follow(BeneficiaryActivity.class);
        Couple couple = App.getContext().getDB().getCoupleBenefUnsentList().get(0);
        assertEquals("demo002C1", couple.getCoupleCode());
        // The deactivated couple is stored with state 0 and waits in the unsent list for upload.
        assertEquals(0, couple.getState());
    }

    /** The screen the app asked for next (taken from the queue). */
    private static Intent next() {
        // Robolectric's getNextStartedActivity returns and removes the oldest queued intent, or
        // returns null when none is queued. Two calls in a row therefore return two different
        // starts.
        return shadowOf(JobTestSupport.app()).getNextStartedActivity();
    }

    /** The household dialog refuses a household with no one to register (here one never registered). */
    @Test
    public void coupleRegistrationRefusesAHouseholdWithoutMembers() {
        BeneficiaryActivity screen = openBeneficiaries();
        couplesTab(screen);
        screen.findViewById(R.id.fabCouple).performClick();
        // "009" names a household with no members to offer, so the dialog refuses it.
        JobTestSupport.typeInDialog(R.id.et_input, "009");
        JobTestSupport.clickDialogButton(1);
        // All toast texts are joined, so the check also fails if any other toast was shown.
        assertEquals("009 " + screen.getString(R.string.beneficiaries_not_found), String.join("", JobTestSupport.toastTexts()));
        // A refused household must start no screen at all.
        assertEquals(null, JobTestSupport.peekStarted());
    }

    /** A search that matches nothing empties the list and shows "not found". */
    @Test
    public void searchMatchingNothingShowsNotFound() {
        BeneficiaryActivity screen = openBeneficiaries();
        JobTestSupport.waitFor("beneficiaries", () -> count(list(screen)) > 0);
        search(screen, "no such beneficiary");
        JobTestSupport.waitFor("empty search", () -> count(list(screen)) == 0);
        // The not-found view lives inside the fragment container, next to the emptied list.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragmentContainer).findViewById(R.id.service_item_not_found).getVisibility());
    }

    /** The list shows 30 beneficiaries a page; scrolling to the last one adds the next page. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        JSONObject member = row("beneficiary", "BENEF_CODE", "demo00301");
        // Adds 25 copies of demo00301 (i = 10 to 34) with BENEF_ID 110 to 134 and codes demo00310
        // to demo00334. This pushes the total past the 30 rows of the first page.
        for (int i = 10; i < 35; i++) {
            server.add("beneficiary", new JSONObject(member.toString()).put("BENEF_ID", 100 + i)
                    .put("BENEF_CODE", "demo003" + i).put("BENEF_NAME", "Member " + i).put("FAMILY_HEAD", 0));
        }
        BeneficiaryActivity screen = openBeneficiaries();
        JobTestSupport.waitFor("first page", () -> count(list(screen)) == 30);
        RecyclerView list = list(screen);
        JobTestSupport.rowWith(list, "Abdul Karim");
        // A scroll far larger than the list reaches its last row, which triggers the load of the
        // next page.
        list.scrollBy(0, 100000);
        // The second page is complete when the adapter holds every server beneficiary row.
        JobTestSupport.waitFor("next page", () -> count(list(screen)) == server.rows("beneficiary").size());
    }

    /** The under-one tab lists only the children under one year old. */
    @Test
    public void underOneTabListsTheInfants() {
        BeneficiaryActivity screen = openBeneficiaries();
        screen.findViewById(R.id.llTabNeonatal12).performClick();
        // The seeded data has one child under one year old, Sumi Akter.
        JobTestSupport.waitFor("infants", () -> count(list(screen)) == 1);
        JobTestSupport.rowWith(list(screen), "Sumi Akter");
    }

    /** The maternal tab lists the registered mothers, not the other beneficiaries. */
    @Test
    public void maternalTabListsTheMothers() {
        BeneficiaryActivity screen = openBeneficiaries();
        screen.findViewById(R.id.ll_tab_maternal_mother).performClick();
        // The maternal list is found under rv_service, not rvService, so it needs its own helper;
        // its expected size is the number of server maternal_info rows.
        JobTestSupport.waitFor("mothers", () -> count(mothers(screen)) == server.rows("maternal_info").size());
        JobTestSupport.rowWith(mothers(screen), "Nasima Khatun");
        JobTestSupport.rowWith(mothers(screen), "Rahima Begum");
    }

    // ------------------------------------------------------------------ helpers

    /** Signed in, data downloaded, All menu in the bottom navigation, the beneficiary tile. */
    private static BeneficiaryActivity openBeneficiaries() {
        // openMain signs in and downloads the data, and the tile then starts BeneficiaryActivity,
        // which follow returns.
        JobTestSupport.clickAllMenuTile(JobTestSupport.openMain(), R.id.cl_beneficiary);
        return JobTestSupport.follow(BeneficiaryActivity.class);
    }

    private static ListView couplesTab(BeneficiaryActivity screen) {
        screen.findViewById(R.id.llTabCoupleList).performClick();
        // Running the main looper's pending work lets the tab click switch the view before the
        // couples list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView couples = screen.findViewById(R.id.lv_household_list);
        // The ListView is found once, and its adapter is set later, so the wait polls for the
        // adapter rather than for the view.
        JobTestSupport.waitFor("couples", () -> couples.getAdapter() != null);
        return couples;
    }

    private CoupleDetailActivity openCouple(String coupleCode) {
        BeneficiaryActivity screen = openBeneficiaries();
        ListView couples = couplesTab(screen);
        // getView(i, null, couples) builds a new row view for each item without laying out the
        // ListView, so its texts can be searched.
        for (int i = 0; i < couples.getAdapter().getCount(); i++) {
            View row = couples.getAdapter().getView(i, null, couples);
            // Characters 4 to 6 of the code are the household digits: "demo001C1" gives "001". The
            // first row whose texts contain them is clicked, so if a household had two couples,
            // the earlier row would be opened.
            String hh = coupleCode.substring(4, 7);
            if (JobTestSupport.visibleTexts(row).contains(hh)) {
                couples.performItemClick(row, i, i);
                return JobTestSupport.follow(CoupleDetailActivity.class);
            }
        }
        // No couple row matched, so the test fails with the code it looked for.
        throw new AssertionError("no couple " + coupleCode);
    }

    /** The search icon in the action bar, tapped, then the query typed into the search field it opens. */
    private static void search(Activity screen, String query) {
        ActionMenuItemView icon = screen.findViewById(R.id.action_search);
        // Clicking the action-bar icon expands its search view, and idle lets it open before the
        // view is taken from the item.
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchView field = (SearchView) icon.getItemData().getActionView();
        // With submit set to false, the query text only changes; the waits after a search rely on
        // the list filtering as the text changes.
        field.setQuery(query, false);
    }

    private static RecyclerView list(BeneficiaryActivity screen) {
        // The beneficiary lists sit inside whatever fragment the container currently shows, so the
        // list is looked up again on each call.
        return screen.findViewById(R.id.fragmentContainer).findViewById(R.id.rvService);
    }

    private static RecyclerView mothers(BeneficiaryActivity screen) {
        return screen.findViewById(R.id.fragmentContainer).findViewById(R.id.rv_service);
    }

    private static int count(RecyclerView list) {
        // Returns -1 while the list or its adapter is missing, so checks such as == 0 cannot pass
        // before the list exists.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private JSONObject row(String section, String key, String value) {
        // Returns the first server row whose field equals the value, or fails with an
        // AssertionError naming the section and the value.
        return server.rows(section).stream().filter(row -> row.optString(key).equals(value)).findFirst()
                .orElseThrow(() -> new AssertionError("no " + section + " " + value));
    }

    private static View answerView(InterviewActivity interview) {
        // The answer widget is the child at index 1 of the question container.
        return ((ViewGroup) interview.findViewById(R.id.ll_question_view)).getChildAt(1);
    }

    private static void answer(InterviewActivity interview, String text) {
        ((EditText) answerView(interview)).setText(text);
        click(interview, R.id.btn_next);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the main looper after the click lets the interview move to its next question or
        // send its data before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
