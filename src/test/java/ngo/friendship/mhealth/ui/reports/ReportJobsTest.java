/*
 * Report flows of the app, run against a server whose tables each test seeds with JSON rows
 * through server.add before opening the reports hub with hub(). Screens load asynchronously, so
 * the checks wait with waitFor and then read the views back as lists of strings with texts, text
 * or scheduleTitles. The server, context, fromAllMenu, layout, click, waitFor and dialog members
 * come from ReportsStockJobTest. Dates are built relative to now by day and month, so seeded rows
 * fall in this month, last month or earlier on any run date. Several reports run SQL stored in
 * report_asst rows, and the expected figures follow from the interviews each test seeds.
 */
package ngo.friendship.mhealth.ui.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.ReportsStockJobTest;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;

/**
 * The reports jobs, each from the app's start through the all-menu's Reports tile to the
 * reports hub, checked against what the stand-in server holds or the test gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest extends ReportsStockJobTest {

    /**
     * Formats today shifted by offset days; for example, day(-2, "dd-MM-yyyy") is the date two
     * days ago. Locale.ENGLISH keeps month names and digits the same whatever the device locale.
     */
    private static String day(int offset, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
    }

    /**
     * Pins the day to the 1st before shifting, so the result is the first day of the month offset
     * months away, at the current time of day. For example, month(-1, "yyyy-MM") names last month,
     * and month(0, "yyyy-MM-dd HH:mm:ss") is a moment inside this month.
     */
    private static String month(int offset, String pattern) {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(month.getTime());
    }

    /** The reports hub as the all-menu's Reports tile opens it. */
    private static ReportListActivity hub() {
        // Passes the hub tile's id and the activity expected to start from it.
        return fromAllMenu(R.id.ll_report, ReportListActivity.class);
    }

    /**
     * Collects the text of every TextView depth-first in view order, including nested groups;
     * Button is a TextView, so buttons count too.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) texts.add(((TextView) child).getText().toString());
            else if (child instanceof ViewGroup) texts.addAll(texts((ViewGroup) child));
        }
        return texts;
    }

    /**
     * Seeds one interview for questionnaire 11 and user 101, with the beneficiary name equal to
     * its code and no answered questions. The checked JSONException is rethrown unchecked so
     * callers need not declare it.
     */
    private void interview(long id, String benefCode, String startTime) {
        try {
            server.add("patient_interview_master", new JSONObject().put("INTERVIEW_ID", id).put("FCM_INTERVIEW_ID", id)
                    .put("USER_ID", 101).put("BENEF_CODE", benefCode).put("BENEF_NAME", benefCode).put("QUESTIONNAIRE_ID", 11)
                    .put("START_TIME", startTime).put("PARENT_INTERVIEW_ID", 0).put("QUESTION_ANSWER_JSON", "{\"questions\":[]}"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The hub lists the server's configurable reports (not the HQI ones); its referral-centre tile opens the centres. */
    @Test
    public void hubListsReportsAndOpensTheReferralCentres() throws Exception {
        // An HQI_ report marked independent; the hub's list below must still leave it out.
        server.add("report_asst", new JSONObject().put("REP_ID", 20).put("REP_NAME", "HQI_ANC").put("REP_CAPTION", "ANC coverage")
                .put("SQL_STR", "SELECT 0").put("INDEPENDENT_REPORT", 1).put("STATE", 1));
        ReportListActivity hub = hub();

        // The RecyclerView needs a layout pass before its rows exist as child views.
        layout(hub.binding.rvReports);
        // "Active households" is the only entry listed; the seeded HQI report is not among them.
        assertEquals(List.of("Active households"), texts(hub.binding.rvReports));
        click(hub.binding.llReferralsCenter);
        JobTestSupport.follow(ngo.friendship.mhealth.ui.referral_center.ReferralCenterActivity.class);
    }

    /**
     * A configurable report runs its SQL on the device for the screen's date range (this month),
     * and a row drills down into its detail report.
     */
    @Test
    public void configurableReportRunsOnTheDeviceAndDrillsDown() throws Exception {
        // Two interviews fall today and one two months back, so only two lie in this month's
        // range.
        interview(9001, "demo00101", day(0, "yyyy-MM-dd HH:mm:ss"));
        interview(9002, "demo00102", day(0, "yyyy-MM-dd HH:mm:ss"));
        interview(5001, "demo00301", month(-2, "yyyy-MM-dd HH:mm:ss"));
        // :FROM_DATE and :TO_DATE are filled from the screen's date range, which defaults to this
        // month.
        String range = " QUESTIONNAIRE_ID = 11 AND START_TIME BETWEEN :FROM_DATE AND :TO_DATE";
        // Report 2 counts interviews per questionnaire and also yields a REP_ID_KEY_NAME column;
        // for questionnaire 11 it reads "3##11##Beneficiaries". Clicking that row leads to report
        // 3 with :REP_KEY = 11 and the title "Beneficiaries", and the column itself is never
        // shown.
        server.add("report_asst", new JSONObject().put("REP_ID", 2).put("REP_NAME", "SERVICES").put("REP_CAPTION", "Services").put("SEQUENCE_VALUE", 2)
                .put("REP_PARAMS", new JSONArray().put(new JSONObject().put("KEY", "QUESTIONNAIRE_ID").put("TITLE", "Service").put("WEIGHT", "1"))
                        .put(new JSONObject().put("KEY", "TOTAL").put("TITLE", "Total").put("WEIGHT", "1")).toString())
                .put("SQL_STR", "SELECT QUESTIONNAIRE_ID, COUNT(*) AS TOTAL, '3##' || QUESTIONNAIRE_ID || '##Beneficiaries' AS REP_ID_KEY_NAME"
                        + " FROM patient_interview_master WHERE" + range + " GROUP BY QUESTIONNAIRE_ID")
                .put("INDEPENDENT_REPORT", 1).put("STATE", 1));
        // Report 3 is not independent: it is missing from the hub's list and is reached only by
        // drilling down from report 2.
        server.add("report_asst", new JSONObject().put("REP_ID", 3).put("REP_NAME", "SERVICE_BENEFICIARIES").put("REP_CAPTION", "Beneficiaries")
                .put("REP_PARAMS", new JSONArray().put(new JSONObject().put("KEY", "BENEF_CODE").put("TITLE", "Code").put("WEIGHT", "1")).toString())
                .put("SQL_STR", "SELECT BENEF_CODE FROM patient_interview_master WHERE QUESTIONNAIRE_ID = :REP_KEY AND" + range + " ORDER BY BENEF_CODE")
                .put("INDEPENDENT_REPORT", 0).put("STATE", 1));
        ReportListActivity hub = hub();

        layout(hub.binding.rvReports);
        // The hub adds the independent "Services" report after "Active households".
        assertEquals(List.of("Active households", "Services"), texts(hub.binding.rvReports));
        click(hub.binding.rvReports.getChildAt(1));
        ReportviewActivity report = JobTestSupport.follow(ReportviewActivity.class);
        // The report's SQL runs on the device asynchronously, so the check waits for rows.
        waitFor(() -> report.binding.reportContainer.getChildCount() > 0);
        assertEquals(List.of("Service", "Total"), texts(report.binding.reportHeader));
        // There is one group, questionnaire 11, with its two interviews from this month; the
        // interview two months back is outside the range.
        assertEquals(List.of("11", "2"), texts(report.binding.reportContainer));

        // Clicking the row runs report 3 for that row's key.
        click(report.binding.reportContainer.getChildAt(0));
        // The header changes first, so the check waits for it before counting the two rows.
        waitFor(() -> texts(report.binding.reportHeader).equals(List.of("Code")));
        waitFor(() -> report.binding.reportContainer.getChildCount() == 2);
        assertEquals(List.of("demo00101", "demo00102"), texts(report.binding.reportContainer));
        // The toolbar shows the title taken from the row's key.
        assertEquals("Beneficiaries", report.binding.toolbar.tvProductTitle.getText().toString());

        // Search re-runs the report shown, with the row's key.
        report.binding.reportContainer.removeAllViews();
        // The rows were cleared just before, so the wait below only passes on rows from the
        // re-run.
        click(report.binding.btnSearch);
        waitFor(() -> report.binding.reportContainer.getChildCount() > 0);
        assertEquals(List.of("Code"), texts(report.binding.reportHeader));
        assertEquals(List.of("demo00101", "demo00102"), texts(report.binding.reportContainer));
    }

    /** An HQI indicator counting the services of the screen's month, with its detail list of beneficiaries. */
    private void hqiIndicator() throws Exception {
        // The filter reads START_TIME as epoch milliseconds, formats it as a local year-month, and
        // compares it with the month the screen fills in.
        String month = " QUESTIONNAIRE_ID = 11 AND strftime('%Y-%m', START_TIME / 1000, 'unixepoch', 'localtime') = :TARGET_MONTH_MILLISECOND";
        // An indicator with report id 20 and benchmark 5; its detail SQL lists one row per
        // beneficiary with the service count, latest interview id and latest date, ordered by
        // code.
        server.add("report_asst", new JSONObject().put("REP_ID", 20).put("REP_NAME", "HQI_SERVICES").put("REP_CAPTION", "Services given")
                .put("SQL_STR", "SELECT COUNT(*) FROM patient_interview_master WHERE" + month).put("BENCHMARK_VALUE", "5")
                .put("SEQUENCE_VALUE", "1").put("QUESTIONNAIRE_ID", 11).put("STATE", 1)
                .put("REP_RESULT_DETAIL_SQL_STR", "SELECT BENEF_CODE, BENEF_NAME, COUNT(*) AS NO_OF_SERVICE, MAX(INTERVIEW_ID) AS INTERVIEW_ID,"
                        + " strftime('%d-%m-%Y', MAX(START_TIME) / 1000, 'unixepoch', 'localtime') AS CREATED_DATE"
                        + " FROM patient_interview_master WHERE" + month + " GROUP BY BENEF_CODE ORDER BY BENEF_CODE"));
        // Two interviews fall this month and one three months back, so this month's count is 2.
        interview(9001, "demo00101", day(0, "yyyy-MM-dd HH:mm:ss"));
        interview(9002, "demo00102", day(0, "yyyy-MM-dd HH:mm:ss"));
        interview(5001, "demo00301", month(-3, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Call only after hqiIndicator has seeded the report. Opens the HQI screen from the hub and
     * waits for its single indicator row.
     */
    private static HQIReportActivity openHqi() {
        ReportListActivity hub = hub();
        click(hub.binding.llHqiReport);
        HQIReportActivity hqi = JobTestSupport.follow(HQIReportActivity.class);
        waitFor(() -> hqi.binding.llReportRowContainer.getChildCount() == 1);
        return hqi;
    }

    /**
     * This month's HQI report is computed on the device; a row's details list the beneficiaries
     * served, one opening their interview; regenerating uploads last month's report (HQI_REPORT)
     * and marks it sent.
     */
    @Test
    public void hqiReportDetailsAndRegeneration() throws Exception {
        hqiIndicator();
        HQIReportActivity hqi = openHqi();

        View row = hqi.binding.llReportRowContainer.getChildAt(0);
        assertEquals("Services given", ((TextView) row.findViewById(R.id.tv_care_type)).getText().toString());
        // The count 2 comes from the two interviews seeded this month; 5 is the seeded benchmark.
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_benc_mark)).getText().toString());

        // The details dialog lists the beneficiaries served, in code order from the detail SQL.
        click(row.findViewById(R.id.llDetails));
        Dialog details = dialog();
        ViewGroup served = details.findViewById(R.id.ll_report_row_container);
        assertEquals(List.of("demo00101", "demo00102"), List.of(
                ((TextView) served.getChildAt(0).findViewById(R.id.tvHH)).getText().toString(),
                ((TextView) served.getChildAt(1).findViewById(R.id.tvHH)).getText().toString()));
        // Clicking a served card starts that beneficiary's interview in UPDATE mode.
        click(served.getChildAt(0).findViewById(R.id.cv_card_item));
        android.content.Intent edit = JobTestSupport.peekStarted();
        assertEquals(ngo.friendship.mhealth.ui.InterviewActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("demo00101", edit.getStringExtra("BENEFICIARY_CODE"));
        assertEquals("UPDATE", edit.getStringExtra("INTERVIEW_TYPE"));

        // Rewrites the items of the HQI_REPORT entry in the stored FCM_CONFIGURATION JSON and
        // leaves the other entries as they are.
        JSONArray config = new JSONArray(AppPreference.getString(context, "FCM_CONFIGURATION", "[]"));
        for (int i = 0; i < config.length(); i++) {
            if (config.getJSONObject(i).getString("name").equals("HQI_REPORT")) {
                config.getJSONObject(i).put("items", new JSONArray().put(new JSONObject().put("key", "hqi.report.auto.generate.date").put("value", "01"))
                        .put(new JSONObject().put("key", "hqi.report.regenerate.max.date").put("value", "31")));
            }
        }
        // Saved before the regenerate menu item is clicked below.
        AppPreference.putString(context, "FCM_CONFIGURATION", config.toString());
        shadowOf(hqi).clickMenuItem(R.id.action_hqi_regenerate);
        // The view with id 1 in the confirmation dialog is clicked to confirm the regeneration.
        click(dialog().findViewById(1));
        waitFor(() -> !server.received("HQI_REPORT").isEmpty());
        JSONArray uploaded = server.received("HQI_REPORT").get(0).getJSONObject("param1").getJSONArray("month_hqi_report");
        assertEquals(1, uploaded.length());
        // The single uploaded entry carries report id 20, the REP_ID of the seeded indicator.
        assertEquals(20, uploaded.getJSONObject(0).getInt("report_attr_id"));
        // The sent status is looked up by last month's timestamp, derived from its "yyyy-MM" form,
        // and becomes "Y" once the upload succeeds.
        long lastMonth = Utility.getYearMonthTimestampFromDate(month(-1, "yyyy-MM"));
        waitFor(() -> "Y".equals(App.getContext().getDB().hqiReportSentStatus(lastMonth)));
        // the screen still shows this month: its details too
        click(hqi.binding.llReportRowContainer.getChildAt(0).findViewById(R.id.llDetails));
        // The screen still shows this month, so its details list the same two beneficiaries.
        assertEquals(2, ((ViewGroup) dialog().findViewById(R.id.ll_report_row_container)).getChildCount());
    }

    /** A month with no report kept and no services shows the indicators without figures. */
    @Test
    public void hqiMonthWithNoReport() throws Exception {
        hqiIndicator();
        server.add("patient_interview_master", new JSONObject().put("INTERVIEW_ID", 5001).put("START_TIME", month(-1, "yyyy-MM-dd HH:mm:ss")));
        HQIReportActivity hqi = openHqi();
        // For this month the figure is shown.
        assertEquals(View.VISIBLE, hqi.binding.llReportRowContainer.getChildAt(0).findViewById(R.id.tv_number).getVisibility());

        // Opening the from-date field shows a date picker, which is read back as the latest
        // dialog.
        click(hqi.binding.etFromDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -2);
        // Calendar months are 0-based, the same as updateDate expects, so two months back is
        // passed through unchanged.
        picker.updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The field shows the chosen month as "MMM-yyyy".
        assertEquals(month(-2, "MMM-yyyy"), hqi.binding.etFromDate.getText().toString());
        click(hqi.binding.btnSearch);
        // After the search the indicator row remains, but its figure is INVISIBLE because that
        // month has no data.
        waitFor(() -> hqi.binding.llReportRowContainer.getChildCount() == 1
                && hqi.binding.llReportRowContainer.getChildAt(0).findViewById(R.id.tv_number).getVisibility() == View.INVISIBLE);
        // An empty status means no report is kept for that month.
        assertEquals("", App.getContext().getDB().hqiReportSentStatus(Utility.getYearMonthTimestampFromDate(month(-2, "yyyy-MM"))));
    }

    /**
     * Reads the tv_sched_title of each row in order.
     */
    private static List<String> scheduleTitles(ViewGroup rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_sched_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Tomorrow's and the next 30 days' schedules from the downloaded ones; the undone ones
     * first as downloaded, then as the server reports them (FCM_REPORT_SERVICE/UNDONE_SCHEDULE).
     */
    @Test
    public void schedulesForTomorrowTheNextDaysAndUndone() throws Exception {
        // A schedule set for tomorrow at 09:00, built by parsing tomorrow's date together with the
        // time.
        server.add("user_schedule", new JSONObject().put("CREATE_DATE", System.currentTimeMillis()).put("BENEF_CODE", "00101")
                .put("SCHED_DATE", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(day(1, "yyyy-MM-dd") + " 09:00").getTime())
                .put("SCHED_DESC", "TT 2 dose").put("TYPE", "EPI").put("SCHED_STATUS", 0).put("STATE", 1));
        ReportListActivity hub = hub();
        click(hub.binding.llUpcomingTimeSchedule);
        UpcomingTimeScheduleActivity upcoming = JobTestSupport.follow(UpcomingTimeScheduleActivity.class);
        click(upcoming.binding.btnTomorrowTimeSchedule);
        TomorrowsTimeScheduleActivity tomorrow = JobTestSupport.follow(TomorrowsTimeScheduleActivity.class);
        waitFor(() -> tomorrow.binding.llScheduleRowContainer.getChildCount() > 0);
        // Only the seeded schedule falls tomorrow.
        assertEquals(List.of("TT 2 dose"), scheduleTitles(tomorrow.binding.llScheduleRowContainer));
        // This button opens the 30-day list, which also shows a schedule the server already held.
        click(upcoming.binding.btnNext7DaysTimeSchedule);
        Next30DaysTimeScheduleListActivity coming = JobTestSupport.follow(Next30DaysTimeScheduleListActivity.class);
        waitFor(() -> coming.binding.llScheduleRowContainer.getChildCount() > 0);
        assertEquals(List.of("TT 2 dose", "Penta 2 and PCV 2"), scheduleTitles(coming.binding.llScheduleRowContainer));

        click(upcoming.binding.btnUndoneTimeSchedule);
        UnDoneTimeScheduleListActivity undone = JobTestSupport.follow(UnDoneTimeScheduleListActivity.class);
        waitFor(() -> undone.binding.llScheduleRowContainer.getChildCount() > 0);
        // The downloaded undone list starts with a date two days ago, in dd-MM-yyyy form, from the
        // server's own schedules.
        assertEquals(day(-2, "dd-MM-yyyy"), texts(undone.binding.llScheduleRowContainer).get(0));
        assertTrue(texts(undone.binding.llScheduleRowContainer).containsAll(List.of("demo00301", "Blood pressure follow-up")));
        // A schedule due yesterday for 00102, added after the list is shown, so only the Get data
        // click below can bring it in.
        server.add("user_schedule", new JSONObject().put("CREATE_DATE", System.currentTimeMillis()).put("BENEF_CODE", "00102")
                .put("SCHED_DATE", System.currentTimeMillis() - 86_400_000L).put("SCHED_DESC", "Follow-up").put("TYPE", "PATIENT_VISIT")
                .put("SCHED_STATUS", 0).put("STATE", 1));
        click(undone.binding.layoutSync.llGetData);
        waitFor(() -> texts(undone.binding.llScheduleRowContainer).contains("demo00102"));
        List<String> reported = texts(undone.binding.llScheduleRowContainer);
        // The server's report shows dates as yyyy-MM-dd, not the dd-MM-yyyy form of the downloaded
        // list, and includes the new 00102 schedule.
        assertTrue(reported.toString(), reported.containsAll(List.of(day(-2, "yyyy-MM-dd"), "demo00301", day(-1, "yyyy-MM-dd"), "demo00102")));
    }

    /**
     * Returns the text of the TextView with the given id inside row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Today's, the last 30 days' and the last 30 days' receive-and-sale reports show what the server recorded. */
    @Test
    public void salesReportsShowTheServersSalesAndReceipts() throws Exception {
        // Today: medicine 1 sells 3 × 1.0 = 3.00 and medicine 2 sells 2 × 5.0 = 10.00, a total of
        // 13.00. Ten days ago medicine 1 sells 4 × 1.0 = 4.00, so the 30-day total is 17.00.
        String now = day(0, "yyyy-MM-dd HH:mm:ss");
        server.add("medicine_sale", new JSONObject().put("MEDICINE_ID", 1).put("QTY", 3).put("CONSUMPTION_DATE", now).put("UNIT_SALES_PRICE", 1.0));
        server.add("medicine_sale", new JSONObject().put("MEDICINE_ID", 2).put("QTY", 2).put("CONSUMPTION_DATE", now).put("UNIT_SALES_PRICE", 5.0));
        server.add("medicine_sale", new JSONObject().put("MEDICINE_ID", 1).put("QTY", 4).put("CONSUMPTION_DATE", day(-10, "yyyy-MM-dd HH:mm:ss"))
                .put("UNIT_SALES_PRICE", 1.0));
        server.add("medicine_receive", new JSONObject().put("MEDICINE_ID", 1).put("QTY", 50).put("RECEIVE_DATE", day(-5, "yyyy-MM-dd HH:mm:ss")));
        ReportListActivity hub = hub();

        click(hub.binding.llTodaysSale);
        TodaysMedicineSalesReportActivity today = JobTestSupport.follow(TodaysMedicineSalesReportActivity.class);
        waitFor(() -> today.binding.llReportRowContainer.getChildCount() == 2);
        View paracetamol = today.binding.llReportRowContainer.getChildAt(0);
        // Medicine 1 is named "Paracetamol 500" in the server's data; its row shows 3 sold for
        // 3.00.
        assertEquals(List.of("Paracetamol 500", "3", "3.00"), List.of(text(paracetamol, R.id.tv_medicine_name),
                text(paracetamol, R.id.tv_medicine_quantity), text(paracetamol, R.id.tv_medicine_price)));
        assertEquals("10.00", text(today.binding.llReportRowContainer.getChildAt(1), R.id.tv_medicine_price));
        assertEquals("Total sale price 13.00", today.binding.tvTotalMedicinePrice.getText().toString());

        click(hub.binding.llLast30DaysSale);
        Last30DaysSalesReportActivity month = JobTestSupport.follow(Last30DaysSalesReportActivity.class);
        waitFor(() -> month.binding.llReportRowContainer.getChildCount() == 2);
        // One row per day: today's 13.00 and the 4.00 from ten days ago.
        assertEquals(List.of(day(0, "yyyy-MM-dd"), "13.00", day(-10, "yyyy-MM-dd"), "4.00"), texts(month.binding.llReportRowContainer));
        assertEquals("Total sale price 17.00", month.binding.tvTotalMedicinePrice.getText().toString());

        click(hub.binding.llLast30DaysReceiveSale);
        Last30DaysRcvSalesReportActivity received = JobTestSupport.follow(Last30DaysRcvSalesReportActivity.class);
        // This report only fills after its Get data is clicked.
        click(received.binding.layoutSync.llGetData);
        waitFor(() -> received.binding.llReportRowContainer.getChildCount() == 2);
        View row = received.binding.llReportRowContainer.getChildAt(0);
        // Medicine 1 shows 50 received five days ago and 3 + 4 = 7 sold.
        assertEquals(List.of("Paracetamol 500", "50", "7"), List.of(text(row, R.id.tv_medicine_name),
                text(row, R.id.tv_rcv_medicine_quantity), text(row, R.id.tv_sale_medicine_quantity)));
        assertEquals("Total sale price 17.00", received.binding.tvTotalMedicinePrice.getText().toString());
    }

    /** The health-care and registration statistics the server computes, shown from the hub. */
    @Test
    public void healthCareAndRegistrationStatistics() throws Exception {
        // Two interviews fall this month and one last month, giving the 2 and 1 checked below.
        interview(9001, "demo00101", day(0, "yyyy-MM-dd HH:mm:ss"));
        interview(9002, "demo00102", day(0, "yyyy-MM-dd HH:mm:ss"));
        interview(5001, "demo00301", month(-1, "yyyy-MM-dd HH:mm:ss"));
        // The first beneficiary row is copied as a template; each copy overrides only its id, code
        // and creation date.
        String registered = server.rows("beneficiary").get(0).toString();
        server.add("beneficiary", new JSONObject(registered).put("BENEF_ID", 104).put("BENEF_CODE", "demo00104")
                .put("CREATE_DATE", day(0, "yyyy-MM-dd HH:mm:ss")));
        server.add("beneficiary", new JSONObject(registered).put("BENEF_ID", 105).put("BENEF_CODE", "demo00105")
                .put("CREATE_DATE", month(-1, "yyyy-MM-dd HH:mm:ss")));
        ReportListActivity hub = hub();

        click(hub.binding.llBeneficiaryHealthCareReport);
        // Waits for both the HEALTH_CARE_REPORT request and a dialog that has the care rows.
        waitFor(() -> !server.received("HEALTH_CARE_REPORT").isEmpty() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_care_type) != null);
        Dialog care = ShadowDialog.getLatestDialog();
        ViewGroup careRows = care.findViewById(R.id.ll_report_row_container);
        String title = "";
        // The expected row title is questionnaire 11's "bn" title; the loop keeps the last match
        // and stays "" if none is found.
        for (JSONObject questionnaire : server.rows("questionnaire")) {
            if (questionnaire.getInt("QUESTIONNAIRE_ID") == 11 && questionnaire.getString("LANG_CODE").equals("bn")) {
                title = questionnaire.getString("TITLE");
            }
        }
        List<List<String>> shown = new ArrayList<>();
        for (int i = 0; i < careRows.getChildCount(); i++) {
            View row = careRows.getChildAt(i);
            shown.add(List.of(text(row, R.id.tv_care_type), text(row, R.id.tv_current_month_qty), text(row, R.id.tv_last_month_qty)));
        }
        // The row reads this month 2 and last month 1.
        assertTrue(shown.toString(), shown.contains(List.of(title, "2", "1")));

        click(hub.binding.llBeneficiaryRegistrationReport);
        waitFor(() -> !server.received("REGISTRATION_STATS").isEmpty() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_num_of_reg) != null);
        ViewGroup months = ShadowDialog.getLatestDialog().findViewById(R.id.ll_report_row_container);
        // Six month rows; the last two are last month and this month, each with one registration.
        assertEquals(6, months.getChildCount());
        assertEquals(List.of(month(-1, "MMM yyyy"), "1", month(0, "MMM yyyy"), "1"), List.of(text(months.getChildAt(4), R.id.tv_name_of_month),
                text(months.getChildAt(4), R.id.tv_no_of_reg), text(months.getChildAt(5), R.id.tv_name_of_month), text(months.getChildAt(5), R.id.tv_no_of_reg)));
        // The regex drops everything before the first colon, so only ": 2" is compared, whatever
        // label precedes it.
        assertEquals(": 2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_num_of_reg)).getText().toString().replaceAll("^[^:]*", ""));
    }
}
