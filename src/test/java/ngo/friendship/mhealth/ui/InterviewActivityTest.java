package ngo.friendship.mhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.service.AutoSyncService;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryActivity;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryProfileActivity;
import ngo.friendship.mhealth.ui.service_category.ServiceCategoryActivity;
import ngo.friendship.mhealth.utility.Utility;
import stubs.server.StandInServer;

/**
 * The interview screen driven as a worker does, from the app's start (the rules from a given
 * questionnaire): one question at a time, saved and uploaded to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewActivityTest {

    private StandInServer server;
    /**
     * The application context, used to build intents and look up strings.
     */
    private Context context;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        // Deletes the app database so rows saved by one test are not counted by the next.
        App.getContext().getDB().deleteDb();
    }

    // ------------------------------------------------------------------ jobs

    /**
     * From the app's start: the all-menu's "+", household 004 (not there yet, so it will be
     * created): the beneficiary (created now, with the time of day) and the household are saved and uploaded.
     */
    @Test
    public void registersABeneficiaryInANewHousehold() throws Exception {
        // The btnAddBenf tile asks for a household number in a dialog.
        JobTestSupport.clickAllMenuTile(JobTestSupport.openMain(), R.id.btnAddBenf);
        JobTestSupport.typeInDialog(R.id.et_input, "004");
        // Dialog button 1 confirms the number; household 004 does not exist yet, so a second
        // dialog says it will be created automatically.
        JobTestSupport.clickDialogButton(1);
        assertTrue(JobTestSupport.dialogTexts().contains(context.getString(R.string.automatically_household_create)));
        JobTestSupport.clickDialogButton(R.id.btn_ok);
        InterviewActivity activity = JobTestSupport.follow(InterviewActivity.class);

        // the household number question is hidden: the first question shown is the name
        assertEquals("নাম *", caption(activity));
        type(activity, "Rahima Khatun");
        choose(activity, "F");
        date(activity, 1990, 4, 1);
        choose(activity, "Self");
        choose(activity, "MARRIED");
        type(activity, "Farmer");
        type(activity, "01711000999");
        // The current time cut to whole seconds, because the create date is parsed from a format
        // that goes no finer than seconds. For example, 1712000000789 becomes 1712000000000, so a
        // date saved in that same second still passes the lower bound below.
        long saved = System.currentTimeMillis() / 1000 * 1000;
        upload(activity);

        // The new household is saved under the number demo004, with DATA_SENT still 0.
        assertEquals(1, count("SELECT COUNT(*) FROM household WHERE HH_NUMBER = 'demo004' AND DATA_SENT = 0"));
        // The first beneficiary of household demo004 has the code demo00401: the household number
        // followed by 01.
        Beneficiary registered = App.getContext().getDB().getSingleBenef("demo00401");
        assertEquals("Rahima Khatun", registered.getBenefName());
        assertEquals("F", registered.getGender());
        // DatePicker months count from 0, so the month 4 set above is stored as May.
        assertEquals("1990-05-01", registered.getDob());
        assertEquals("demo004", registered.getHhNumber());
        assertEquals(1, registered.getFamilyHead());
        assertEquals("01711000999", registered.getMobileNumber());
        long created = Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS.parse(registered.getCreateDate()).getTime();
        assertTrue(created >= saved && created <= System.currentTimeMillis()); // with its time of day
        // After the upload the interview is marked with SEND_STATUS 'Y'.
        assertEquals(1, count("SELECT COUNT(*) FROM patient_interview_master WHERE BENEF_CODE = 'demo00401' AND SEND_STATUS = 'Y'"));
        // HH_NO, name, sex, date of birth, relation, marital status, occupation, mobile
        assertEquals(8, count("SELECT COUNT(*) FROM patient_interview_detail d JOIN patient_interview_master m"
                + " ON m.INTERVIEW_ID = d.INTERVIEW_ID WHERE m.BENEF_CODE = 'demo00401'"));

        // The first INTERVIEW_DATA_ENTRY request carries both the interview and the new
        // beneficiary in its data.
        JSONObject data = server.received("INTERVIEW_DATA_ENTRY").get(0).getJSONObject("data");
        assertEquals("demo00401", data.getJSONObject("interview").getString("BENEF_CODE"));
        assertEquals("Rahima Khatun", data.getJSONObject("beneficiary").getString("BENEF_NAME"));
        assertTrue(server.rows("beneficiary").stream().anyMatch(row -> row.optString("BENEF_CODE").equals("demo00401")));
    }

    /**
     * From the app's start: a beneficiary's profile, "+", a category, its only questionnaire;
     * the answers (hidden default and computed ones too) shown, saved, then uploaded by the sync.
     */
    @Test
    public void fillsInSavesAndUploadsAQuestionnaire() throws Exception {
        // Adds category 9 to the server so the questionnaire below, which names category 9, is
        // listed under it.
        server.add("questionnaire_category", new JSONObject().put("CATEGORY_ID", 9).put("CATEGORY_NAME", "GENERAL")
                .put("CATEGORY_CAPTION", "General").put("STATE", 1).put("SORT_ORDER", 9).put("ICON", ""));
        server.add("questionnaire", visitQuestionnaire());
        // The profile's add button opens the service categories for this beneficiary.
        profile(beneficiaries(), "Rahima Begum").findViewById(R.id.fbServiceAdd).performClick();
        ServiceCategoryActivity categories = JobTestSupport.follow(ServiceCategoryActivity.class);
        JobTestSupport.rowWith(categories.findViewById(R.id.rv_service), "General").performClick();
        JobTestSupport.follow(QuestionnaireListActivity.class); // its only questionnaire opens at once
        InterviewActivity activity = JobTestSupport.follow(InterviewActivity.class);

        // Answers in order: Fever yes, so Temperature is asked; 38, inside 35 to 42; two symptoms;
        // then the required advice. The hidden questions q5 and q6 are not shown.
        choose(activity, "yes");
        type(activity, "38");
        tick(activity, "cough", "rash");
        type(activity, "rest at home");
        click(activity, R.id.btn_show_answer);
        TextView shown = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The summary lists the four shown questions by caption, with option captions in place of
        // their values; the hidden answers are not in it.
        assertEquals("Fever: Yes\nTemperature: 38\nSymptoms: Cough, Rash\nAdvice: rest at home\n", shown.getText().toString());
        click(activity, R.id.btn_send_data);
        // Send saves the interview locally and closes the screen; the query below finds it still
        // unsent, with SEND_STATUS 'N'.
        assertTrue(activity.isFinishing());

        // count returns the first column of the first row, so here it reads the unsent interview's
        // id rather than a count.
        long interviewId = count("SELECT INTERVIEW_ID FROM patient_interview_master WHERE BENEF_CODE = 'demo00102' AND SEND_STATUS = 'N'");
        // In Q_ID order: the two symptoms are separate rows, the hidden default adds FCM, and the
        // expression q2*10 gives 38 * 10 = 380.
        assertEquals("yes|38|cough|rash|rest at home|FCM|380", answers(interviewId));

        // Starts the sync service by hand with start id 1; the upload runs in the background, so
        // the test polls until no interview is left unsent.
        Robolectric.buildService(AutoSyncService.class).create().startCommand(0, 1);
        JobTestSupport.waitFor("interview upload", () -> count("SELECT COUNT(*) FROM patient_interview_master WHERE SEND_STATUS = 'N'") == 0);
        JSONObject interview = server.received("INTERVIEW_DATA_ENTRY").get(0).getJSONObject("data").getJSONObject("interview");
        // The server receives the local interview id as FCM_INTERVIEW_ID.
        assertEquals(interviewId, interview.getLong("FCM_INTERVIEW_ID"));
        assertEquals(91, interview.getLong("QUESTIONNAIRE_ID"));
        // Six details are sent, the same number as the questionnaire's six questions.
        assertEquals(6, interview.getJSONArray("patientInterviewDetails").length());
        assertTrue(server.rows("patient_interview_master").stream().anyMatch(row -> row.optLong("FCM_INTERVIEW_ID") == interviewId));
    }

    /**
     * From the profile's menu, each uploaded at once: the update (the registration form filled
     * in, the same beneficiary changed), the migration out of the area, and another beneficiary's death.
     */
    @Test
    public void updatesMigratesAndRecordsADeathFromTheProfile() throws Exception {
        BeneficiaryActivity beneficiaries = beneficiaries();
        BeneficiaryProfileActivity profile = profile(beneficiaries, "Abdul Karim");
        // Counted before the update so that the later equal count shows the existing row was
        // changed and no new one was added.
        long registered = count("SELECT COUNT(*) FROM beneficiary");
        InterviewActivity update = menu(profile, R.id.action_update_beneficiary);
        // The update opens with the current name, with both scripts in one field in the form "name
        // (local name)".
        assertEquals("Abdul Karim (আব্দুল করিম)", ((EditText) answerView(update)).getText().toString());
        // As the checks below show, the text before the parenthesis is saved as the name and the
        // text inside it as the local name.
        type(update, "Abdul Karim Mia (আব্দুল করিম মিয়া)");
        // Six Next presses keep the remaining six answers as given, so the mobile number stays the
        // registered one.
        for (int i = 0; i < 6; i++) {
            click(update, R.id.btn_next); // sex, date of birth, relation, marital status, occupation, mobile as given
        }
        upload(update);
        Beneficiary updated = App.getContext().getDB().getSingleBenef("demo00101");
        assertEquals("Abdul Karim Mia", updated.getBenefName());
        assertEquals("আব্দুল করিম মিয়া", updated.getBenefLocalName());
        assertEquals("01711000201", updated.getMobileNumber());
        assertEquals(registered, count("SELECT COUNT(*) FROM beneficiary"));
        assertTrue(server.rows("beneficiary").stream().anyMatch(row -> row.optString("BENEF_CODE").equals("demo00101")
                && row.optString("BENEF_NAME").equals("Abdul Karim Mia")));

        // The migration uses the same open profile; choosing OUT leads to state 0 both locally and
        // on the server.
        InterviewActivity migration = menu(profile, R.id.action_migration);
        choose(migration, "OUT");
        upload(migration);
        assertEquals(0, App.getContext().getDB().getSingleBenef("demo00101").getState());
        assertTrue(server.rows("beneficiary").stream().anyMatch(row -> row.optString("BENEF_CODE").equals("demo00101")
                && row.optInt("STATE") == 0));

        // A second beneficiary, demo00301, is opened from the same list for the death
        // registration.
        InterviewActivity death = menu(profile(beneficiaries, "Fatema Bibi"), R.id.action_death_registration);
        // With 0-based months, 2 is March, which gives the 2024-03-10 below.
        date(death, 2024, 2, 10);
        choose(death, "2");
        upload(death);
        // The date of death is compared as milliseconds, so the expected value is computed with
        // the same helper and format.
        long died = Utility.getMillisecondFromDate("2024-03-10", Constants.DATE_FORMAT_YYYY_MM_DD);
        assertEquals(1, count("SELECT COUNT(*) FROM death_registration WHERE BENEF_CODE = 'demo00301'"
                + " AND DEATH_REASON_ID = 2 AND DATE_OF_DEATH = " + died));
        assertEquals(0, App.getContext().getDB().getSingleBenef("demo00301").getState());
        // The death interview is this test's third upload, at index 2, after the update and the
        // migration.
        assertEquals(14, server.received("INTERVIEW_DATA_ENTRY").get(2).getJSONObject("data").getJSONObject("interview").getLong("QUESTIONNAIRE_ID"));
        assertTrue(server.rows("beneficiary").stream().anyMatch(row -> row.optString("BENEF_CODE").equals("demo00301")
                && row.optInt("STATE") == 0));
    }

    // ------------------------------------------------------------------ rules

    /** A branch whose rule holds skips a question; going back returns to the question that branched. */
    @Test
    public void branchRuleSkipsAQuestion() throws Exception {
        InterviewActivity activity = open(visitQuestionnaire());
        // "no" matches q1's == branch, which leads to q3 and skips Temperature (q2).
        choose(activity, "no");
        assertEquals("Symptoms", caption(activity));
        // Previous goes back to the question that branched, not to the skipped one.
        click(activity, R.id.btn_prev);
        assertEquals("Fever *", caption(activity));
    }

    /** An answer that fails its validation keeps the question on screen. */
    @Test
    public void failedValidationRefusesNext() throws Exception {
        InterviewActivity activity = open(visitQuestionnaire());
        choose(activity, "yes");
        // 48 is above the MAX of 42, so Next is refused; 39 then passes.
        type(activity, "48");
        assertEquals("Temperature", caption(activity));
        type(activity, "39");
        assertEquals("Symptoms", caption(activity));
    }

    /** A required question left empty keeps the question on screen. */
    @Test
    public void emptyRequiredAnswerRefusesNext() throws Exception {
        InterviewActivity activity = open(visitQuestionnaire());
        // Fever is required and nothing is chosen.
        click(activity, R.id.btn_next);
        assertEquals("Fever *", caption(activity));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * TEST_VISIT (id 91, category 9): fever yes / no (no skips the temperature), temperature 35 to 42,
     * symptoms (several), advice (required), a hidden default and a hidden computed answer.
     */
    private static JSONObject visitQuestionnaire() throws Exception {
        // Six questions keyed q1 to q6, each with a name, type, caption and required flag. q1's
        // branches send "no" to q3 and anything else to q2 through the default rule. The others
        // each lead to the next key, and q6, with no branches, is last. q5 answers with its
        // default, and q6's expression multiplies q2's answer by 10.
        JSONObject questions = new JSONObject()
                .put("q1", question("FEVER", "select1", "Fever", true)
                        .put("options", new JSONArray()
                                .put(new JSONObject().put("caption", "Yes").put("id", "1").put("value", "yes"))
                                .put(new JSONObject().put("caption", "No").put("id", "2").put("value", "no")))
                        .put("branches", new JSONArray()
                                .put(new JSONObject().put("nextq", "q3").put("rule", "==").put("value", "no"))
                                .put(new JSONObject().put("nextq", "q2").put("rule", "default"))))
                .put("q2", question("TEMPERATURE", "int", "Temperature", false)
                        .put("validations", new JSONArray()
                                .put(new JSONObject().put("validationType", "MIN").put("value", "35"))
                                .put(new JSONObject().put("validationType", "MAX").put("value", "42")))
                        .put("validationMsg", "35 to 42")
                        .put("branches", next("q3")))
                .put("q3", question("SYMPTOMS", "select", "Symptoms", false)
                        .put("options", new JSONArray()
                                .put(new JSONObject().put("caption", "Cough").put("id", "1").put("value", "cough"))
                                .put(new JSONObject().put("caption", "Rash").put("id", "2").put("value", "rash")))
                        .put("branches", next("q4")))
                .put("q4", question("ADVICE", "string", "Advice", true).put("branches", next("q5")))
                .put("q5", question("SYS_SOURCE", "string", "Source", false).put("hidden", true)
                        .put("defaultval", "FCM").put("branches", next("q6")))
                .put("q6", question("SYS_TEMPERATURE_X10", "int", "x10", false).put("hidden", true)
                        .put("expression", "<q2*10>"));
        // One detail row per question, with Q_ID 9101 to 9106 in question order; answers() sorts
        // the saved rows by this id.
        JSONArray details = new JSONArray();
        String[] names = {"FEVER", "TEMPERATURE", "SYMPTOMS", "ADVICE", "SYS_SOURCE", "SYS_TEMPERATURE_X10"};
        for (int i = 0; i < names.length; i++) {
            details.put(new JSONObject().put("Q_ID", 9101 + i).put("QUESTION_ID", i + 1).put("Q_TYPE", "string")
                    .put("Q_NAME", names[i]).put("Q_TITLE", names[i]).put("Q_STATUS", 1).put("SHOWABLE_OUTPUT", 1));
        }
        // The questionnaire record as the server lists it, with its question tree in
        // QUESTIONNAIRE_DATA starting at q1.
        return new JSONObject().put("CATEGORY_ID", 9).put("QUESTIONNAIRE_ID", 91).put("TITLE", "Visit").put("NAME", "TEST_VISIT")
                .put("P_F_B", 0).put("HH_BASED_SERVICE", 1).put("BENEF_SELECTION_CRITERIA", "{\"benefSelectionCriteria\":{}}")
                .put("STATE", 1).put("SORT_ORDER", 9).put("VISIBILE_IN_CATEGORY", 1).put("LANG_CODE", "bn").put("ICON", "")
                .put("SERVICE_CATEGORY_ID", 1).put("questionnaireDetails", details)
                .put("QUESTIONNAIRE_DATA", new JSONObject().put("parent", "q1").put("questionnaire", questions));
    }

    private static JSONObject question(String name, String type, String caption, boolean required) throws Exception {
        return new JSONObject().put("qname", name).put("qtype", type).put("caption", caption).put("hint", "")
                .put("readonly", false).put("required", required);
    }

    private static JSONArray next(String key) throws Exception {
        return new JSONArray().put(new JSONObject().put("nextq", key).put("rule", "default"));
    }

    /**
     * Opens the interview screen directly with a new interview for demo00102, without the
     * navigation the job tests use.
     */
    private InterviewActivity open(JSONObject questionnaire) {
        Intent intent = new Intent(context, InterviewActivity.class);
        intent.putExtra("QUESTIONNAIRE_JSON", questionnaire.toString());
        intent.putExtra("BENEFICIARY_CODE", "demo00102");
        intent.putExtra("INTERVIEW_TYPE", "NEW");
        return Robolectric.buildActivity(InterviewActivity.class, intent).setup().get();
    }

    /** The All menu's beneficiary tile. */
    private static BeneficiaryActivity beneficiaries() {
        JobTestSupport.clickAllMenuTile(JobTestSupport.openMain(), R.id.cl_beneficiary);
        return JobTestSupport.follow(BeneficiaryActivity.class);
    }

    /** The profile of the beneficiary with this name, from its row in the list. */
    private static BeneficiaryProfileActivity profile(BeneficiaryActivity beneficiaries, String name) {
        // The list may fill only after the screen opens, so the wait needs the view, its adapter
        // and at least one row.
        JobTestSupport.waitFor("beneficiaries", () -> list(beneficiaries) != null && list(beneficiaries).getAdapter() != null
                && list(beneficiaries).getAdapter().getItemCount() > 0);
        // The click goes to ll_body inside the matched row.
        JobTestSupport.rowWith(list(beneficiaries), name).findViewById(R.id.ll_body).performClick();
        return JobTestSupport.follow(BeneficiaryProfileActivity.class);
    }

    private static RecyclerView list(BeneficiaryActivity beneficiaries) {
        return beneficiaries.findViewById(R.id.fragmentContainer).findViewById(R.id.rvService);
    }

    /** A profile menu item and the interview it opens. */
    private static InterviewActivity menu(BeneficiaryProfileActivity profile, int item) {
        // Robolectric's shadow clicks the options menu item without the menu being opened.
        shadowOf(profile).clickMenuItem(item);
        return JobTestSupport.follow(InterviewActivity.class);
    }

    private static ViewGroup questionView(InterviewActivity activity) {
        return activity.findViewById(R.id.ll_question_view);
    }

    private static String caption(InterviewActivity activity) {
        // Required questions' captions end in " *".
        return ((TextView) questionView(activity).getChildAt(0)).getText().toString();
    }

    private static View answerView(InterviewActivity activity) {
        return questionView(activity).getChildAt(1);
    }

    private static void click(InterviewActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs queued main-thread work so the next question is on screen before the caller reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(InterviewActivity activity, String text) {
        ((EditText) answerView(activity)).setText(text);
        click(activity, R.id.btn_next);
    }

    private static void choose(InterviewActivity activity, String value) {
        ((RadioButton) answerView(activity).findViewWithTag(value)).performClick();
        click(activity, R.id.btn_next);
    }

    private static void tick(InterviewActivity activity, String... values) {
        for (String value : values) {
            ((CheckBox) answerView(activity).findViewWithTag(value)).setChecked(true);
        }
        click(activity, R.id.btn_next);
    }

    private static void date(InterviewActivity activity, int year, int month, int day) {
        ((DatePicker) answerView(activity)).updateDate(year, month, day);
        click(activity, R.id.btn_next);
    }

    /** "Upload" on the last screen; waits until the upload has answered and the screen closed. */
    private static void upload(InterviewActivity activity) throws Exception {
        click(activity, R.id.btn_upload_question);
        // Polls up to 200 times, 50 ms apart (about 10 seconds), running main-thread work each
        // time so the upload's answer can close the screen.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the screen is still open after those polls.
        assertTrue(activity.isFinishing());
    }

    private static long count(String sql) {
        try (Cursor c = App.getContext().getDB().getReadableDatabase().rawQuery(sql, null)) {
            // Fails when the query returns no row; otherwise the first column of the first row is
            // returned.
            assertTrue(c.moveToFirst());
            return c.getLong(0);
        }
    }

    /** The saved answers of an interview in question order, "|"-joined. */
    private static String answers(long interviewId) {
        List<String> answers = new ArrayList<>();
        // Sorted by Q_ID, so rows follow the question order; a question with several answers gives
        // several rows.
        try (Cursor c = App.getContext().getDB().getReadableDatabase().rawQuery(
                "SELECT ANSWER FROM patient_interview_detail WHERE INTERVIEW_ID = ? ORDER BY Q_ID", new String[]{String.valueOf(interviewId)})) {
            while (c.moveToNext()) {
                answers.add(c.getString(0));
            }
        }
        return String.join("|", answers);
    }
}
