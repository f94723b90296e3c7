/*
 * Robolectric tests of the household screens. They cover the active list opened from home (30-row
 * pages, search, not found), home's visited and more-visit counters, bulk deactivation from the
 * all menu, and the profile. They also cover the household form for updates and for registration
 * with a GPS position, deactivation of one household, and a sync retried after the server was
 * down. Each test starts the server afresh. Tests that save data wait until the server has
 * received HOUSEHOLD_DATA_ENTRY and the local unsent list is empty. They then compare the local
 * database with the server's household rows. Helpers idle the main looper, lay lists out at
 * 1080x1920 so rows exist, and find rows by the text they show.
 */
package ngo.friendship.mhealth.ui.household;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.ui.InterviewActivity;
import ngo.friendship.mhealth.ui.QuestionnaireListActivity;
import ngo.friendship.mhealth.ui.home.HomeFragment;
import ngo.friendship.mhealth.ui.service_category.ServiceCategoryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import stubs.server.StandInServer;

/** The household lists, bulk deactivation, the profile, the household form and deactivating one household. */
@RunWith(RobolectricTestRunner.class)
public class HouseholdsJobTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home's household total opens the active list, paged from the database; a search by the last digits narrows it. */
    @Test
    public void listsAndSearchesTheActiveHouseholds() {
        HouseholdListActivity list = activeListFromHome();
        // The seeded active households show as 001, 002 and 003, in that order.
        assertEquals(List.of("001", "002", "003"), numbers(list));
        // The sync hint stays hidden while no household is waiting for upload.
        assertEquals(View.GONE, list.findViewById(R.id.tvHHSync).getVisibility());

        search(list, "002");
        JobTestSupport.waitFor("the search", () -> numbers(list).equals(List.of("002")));
    }

    /** The list shows 30 households a page; scrolling to the last row adds the next page. */
    @Test
    public void pagesTheActiveList() throws Exception {
        // Adds 30 active households, demo004 to demo033, so 33 exist and the list needs a second
        // page.
        for (int n = 4; n <= 33; n++) {
            server.add("household", new JSONObject().put("HH_ID", n).put("HH_NUMBER", String.format("demo%03d", n)).put("STATE", 1));
        }
        HouseholdListActivity list = activeListFromHome();
        RecyclerView rows = rows(list);
        // The first page stops at 30 rows.
        assertEquals(30, rows.getAdapter().getItemCount());

        // Scrolling far past the end reaches the last row, which loads the remaining 3 households.
        rows.scrollBy(0, 100000);
        JobTestSupport.waitFor("the next page", () -> rows.getAdapter().getItemCount() == 33);
    }

    /** A search whose number matches no household shows the not-found view and no row. */
    @Test
    public void aSearchMatchingNothingShowsNotFound() {
        HouseholdListActivity list = activeListFromHome();
        search(list, "999");
        JobTestSupport.waitFor("the search", () -> list.findViewById(R.id.service_not_found).getVisibility() == View.VISIBLE);
        // The not-found view replaces the rows, so none are laid out.
        assertEquals(List.of(), numbers(list));
    }

    /** Home's counters open the households visited this month and those that need more visits: between them, every active one. */
    @Test
    public void homeCountersSplitTheActiveHouseholdsByVisit() {
        HomeFragment home = (HomeFragment) JobTestSupport.shownFragment(JobTestSupport.openMain());
        home.binding.tvTotalHouseholdVisited.performClick();
        // Each follow returns the list screen started by the counter just clicked.
        List<String> visited = numbers(JobTestSupport.follow(HouseholdListActivity.class));
        home.binding.tvTotalHouseholdMoreVisit.performClick();
        List<String> notVisited = numbers(JobTestSupport.follow(HouseholdListActivity.class));

        assertTrue(notVisited.contains("002")); // no interview in the stand-in's data
        List<String> all = new ArrayList<>(visited);
        all.addAll(notVisited);
        Collections.sort(all);
        // Together the two lists must be exactly the three active households; a household in both
        // would make the sorted list longer and fail the test.
        assertEquals(List.of("001", "002", "003"), all);
    }

    /**
     * The all-menu tile opens the list; in deactivation mode the ticked household is saved
     * deactivated (with its history) and the sync uploads it.
     */
    @Test
    public void deactivatesTheTickedHouseholds() throws Exception {
        JobTestSupport.clickAllMenuTile(JobTestSupport.openMain(), R.id.cl_household);
        HouseholdListActivity list = JobTestSupport.follow(HouseholdListActivity.class);
        // The menu item starts a second list screen in deactivation mode, which follow returns.
        shadowOf(list).clickMenuItem(R.id.menu_deactivate_households);
        HouseholdListActivity mode = JobTestSupport.follow(HouseholdListActivity.class);

        ((CompoundButton) row(mode, "002").findViewById(R.id.cv_check)).setChecked(true);
        // Sync uploads the ticked households after the dialog is confirmed.
        shadowOf(mode).clickMenuItem(R.id.action_sync);
        JobTestSupport.clickDialogButton(1);
        // Both conditions are needed: the server must have the request, and the local copy must be
        // marked sent.
        JobTestSupport.waitFor("the upload", () -> !server.received("HOUSEHOLD_DATA_ENTRY").isEmpty()
                && App.getContext().getDB().getHouseholdBasicDataListUnsend().isEmpty());

        // State 2 marks a deactivated household; the other two stay active, so countActiveHH gives
        // 2.
        assertEquals(2L, App.getContext().getDB().getHousehold("demo002").getState());
        assertEquals(2, App.getContext().getDB().countActiveHH());
        assertEquals(2, serverRow("demo002").getInt("STATE"));
        // The upload carries the household's update history, including the deactivation entry.
        assertTrue(serverRow("demo002").getString("UPDATE_HISTORY").contains("deactivation_applied"));
        // The household that was not ticked keeps state 1 on the server.
        assertEquals(1, serverRow("demo001").getInt("STATE"));
        // After the upload, the app opens the list again, now without 002.
        assertEquals(List.of("001", "003"), numbers(JobTestSupport.follow(HouseholdListActivity.class)));
    }

    /** A row opens the profile: the header, the members, the household info with its captions; its button registers a member. */
    @Test
    public void profileShowsTheHousehold() {
        HouseholdProfileActivity profile = profile(activeListFromHome(), "001");
        assertEquals("Abdul Karim", ((TextView) profile.findViewById(R.id.tvBenefName)).getText().toString());
        // The profile line only needs to end with the occupation "Farmer"; its earlier text is not
        // checked.
        assertTrue(((TextView) profile.findViewById(R.id.tv_hh_profile)).getText().toString().endsWith("Farmer"));
        RecyclerView members = profile.findViewById(R.id.fragmentContainer).findViewById(R.id.rvService);
        // The members load asynchronously, so the list is laid out again on each poll until all
        // three names show.
        JobTestSupport.waitFor("the members", () -> {
            layOut(members);
            return JobTestSupport.visibleTexts(members).containsAll(List.of("Abdul Karim", "Rahima Begum", "Sumi Akter"));
        });

        profile.findViewById(R.id.llTabHouseholdInfo).performClick();
        // Running the main looper's pending work lets the info tab fill its views before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Semi-pucca", ((TextView) profile.findViewById(R.id.tvHhCharacter)).getText().toString());
        assertEquals("5000-10000 Tk", ((TextView) profile.findViewById(R.id.tvMonthlyFamilyExpenditure)).getText().toString());

        profile.findViewById(R.id.fabBenefReg).performClick();
        Intent registration = JobTestSupport.peekStarted();
        assertEquals(InterviewActivity.class.getName(), registration.getComponent().getClassName());
        // The registration interview receives the household digits "001" in PARAMS and
        // EDIT_HOUSEHOLD set to true.
        assertEquals(List.of("001"), registration.getStringArrayListExtra("PARAMS"));
        assertTrue(registration.getBooleanExtra("EDIT_HOUSEHOLD", false));
    }

    /** The profile's update opens the form filled in; the saved change is stored and uploaded. */
    @Test
    public void updatesAHousehold() throws Exception {
        HouseholdProfileActivity profile = profile(activeListFromHome(), "002");
        shadowOf(profile).clickMenuItem(R.id.action_update_household);
        HouseholdDataCollectionFormActivity form = JobTestSupport.follow(HouseholdDataCollectionFormActivity.class);
        EditText members = form.findViewById(R.id.et_no_of_member);
        // The form opens with the stored member count, 2.
        assertEquals("2", members.getText().toString());

        members.setText("4");
        form.findViewById(R.id.btn_save).performClick();
        JobTestSupport.waitFor("the upload", () -> !server.received("HOUSEHOLD_DATA_ENTRY").isEmpty()
                && App.getContext().getDB().getHouseholdBasicDataListUnsend().isEmpty());

        // The success message is read from the dialogs shown, after the upload has completed.
        assertTrue(JobTestSupport.dialogTexts().contains(form.getString(R.string.household_update_successfully)));
        assertEquals(4, App.getContext().getDB().getHousehold("demo002").getNoOfFamilyMember());
        assertEquals(4, serverRow("demo002").getInt("NO_OF_FAMILY_MEMBER"));
        assertEquals(31, serverRow("demo002").getInt("LOCATION_ID")); // a column the form does not edit
    }

    /**
     * The registration category's household entry registers a new household with its GPS position, active
     * and created today; it is uploaded.
     */
    @Test
    public void registersAHouseholdWithItsPosition() throws Exception {
        JobTestSupport.clickAllMenuTile(JobTestSupport.openMain(), R.id.ll_health_service);
        ServiceCategoryActivity categories = JobTestSupport.follow(ServiceCategoryActivity.class);
        // The category rows are matched by their shown name, here "Registration".
        row(categories.findViewById(R.id.rv_service), R.id.tvServiceName, "Registration").performClick();
        QuestionnaireListActivity entries = JobTestSupport.follow(QuestionnaireListActivity.class);
        row(entries.findViewById(R.id.rv_questionnaire), R.id.tv_questionnaire_title,
                entries.getString(R.string.collect_household_data)).performClick();
        HouseholdDataCollectionFormActivity form = JobTestSupport.follow(HouseholdDataCollectionFormActivity.class);

        // Location permission is granted and the GPS provider enabled before a position is
        // simulated, so the form can read the position.
        shadowOf(JobTestSupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.3321);
        here.setLongitude(89.5301);
        gps.simulateLocation(here);

        // The typed number "4" is stored as household demo004, as the reads below show.
        JobTestSupport.type(form, R.id.et_household_number, "4");
        JobTestSupport.type(form, R.id.et_no_of_member, "5");
        ((CompoundButton) form.findViewById(R.id.cbTubewell)).setChecked(true);
        ((CompoundButton) form.findViewById(R.id.tb_location)).setChecked(true);
        form.findViewById(R.id.btn_save).performClick();
        JobTestSupport.waitFor("the upload", () -> !server.received("HOUSEHOLD_DATA_ENTRY").isEmpty()
                && App.getContext().getDB().getHouseholdBasicDataListUnsend().isEmpty());

        assertTrue(JobTestSupport.dialogTexts().contains(form.getString(R.string.household_saved_successfully)));
        Household saved = App.getContext().getDB().getHousehold("demo004");
        assertEquals(5, saved.getNoOfFamilyMember());
        // The position is compared to within 1e-6 degrees in both the local and the server copy.
        assertEquals(25.3321, saved.getLatitude(), 1e-6);
        assertEquals(89.5301, serverRow("demo004").getDouble("LONGITUDE"), 1e-6);
        assertEquals("1", serverRow("demo004").getString("HH_TUBEWELL"));
        assertEquals(1, serverRow("demo004").getInt("STATE"));
        // CREATE_DATE must be the day the test runs, in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()), serverRow("demo004").getString("CREATE_DATE"));

        // Yes opens a clean form for the next household, where a zero number is refused.
        JobTestSupport.clickDialogButton(1);
        // After Yes, both boxes are cleared, so nothing from the saved household carries over.
        assertFalse(((CompoundButton) form.findViewById(R.id.cbTubewell)).isChecked());
        assertFalse(((CompoundButton) form.findViewById(R.id.tb_location)).isChecked());
        JobTestSupport.type(form, R.id.et_household_number, "0");
        JobTestSupport.type(form, R.id.et_no_of_member, "3");
        form.findViewById(R.id.btn_save).performClick();
        // A household number of "0" is refused with the household_not_zero message.
        assertTrue(JobTestSupport.dialogTexts().contains(form.getString(R.string.household_not_zero)));
    }

    /** The profile's deactivate, confirmed, saves the household deactivated, uploads it and returns to the list. */
    @Test
    public void deactivatesOneHousehold() throws Exception {
        HouseholdProfileActivity profile = profile(activeListFromHome(), "001");
        shadowOf(profile).clickMenuItem(R.id.action_deactivate_household);
        JobTestSupport.clickDialogButton(1);
        JobTestSupport.waitFor("the upload", () -> !server.received("HOUSEHOLD_DATA_ENTRY").isEmpty()
                && App.getContext().getDB().getHouseholdBasicDataListUnsend().isEmpty());

        // The local household has state 2 and the server row matches, and the list reopened by the
        // app shows only 002 and 003.
        assertEquals(2L, App.getContext().getDB().getHousehold("demo001").getState());
        assertEquals(2, serverRow("demo001").getInt("STATE"));
        assertEquals(List.of("002", "003"), numbers(JobTestSupport.follow(HouseholdListActivity.class)));
    }

    /**
     * A deactivation the server cannot receive stays unsent and the list offers the
     * sync; the sync, once the server is back, uploads it and marks it sent.
     */
    @Test
    public void syncsAHouseholdTheServerDidNotGet() throws Exception {
        HouseholdProfileActivity profile = profile(activeListFromHome(), "003");
        // Stopping the server first makes the deactivation's upload fail.
        server.stop();
        shadowOf(profile).clickMenuItem(R.id.action_deactivate_household);
        confirmAndCloseTheUploadError(profile);
        HouseholdListActivity list = JobTestSupport.follow(HouseholdListActivity.class);
        // With one household unsent, the list shows the sync hint.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvHHSync).getVisibility());
        assertEquals(1, App.getContext().getDB().getHouseholdBasicDataListUnsend().size());
        shadowOf(list).clickMenuItem(R.id.action_sync);
        // A sync while the server is still down fails the same way and leaves the household
        // unsent.
        confirmAndCloseTheUploadError(list);
        HouseholdListActivity again = JobTestSupport.follow(HouseholdListActivity.class);

        server = StandInServer.start(Integer.parseInt(server.url().replaceAll(".*:(\\d+)/", "$1")));
        shadowOf(again).clickMenuItem(R.id.action_sync);
        JobTestSupport.clickDialogButton(1);
        // This time the wait only needs the local unsent list to empty, since the server has just
        // been restarted.
        JobTestSupport.waitFor("the upload", () -> App.getContext().getDB().getHouseholdBasicDataListUnsend().isEmpty());
        assertEquals(2, serverRow("demo003").getInt("STATE"));
        // Once nothing is unsent, the reopened list hides the sync hint again.
        assertEquals(View.GONE, JobTestSupport.follow(HouseholdListActivity.class).findViewById(R.id.tvHHSync).getVisibility());
    }

    /** Confirms the upload; its error shows over the screen, which stays until the error is closed. */
    private static void confirmAndCloseTheUploadError(Activity screen) {
        // The confirm dialog is kept so the wait can tell when a different dialog, the error, has
        // replaced it.
        Dialog confirm = JobTestSupport.latestDialog();
        JobTestSupport.clickDialogButton(1);
        // The wait also ends if the screen finishes, so the assertion below can fail the test
        // instead of letting it time out.
        JobTestSupport.waitFor("the upload error", () -> screen.isFinishing() || JobTestSupport.latestDialog() != confirm);
        assertFalse(screen.isFinishing());
        // Closing the error dialog lets the screen open the list, which the caller then follows.
        JobTestSupport.clickDialogButton(1);
    }

    private static HouseholdListActivity activeListFromHome() {
        HomeFragment home = (HomeFragment) JobTestSupport.shownFragment(JobTestSupport.openMain());
        home.binding.tvTotalHousehold.performClick();
        return JobTestSupport.follow(HouseholdListActivity.class);
    }

    private static void search(HouseholdListActivity list, String digits) {
        // The search item is expanded through the options menu and its SearchView fetched; a query
        // with submit set to false only changes the text.
        shadowOf(list).getOptionsMenu().findItem(R.id.action_search).expandActionView();
        SearchView search = (SearchView) shadowOf(list).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery(digits, false);
    }

    /** The household numbers the list's rows show, laid out on a phone-sized screen. */
    private static List<String> numbers(HouseholdListActivity list) {
        RecyclerView rows = rows(list);
        List<String> numbers = new ArrayList<>();
        // Only the children made by the layout are read, so this gives the rows that fit in 1920
        // pixels, not every item of the adapter.
        for (int i = 0; i < rows.getChildCount(); i++) {
            numbers.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_household_id)).getText().toString());
        }
        return numbers;
    }

    /** The list's rows once its households are loaded (the progress bar hidden). */
    private static RecyclerView rows(HouseholdListActivity list) {
        // A hidden progress bar is taken as the sign that the households have loaded.
        JobTestSupport.waitFor("the households", () -> list.findViewById(R.id.idPBLoading).getVisibility() == View.GONE);
        RecyclerView rows = list.findViewById(R.id.rv_service);
        layOut(rows);
        return rows;
    }

    private static HouseholdProfileActivity profile(HouseholdListActivity list, String number) {
        row(list, number).findViewById(R.id.llBodyContent).performClick();
        HouseholdProfileActivity profile = JobTestSupport.follow(HouseholdProfileActivity.class);
        // Running the main looper's pending work lets the profile fill its header and members
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    private static View row(HouseholdListActivity list, String number) {
        // Rows are matched by the shown household digits, such as "002", not by the full number.
        return row(rows(list), R.id.tv_household_id, number);
    }

    /** The row of the list whose text view shows this text. */
    private static View row(RecyclerView rows, int textId, String text) {
        // Lays the list out again on each call, so the rows reflect the latest data.
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Returns the first row whose text view matches exactly.
            if (((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString().equals(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private JSONObject serverRow(String number) throws Exception {
        // The server's rows use the full number, such as "demo002", while the list shows "002".
        for (JSONObject row : server.rows("household")) {
            if (row.getString("HH_NUMBER").equals(number)) {
                return row;
            }
        }
        throw new AssertionError("the server has no household " + number);
    }

    private static void layOut(RecyclerView rows) {
        // Running pending main-looper work first lets queued adapter updates reach the list before
        // it is measured.
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
    }
}
