/*
 * Shows one month's HQI report as a list of rows built from JSON. From that list the user can pick
 * the month, open a row's detail records, edit saved interviews, and start new interviews from the
 * current month's rows. getHQIReport loads the report on a background executor: it tries the
 * offline store by monthId, then the live query driven by inputParams, and posts to the main
 * thread to set the status message and call showData. onCreate, the month picker and the search
 * button all write the shared fields CALENDAR_FROM, monthId and inputParams, which later queries
 * read. A menu item, allowed only inside a configured day-of-month window, rebuilds and uploads
 * the previous calendar month's report, and onComplete marks the ids the server reports as saved.
 */
package ngo.friendship.mhealth.ui.reports;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.BasemHealthAdapter;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.databinding.BeneficiaryRowDialogBinding;
import ngo.friendship.mhealth.databinding.HqiReportLayoutBinding;
import ngo.friendship.mhealth.databinding.HqiServiceDetailsBinding;
import ngo.friendship.mhealth.databinding.HqiServiceDetailsRowBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.model.SavedInterviewInfo;
import ngo.friendship.mhealth.ui.InterviewActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.FileOperaion;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.AppToast;
import ngo.friendship.mhealth.views.DialogView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HQIReportActivity extends BaseActivity implements OnCompleteListener {

    /**
     * Replaced as a whole by each getHQIReport task on its worker thread, then read by the code
     * that task posts to the main thread; showData renders it.
     */
    JSONArray hqiReportList = new JSONArray();
    /**
     * Holds the month being viewed. It starts at the current moment; the picker moves it to the
     * 1st of the chosen month at 00:00, with seconds and milliseconds left as they were. Its year
     * and month feed monthId and inputParams, and its full date feeds the status message.
     */
    final Calendar CALENDAR_FROM = Calendar.getInstance();
    String fromDateString = "", toDateString = "";
    HqiReportLayoutBinding binding;

    /**
     * Key for the offline report, the sent-status lookup and the comparison with cruentMonthId,
     * built by Utility.getYearMonthTimestampFromDate from yyyy-MM text. It stays 0 until onCreate
     * sets it.
     */
    long monthId = 0;
    /**
     * Display format for the picker field: an English three-letter month, a dash and a four-digit
     * year.
     */
    SimpleDateFormat MMM_YYYY = new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH);
    /**
     * Despite its name, this gives year first, a dash, then the two-digit month; both the month
     * keys and the TARGET_MONTH_MILLISECOND parameter are built from this text.
     */
    SimpleDateFormat MM_YYYY = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    /**
     * Computed once, when the activity object is created, so cruentMonthId stays fixed while the
     * screen is open, even across a month change. A monthId equal to it marks the current month:
     * the status message then ignores upload state, and rows may offer new entries.
     */
    String formattedDateCurrenddt = MM_YYYY.format(Calendar.getInstance().getTime());
    long cruentMonthId = Utility.getYearMonthTimestampFromDate(formattedDateCurrenddt);
    /**
     * The only key set here, TARGET_MONTH_MILLISECOND, holds the picked month as yyyy-MM text, not
     * a millisecond count. Both the live report query and the detail query read this map.
     */
    private HashMap<String, String> inputParams = new HashMap<>();
    /**
     * Holds the picked month's yyyy-MM text; regenerateHQIReportOnline and generateHqiReport use
     * same-named locals for the previous calendar month instead.
     */
    String formattedDatePrevious = "";
    /**
     * Formats a millisecond timestamp as an English full month name and a four-digit year, in the
     * device's default time zone.
     */
    public static String getMonthNameFromTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        return sdf.format(date);
    }
    ArrayList<Beneficiary> beneficiaryList;
    String activityPath;
    /**
     * Login id read from preferences. It is prefixed to the typed household number and to each
     * chosen beneficiary code before lookups and interviews.
     */
    String userCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        // SQLCipher needs its native libraries loaded before an encrypted database is opened, and
        // getHQIReport below reaches the database, so this must come first.
        SQLiteDatabase.loadLibs(this);
        // Created here so startInterview has a list even before the household prompt replaces it.
        entryPrams = new ArrayList<>();
        beneficiaryList = new ArrayList<>();
        userCode = AppPreference.getString(this, "USER_LOGIN_ID", "");
        binding = HqiReportLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(getString(R.string.hqi_report));
        // Both monthId and cruentMonthId come from the current month at start-up, so the first
        // load treats the report as the current month's.
        monthId = Utility.getYearMonthTimestampFromDate(MM_YYYY.format(CALENDAR_FROM.getTime()));
        formattedDatePrevious = MM_YYYY.format(CALENDAR_FROM.getTime());
        inputParams.put("TARGET_MONTH_MILLISECOND", "" + formattedDatePrevious);
        // Shows the generated message at once; getHQIReport rewrites tvMessage when its load
        // finishes.
        if (cruentMonthId == monthId) {
            String dssd = MMM_YYYY.format(CALENDAR_FROM.getTime());
            binding.tvMessage.setText(dssd + " " + getResources().getString(R.string.hqi_report_is_generated));
        }
        // getHQIReport only schedules its work and returns, so exceptions thrown during the load
        // itself are not caught here.
        try {
            getHQIReport();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.etFromDate.setText(MMM_YYYY.format(CALENDAR_FROM.getTime()));

        // Generation runs first, synchronously on the main thread, so a report it stores can be
        // found by the offline lookup in the reload that follows. It targets only the previous
        // calendar month, whatever month is picked, and it catches its own errors, so the reload
        // runs regardless.
        binding.btnSearch.setOnClickListener(v -> {
            try {
                generateHqiReport();
            } catch (Exception e){
                e.printStackTrace();
            }
            getHQIReport();
        });

        binding.etFromDate.setOnClickListener(v ->
        {
            final Calendar NOW = Calendar.getInstance();
            NOW.add(Calendar.DATE, 1);
            // Changes the default locale for the whole process, not just this dialog, before the
            // dialog is built.
            Locale.setDefault(new Locale("en", "EN"));
            final DatePickerDialog datePickerDialog = new DatePickerDialog(HQIReportActivity.this,
                    R.style.SpinnerDatePickerDialog, (datePicker, year2, month, day) -> {
                // Fixes the day to the 1st and the time to 00:00, so the picked day is ignored and
                // only the year and month matter.
                CALENDAR_FROM.set(year2, month, 1, 0, 0);
                CALENDAR_FROM.set(Calendar.DATE, 1);
                Log.e("DATETILL : ", CALENDAR_FROM.getTime() + "");
                fromDateString = MMM_YYYY.format(CALENDAR_FROM.getTime());
                String fds = MM_YYYY.format(CALENDAR_FROM.getTime());
                binding.etFromDate.setText("" + fromDateString);
                // Picking a month updates monthId and inputParams but does not reload; the new
                // month appears only after the search button runs getHQIReport.
                monthId = Utility.getYearMonthTimestampFromDate(MM_YYYY.format(CALENDAR_FROM.getTime()));
                formattedDatePrevious = MM_YYYY.format(CALENDAR_FROM.getTime());
                inputParams.put("TARGET_MONTH_MILLISECOND", "" + formattedDatePrevious);
                Log.e("dsfdsf", monthId + "");
            },
                    CALENDAR_FROM.get(Calendar.YEAR), // Initial year selection
                    CALENDAR_FROM.get(Calendar.MONTH), // Initial month selection
                    CALENDAR_FROM.get(Calendar.DATE)// Initial day selection
            );
            try {
                // Looks up the platform's internal id for the day spinner. getIdentifier returns 0
                // when there is none, and findViewById returns null when this picker mode has no
                // such view; in both cases the dialog is left as it is. Hiding the spinner leaves
                // only month and year to choose.
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android"); // Get the day spinner ID
                if (daySpinnerId != 0) {
                    View daySpinner = datePickerDialog.getDatePicker().findViewById(daySpinnerId); // Hide the day spinner
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            datePickerDialog.show();
        });

    }

    private void getHQIReport() {
        // Each call makes its own single-thread executor, so two quick calls can run side by side,
        // and whichever finishes last sets hqiReportList.
        ExecutorService service = Executors.newSingleThreadExecutor();
        // Resets the colour because a not-uploaded result below turns it red, and nothing else
        // turns it back.
        binding.tvMessage.setTextColor(Color.BLACK);
        Handler handler = new Handler(Looper.getMainLooper());
        // The progress dialog shown here is hidden at the end of showData, after the posted work
        // runs.
        App.showProgressDialog(HQIReportActivity.this);
        service.execute(() -> {
            long startTime = System.currentTimeMillis();
            String s = getMonthNameFromTimestamp(monthId);
            // The offline store is tried first, by monthId. Only an empty result falls through to
            // the live query, which uses inputParams, so both must describe the same month.
            hqiReportList = App.getContext().getDB().getHQIReportOffline(monthId);
            if (hqiReportList.length() == 0) {
                hqiReportList = App.getContext().getDB().getHQIReportLive(inputParams);
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            // Pads the work to at least one second. A 300 ms load sleeps 700 ms more; a 1200 ms
            // load gives -200, so there is no sleep.
            long delay = 1000 - elapsedTime; // 1000 milliseconds = 1 second
            if (delay > 0) {
                try {
                    Thread.sleep(delay); // Wait until the total time reaches 1 second
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Views may only be changed on the main thread, so all display work is posted to its
            // looper.
            handler.post(() -> {
                String dssd = Constants.DATE_FORMAT_DD_MMM_YYYY.format(CALENDAR_FROM.getTime());
                // For the current month the generic message is shown whatever the data. For other
                // months the message changes only when rows exist. A sent status of Y, in any
                // letter case, gives the uploaded text. Any other non-empty status gives the
                // not-uploaded text in red. A null or empty status gives the generic text. With no
                // rows, the previous message stays.
                if (cruentMonthId == monthId) {
                    binding.tvMessage.setText(dssd + " " + getResources().getString(R.string.hqi_report_is_generated));
                } else {
                    if (hqiReportList.length() > 0) {
                        String sentStatus = App.getContext().getDB().hqiReportSentStatus(monthId);
                        if (sentStatus != null && !sentStatus.isEmpty()) {
                            if (sentStatus.equalsIgnoreCase("Y")) {
                                binding.tvMessage.setText(dssd + " " + getResources().getString(R.string.hqi_report_is_generated_uploaded));
                            } else {
                                binding.tvMessage.setText(dssd + " " + getResources().getString(R.string.hqi_report_is_generated_not_uploaded));
                                binding.tvMessage.setTextColor(Color.RED);
                            }
                            Log.e("ds","");
                        } else {
                            binding.tvMessage.setText(dssd + " " + getResources().getString(R.string.hqi_report_is_generated));
                        }
                    }
                }
                // Runs in every branch, so the rows are redrawn and the progress dialog is
                // dismissed whichever message was chosen.
                showData(hqiReportList);
            });
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu whose regenerate item onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_hqi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_hqi_regenerate) {
            try {
                // Both day numbers come from configuration text, with "04" and "10" as fallbacks,
                // which parse as 4 and 10. Text that is not a number throws and is caught below,
                // so no dialog appears.
                int start = Integer.parseInt(Utility.getFcmConfigurationValue(this, "HQI_REPORT", "hqi.report.auto.generate.date", "04"));
                int end = Integer.parseInt(Utility.getFcmConfigurationValue(this, "HQI_REPORT", "hqi.report.regenerate.max.date", "10"));
                startDate.set(Calendar.DATE, start);
                startDate.set(Calendar.HOUR_OF_DAY, 0);
                startDate.set(Calendar.MINUTE, 0);
                startDate.set(Calendar.SECOND, 0);
                startDate.set(Calendar.MILLISECOND, 0);
                endDate.set(Calendar.DATE, end);
                // today, startDate and endDate are fields created with the activity, so they do
                // not move forward if the screen stays open past midnight. The window starts at the
                // first day's midnight; endDate, created after today, covers the rest of its day.
                if ((today.compareTo(startDate) >= 0) && (today.compareTo(endDate) <= 0)) {
                    // With start 4 and end 10, opening the menu on day 7 of the month reaches this
                    // call. On day 11 it does not, and the user sees no message.
                    showConfirmationDialog();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            // Returns true even when the window check failed, so the selection counts as handled
            // either way.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showOneButtonDialog(String message, int icon,int color) {
        // Key 1 sets the label of the only button; its click handler does nothing further.
        HashMap<Integer, Object> properties = new HashMap<>();
        properties.put(1, R.string.btn_close);
        DialogView dialog = new DialogView(this, R.string.dialog_title, message, color, icon, properties);
        dialog.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View btn) {

            }
        });
        dialog.show();
    }

    private void showConfirmationDialog() {
        // Keys 1 and 2 set the yes and no labels, and the click handler below treats button id 1
        // as yes.
        HashMap<Integer, Object> buttonConf = new HashMap<Integer, Object>();
        buttonConf.put(1, R.string.btn_yes);
        buttonConf.put(2, R.string.btn_no);

        DialogView dialog = new DialogView(this,R.string.dialog_title, R.string.hqi_message, Color.BLACK,R.drawable.information,buttonConf);
        dialog.setOnDialogButtonClick(new OnDialogButtonClick(){
            @Override
            public void onDialogButtonClick(View btn) {
                // Only yes proceeds; any other button id leaves the report untouched.
                if(btn.getId()== 1){
                    regenerateHQIReportOnline();
                }
            }
        });
        dialog.show();
    }

    /**
     * Always regenerates the calendar month before the current one, whatever month the picker
     * shows. Its query params are local, as generateHqiReport's are, so the detail and live
     * queries in this screen keep the picked month. The locals monthId and inputParams shadow the
     * fields.
     */
    private void regenerateHQIReportOnline() {
        Calendar previousCalendar = Calendar.getInstance();
        previousCalendar.add(Calendar.MONTH, -1);
        String formattedDatePrevious = MM_YYYY.format(previousCalendar.getTime());
        long monthId = Utility.getYearMonthTimestampFromDate(formattedDatePrevious);
        HashMap<String, String> inputParams = new HashMap<>();
        inputParams.put("TARGET_MONTH_MILLISECOND", "" + formattedDatePrevious);

        // Runs on the main thread, from the dialog click. The live query builds the previous
        // month's data. regenerateHQIReport then stores it for monthId and the current user, and
        // returns the array that is uploaded.
        JSONArray hqiReportListRegenerate = App.getContext().getDB().getHQIReportLive(inputParams);
        JSONArray sdf = App.getContext().getDB().regenerateHQIReport(monthId, App.getContext().getUserInfo().getUserId(), hqiReportListRegenerate);
        try {
            // The local store is already regenerated before connectivity is checked; only the
            // upload needs a connection. When offline, the settings screen opens and nothing is
            // queued for retry.
            if (SystemUtility.isConnectedToInternet(this)) {
                // The server's reply comes back through onComplete, which is registered as the
                // listener just below.
                RequestData hqiReportReq = new RequestData("FCM_REPORT_SERVICE", "HQI_REPORT", "data.get");
                JSONObject jsonObject = new JSONObject();
                // The regenerated array is sent under the month_hqi_report key of the first
                // request parameter.
                jsonObject.put("month_hqi_report", sdf);
                hqiReportReq.setParam1(jsonObject);
                CommiunicationTask communicationTask = new CommiunicationTask(this, hqiReportReq, R.string.retrieving_data, R.string.please_wait);
                communicationTask.setCompleteListener(this);
                communicationTask.execute();
            } else {
                SystemUtility.openInternetSettingsActivity(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showData(JSONArray data0) {
        try {

            // Clears earlier rows so that a reload replaces the list rather than adding to it.
            binding.llReportRowContainer.removeAllViews();
            // A null or empty array shows the not-found view instead of rows.
            if (data0 != null && data0.length() > 0) {
                for (int i = 0; i < data0.length(); i++) {
                    try {
                        final JSONObject object = data0.getJSONObject(i);
                        View view = View.inflate(this, R.layout.hqi_report_row, null);
                        binding.llReportRowContainer.addView(view);
                        TextView tvCareType = view.findViewById(R.id.tv_care_type);
                        TextView tvSerial = view.findViewById(R.id.tv_serial);
                        TextView tvNumber = view.findViewById(R.id.tv_number);
                        TextView tvBenchMark = view.findViewById(R.id.tv_benc_mark);
                        TextView tvQuestion = view.findViewById(R.id.tvQuestion);
                        LinearLayout llDetails = view.findViewById(R.id.llDetails);
                        LinearLayout llEntry = view.findViewById(R.id.llEntry);
                        String name = JSONParser.getString(object, "name");
                        String sequence_value = JSONParser.getString(object, "sequence_value");
                        String rep_result_detail_sql_str = JSONParser.getString(object, "rep_result_detail_sql_str");
                        String report_target_value = JSONParser.getString(object, "report_target_value");
                        String QUESTIONNAIRE_ID = JSONParser.getString(object, "QUESTIONNAIRE_ID");
                        int number = JSONParser.getInt(object, "number");

                        // Names containing either listed marker are section headings: they are
                        // drawn bold, with the benchmark hidden. Other names show the benchmark
                        // column.
                        if (name != null) {
                            if (name.contains("Index") || name.contains("সূচক")) {
                                tvCareType.setText(name);
                                tvCareType.setTypeface(tvCareType.getTypeface(), Typeface.BOLD);
                                tvBenchMark.setVisibility(View.GONE);
                            } else if (name.contains("General information about HQI") || name.contains("HQI এর সাধারণ তথ্য")) {
                                tvCareType.setText(name);
                                tvCareType.setTypeface(tvCareType.getTypeface(), Typeface.BOLD);
                                tvBenchMark.setVisibility(View.GONE);
                            } else {
                                tvBenchMark.setVisibility(View.VISIBLE);
                                tvCareType.setText(name);
                            }
                        } else {
                            tvCareType.setText(name);
                        }

                        // New entries are offered only while the viewed month equals cruentMonthId
                        // and the row has a questionnaire id other than "0". Tapping parses that
                        // id and opens the household number prompt for the questionnaire.
                        if (cruentMonthId == monthId) {
                            if (QUESTIONNAIRE_ID != null && !QUESTIONNAIRE_ID.equals("0")) {
                                tvQuestion.setVisibility(View.VISIBLE);
                                llEntry.setOnClickListener(v -> {
                                    long questionnaireId = Long.parseLong(QUESTIONNAIRE_ID);
                                    showHouseHoldNumberInputDialogFormHealth(App.getContext().getDB().getQuestionnaire(questionnaireId));
                                });
                            } else tvQuestion.setVisibility(View.GONE);
                        } else {
                            tvQuestion.setVisibility(View.GONE);
                        }
                        // Rows with a detail query get their serial drawn bold in the app colour,
                        // marking the rows whose details can be opened; the click handler below
                        // checks the same condition.
                        if (rep_result_detail_sql_str != null && !rep_result_detail_sql_str.isEmpty()) {
                            tvSerial.setTextColor(getResources().getColor(R.color.app_color));
                            tvSerial.setTypeface(null, Typeface.BOLD);
                        } else {
                            tvSerial.setTextColor(Color.parseColor("#000000"));
                            tvSerial.setTypeface(null, Typeface.NORMAL);
                        }

                        String finalName = name;
                        llDetails.setOnClickListener(v -> {
                            if (rep_result_detail_sql_str != null && !rep_result_detail_sql_str.isEmpty()) {
                                showDataHqiDetils(finalName, rep_result_detail_sql_str, QUESTIONNAIRE_ID);
                            }
                        });

                        // An empty sequence removes the serial view entirely (GONE). A zero number
                        // below uses INVISIBLE instead, which keeps its space so the columns stay
                        // aligned.
                        if (sequence_value != null && !sequence_value.isEmpty()) {
                            tvSerial.setText(sequence_value);
                        } else tvSerial.setVisibility(View.GONE);

                        if (number != 0) {
                            tvNumber.setVisibility(View.VISIBLE);
                            tvNumber.setText("" + number);
                        } else tvNumber.setVisibility(View.INVISIBLE);

                        // This decision overrides the one made by name above, and would show a
                        // benchmark for a heading that has a target value. The name checks right
                        // after it must stay last, so they can hide it again.
                        if (report_target_value != null && !report_target_value.isEmpty()) {
                            tvBenchMark.setVisibility(View.VISIBLE);
                            tvBenchMark.setText("" + report_target_value);
                        } else tvBenchMark.setVisibility(View.INVISIBLE);

                        if (name.contains("Index") || name.contains("সূচক")) {
                            tvBenchMark.setVisibility(View.GONE);
                        } else if (name.contains("General information about HQI") || name.contains("HQI এর সাধারণ তথ্য")) {
                            tvBenchMark.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                binding.itemNotFound.serviceNotFound.setVisibility(View.GONE);
            } else binding.itemNotFound.serviceNotFound.setVisibility(View.VISIBLE);

            // Dismisses the progress dialog opened by getHQIReport.
            App.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDataHqiDetils(String name, String rep_result_detail_sql_str, String QUESTIONNAIRE_ID) {
        // Runs the row's detail query synchronously on the main thread, using the inputParams
        // field, so the details follow the month last picked.
        JSONArray data0 = App.getContext().getDB().getHQIReportDetailsForVisited(rep_result_detail_sql_str, inputParams);

        Dialog dialog = new Dialog(this);
        // This local binding shadows the activity's field, so binding inside this method refers to
        // the dialog's views.
        HqiServiceDetailsBinding binding = HqiServiceDetailsBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        int h = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog takes 98% of the screen width, truncated: 1080 px gives 1058. Its height
        // wraps the content.
        int w = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        if (dialog.getWindow() != null) dialog.getWindow().setLayout(w, h);

        binding.tvTitle.setText("" + name);
        binding.btnClose.setOnClickListener(view -> dialog.dismiss());
        binding.llReportRowContainer.removeAllViews();
        // The counter is raised before the try, so a record that fails still uses up its number:
        // if the third record fails, the serials shown are 1, 2, 4.
        int v = 0;
        if (data0 != null && data0.length() != 0) {
            binding.serviceItemNotFound.serviceNotFound.setVisibility(View.GONE);
            for (int i = 0; i < data0.length(); i++) {
                HqiServiceDetailsRowBinding rb;
                JSONObject singleObj = null;
                String HH = "";
                String Name = "";
                String createdDate = "";
                String NoOfService = "";
                v++;
                try {
                    rb = HqiServiceDetailsRowBinding.inflate(getLayoutInflater());
                    singleObj = data0.getJSONObject(i);
                    rb.tvSerial.setText("" + v);
                    HH = JSONParser.getString(singleObj, "BENEF_CODE");
                    Name = JSONParser.getString(singleObj, "BENEF_NAME");
                    createdDate = JSONParser.getString(singleObj, "CREATED_DATE");
                    NoOfService = JSONParser.getString(singleObj, "NO_OF_SERVICE");
                    // Converts day-month-four-digit-year text to a two-digit day, an English
                    // three-letter month and a two-digit year. Text that does not parse, or is
                    // null, is shown unchanged.
                    try {
                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        Date date = inputFormat.parse(createdDate);
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
                        String rdstring = outputFormat.format(date);
                        createdDate = rdstring;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    rb.tvDate.setText(createdDate);
                    rb.tvHH.setText(HH);
                    rb.tvName.setText(Name);
                    rb.tvNoOfService.setText(NoOfService);
                    binding.llReportRowContainer.addView(rb.getRoot());
                    // The anonymous listener can only capture an effectively final variable, hence
                    // this copy.
                    JSONObject finalSingleObj1 = singleObj;
                    rb.cvCardItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A missing INTERVIEW_ID leaves 0. That, like a null or "0"
                            // questionnaire id, leads to the Not Applicable toast.
                            long interviewId = 0;
                            if (finalSingleObj1.has("INTERVIEW_ID"))
                                interviewId = JSONParser.getLong(finalSingleObj1, "INTERVIEW_ID");
                            String questionnaireIdSTR = QUESTIONNAIRE_ID;
                            if (questionnaireIdSTR == null || questionnaireIdSTR.equals("0") || interviewId <= 0) {
                                AppToast.showToast(HQIReportActivity.this, "Not Applicable");
                            } else {
                                long questionnaireId = Long.parseLong(QUESTIONNAIRE_ID);
                                QuestionnaireInfo questionnaireModel = App.getContext().getDB().getQuestionnaire(questionnaireId);
                                // Loaded in the app's language setting. If it comes back null, the
                                // call below throws, the catch leaves the code empty, and the
                                // toast is shown instead of opening the interview.
                                SavedInterviewInfo singleInterview = App.getContext().getDB().getSingleInterview(interviewId, App.getContext().getAppSettings().getLanguage());
                                String beneficiaryCode = "";
                                try {
                                    beneficiaryCode = singleInterview.getBeneficiaryCode();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (beneficiaryCode != null && !beneficiaryCode.isEmpty()) {
                                    // editInterview takes the beneficiary code and its other
                                    // values from singleInterview itself.
                                    editInterview(questionnaireModel, beneficiaryCode, false, singleInterview);
                                } else AppToast.showToast(HQIReportActivity.this, "benef code has been set in the HQI Report.");

                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            binding.llReportRowContainer.removeAllViews();
            binding.serviceItemNotFound.serviceNotFound.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }

    private void editInterview(QuestionnaireInfo questionnaire, String beneficiaryCode, boolean isGuest, SavedInterviewInfo singleInterview) {
        // The saved answer JSON is merged into the questionnaire JSON, so InterviewActivity opens
        // with the earlier answers filled in.
        String qJSON = questionnaire.getQuestionnaireJSON(this);
        String key = singleInterview.getQuestionAnswerJson();
        qJSON = JSONParser.preapreQuestionearWithAns(qJSON, key);

        ArrayList<String> params = new ArrayList<>();

        // For an edit, PARAMS carries only the saved household number.
        params.add(singleInterview.getHouseholdNumber());

        Intent intent = new Intent(this, InterviewActivity.class);
        intent.putExtra("QUESTIONNAIRE_JSON", qJSON);
        intent.putExtra("BENEFICIARY_CODE", singleInterview.getBeneficiaryCode());
        intent.putExtra("BENEFICIARY_ID", singleInterview.getBeneficiaryId());
        intent.putExtra("PARENT_INTERVIEW_ID", singleInterview.getParentInterviewId());
        intent.putStringArrayListExtra("PARAMS", params);
        // UPDATE, together with EDIT true and the saved TRANS_REF, opens the existing record
        // rather than creating a new one.
        intent.putExtra("INTERVIEW_TYPE", "UPDATE");
        intent.putExtra("SERVICE_INITIATE_FCM", "NO");
        intent.putExtra("TRANS_REF", singleInterview.getTransRef());
        intent.putExtra("EDIT", true);
        startActivity(intent);
    }

    private void startInterview(QuestionnaireInfo questionnaire, String beneficiaryCode, boolean isGuest) {

        Intent intent = new Intent(this, InterviewActivity.class);

        intent.putExtra("QUESTIONNAIRE_JSON", questionnaire.getQuestionnaireJSON(this));
        // The caption comes from the Intent that opened this screen; getExtras must be non-null
        // for this line to work.
        intent.putExtra("ACTIVITY_PATH", getIntent().getExtras().getString("QUESTIONNAIRE_CATEGORY_CAPTION"));
        intent.putExtra("QUESTIONNAIRE_TITLE", questionnaire.getQuestionnaireTitle());
        intent.putExtra("QUESTIONNAIRE_ID", questionnaire.getId());
        intent.putExtra("QUESTIONNAIRE_NAME", questionnaire.getQuestionnaireName());
        intent.putExtra("BENEFICIARY_CODE", beneficiaryCode);
        intent.putExtra("SERVICE_INITIATE_FCM", "NO");
        // entryPrams carries what the household and beneficiary dialogs collected: the household
        // number first, then the prefixed beneficiary code.
        intent.putExtra("PARAMS", entryPrams);
        intent.putExtra("IS_GUST", isGuest);
        intent.putExtra("INTERVIEW_TYPE", "NEW");
        intent.putExtra("EDIT_HOUSEHOLD", true);
        startActivity(intent);
    }

    /**
     * Replaced by a fresh list each time the household prompt opens. It is filled first by the
     * prompt's enter button, then by the beneficiary choice.
     */
    ArrayList<String> entryPrams;

    /**
     * All three are taken when the activity is created and are read only by the regenerate menu
     * check; generateHqiReport uses fresh locals with the same names.
     */
    Calendar today = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    Calendar startDate = Calendar.getInstance();

    /**
     * Opens the household number prompt. A valid number leads to the beneficiary list, and from
     * there to startInterview.
     */
    public void showHouseHoldNumberInputDialogFormHealth(QuestionnaireInfo questionnaire) {
        HashMap<Integer, Object> configurations = new HashMap<Integer, Object>();
        configurations.put(1, R.string.btn_enter);
        DialogView inputDialog = new DialogView(this, configurations);
        entryPrams = new ArrayList<>();
        inputDialog.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View btn) {
                if (btn.getId() == 1) {
                    // The typed text arrives as the button's tag. Empty input is refused, and so
                    // is anything longer than three characters or exactly "000": "7" and "012"
                    // pass, "0123" does not.
                    String householdNumber = (String) btn.getTag();
                    if (householdNumber.equalsIgnoreCase("")) {
                        AppToast.showToast(HQIReportActivity.this, R.string.empty_household_no);
                        return;
                    } else if (householdNumber.length() > 3 || householdNumber.equals("000")) {
                        AppToast.showToast(HQIReportActivity.this, R.string.household_not_zero);
                        return;
                    }
                    // The household key is userCode followed by the typed number: for a userCode
                    // of "AB" and an input of "012" it is "AB012".
                    String bhh = userCode + householdNumber;
                    beneficiaryList = Utility.getBeneficiaryList(bhh, questionnaire.getBenefSelectionCriteria(), true);

                    // Registration goes on even with no beneficiaries, and the list dialog then
                    // shows its not-found text; every other questionnaire needs at least one
                    // match.
                    if (questionnaire.getQuestionnaireName().equals("BENEFICIARY_REGISTRATION")
                            || (beneficiaryList != null && beneficiaryList.size() > 0)) {
                        entryPrams.add(btn.getTag() + "");
                        displayBeneficiaryListDialog(beneficiaryList, questionnaire, bhh);
                    } else {
                        AppToast.showToast(HQIReportActivity.this, householdNumber + " " + getResources().getString(R.string.beneficiaries_not_found));
                    }
                }
            }
        });
        inputDialog.showHouseholdNumberInputDialog();
    }

    private void displayBeneficiaryListDialog(ArrayList<Beneficiary> beneficiaryList, QuestionnaireInfo questionnaire, String bhh) {
        final Dialog dialog = new Dialog(HQIReportActivity.this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") View dialogBeneficiaries = View.inflate(this,
                R.layout.beneficiary_list_dialog_layout, null);
        dialog.setContentView(dialogBeneficiaries);

        TextView tv_dialog_number = dialogBeneficiaries.findViewById(R.id.tv_dialog_number);
        // Shows the last three characters of the key, so "AB012" shows "012"; a key shorter than
        // three characters is shown whole.
        if (bhh.length() > 0) {
            String bhh3Digit = bhh.length() >= 3 ? bhh.substring(bhh.length() - 3) : bhh;
            tv_dialog_number.setText(getResources().getString(R.string.household_confirmation) + " (" + bhh3Digit + ")");
        }

        RecyclerView rvBeneficiaryList = dialogBeneficiaries.findViewById(R.id.rv_beneficiary_list);
        TextView tvNotFound = dialogBeneficiaries.findViewById(R.id.tv_not_found);

        if (beneficiaryList.size() > 0)
            tvNotFound.setVisibility(View.GONE);
        else
            tvNotFound.setVisibility(View.VISIBLE);


        BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding> benfAdapter = new BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding>() {
            @Override
            public void onItemClick(View v, Beneficiary item, int position, BeneficiaryRowDialogBinding binding) {
                dialog.dismiss();
                entryPrams.add(userCode + item.getBenefCode() + "");
                startInterview(questionnaire, userCode + item.getBenefCode(), false);
            }

            @Override
            public void onBindData(Beneficiary item, int position, BeneficiaryRowDialogBinding binding) {
                binding.tvBeneficiaryName.setText("" + item.getBenefName());
                binding.tvBeneficiaryCode.setText("" + item.getBenefCode());
                // The code "00000" gets a blank gender and age line.
                if (item.getBenefCode().equalsIgnoreCase("00000"))
                    binding.tvYearGender.setText(" ");
                else {
                    // A null gender throws here and is caught, leaving the gender line as it was.
                    try {
                        if (item.getGender().equalsIgnoreCase("F"))
                            binding.tvYearGender.setText(getResources().getString(R.string.female) + "(" + item.getAge() + ")");
                        else if (item.getGender().equalsIgnoreCase("M"))
                            binding.tvYearGender.setText(getResources().getString(R.string.male) + "(" + item.getAge() + ")");
                        else
                            binding.tvYearGender.setText(getResources().getString(R.string.others) + "(" + item.getAge() + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                // A stored photo is used when its file exists. Otherwise a default icon is chosen
                // by gender, and other genders get no image set here.
                if (FileOperaion.isExist(item.getBenefImagePath())) {
                    binding.ivBeneficiary.setImageBitmap(FileOperaion.decodeImageFile(item.getBenefImagePath(), 60));
                } else {
                    if (item.getGender().equalsIgnoreCase("F"))
                        binding.ivBeneficiary.setImageResource(R.drawable.ic_default_woman);
                    else if (item.getGender().equalsIgnoreCase("M"))
                        binding.ivBeneficiary.setImageResource(R.drawable.ic_default_man);
                }
            }

            @Override
            public void onItemLongClick(View v, Beneficiary item, int position) {

            }

            @Override
            public int getLayoutResId() {
                return R.layout.beneficiary_row_dialog;
            }
        };

        benfAdapter.addItems(beneficiaryList);
        // The theme's list divider is inset 16 pixels on each side before it is drawn between
        // rows.
        int[] attrs = new int[]{android.R.attr.listDivider};
        TypedArray ta = obtainStyledAttributes(attrs);
        Drawable drawable = ta.getDrawable(0);
        InsetDrawable insetDrawable = new InsetDrawable(drawable, 16, 0, 16, 0);
        ta.recycle();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(insetDrawable);
        rvBeneficiaryList.addItemDecoration(dividerItemDecoration);
        rvBeneficiaryList.setHasFixedSize(true);
        rvBeneficiaryList.setLayoutManager(new LinearLayoutManager(this));
        rvBeneficiaryList.setItemAnimator(new DefaultItemAnimator());
        rvBeneficiaryList.setAdapter(benfAdapter);
        dialogBeneficiaries.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so only the cancel button or choosing a beneficiary closes it.
        dialog.setCancelable(false);
        dialog.show();

        // Sized after show to 90% of the screen in each direction, truncated: 1080 by 1920 px
        // gives 972 by 1728.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (int) (displayMetrics.heightPixels * 0.9);
        int width = (int) (displayMetrics.widthPixels * 0.9);
        dialog.getWindow().setLayout(width, height);
    }


    @Override
    public void onComplete(Message msg) {
        // The NAME entry says which task finished; only COMMUNICATION_TASK and MHEALTH_TASK are
        // handled.
        if (msg.getData().getString("NAME").equals("COMMUNICATION_TASK")) {
            // Any error shows a generic network message; the error text itself is not displayed.
            if (msg.getData().containsKey("ERROR_MSG")) {
                String error_msg = (String) msg.getData().getSerializable("ERROR_MSG");
                App.showMessageDisplayDialog(this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);
            } else {
                ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA0");

                // A response code of "00" is treated as failure and shows the error code and
                // description. Any other code is parsed as success.
                if (responseData.getResponseCode().equalsIgnoreCase("00")) {

                    App.showMessageDisplayDialog(this, responseData.getErrorCode() + "-" + responseData.getErrorDesc(), R.drawable.error, Color.RED);

                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(responseData.getData());
                        // Each id in HQI_INFO_SAVED_LIST is marked as sent in the local store. An
                        // exception stops the loop, leaves later ids unmarked and skips the
                        // success dialog.
                        JSONArray jsonArray = JSONParser.getJsonArray(jsonObject, "HQI_INFO_SAVED_LIST");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            long id = (long) jsonArray.get(i);
                            App.getContext().getDB().updateHQIReportStatus(id);
                            Log.e("sss", "d");
                        }
                        showOneButtonDialog(getString(R.string.hqi_report_updated), R.drawable.information, Color.BLACK);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        } else if(msg.getData().getString("NAME").equals("MHEALTH_TASK")){
            // For this task only errors are handled, with a saving-error message.
            if (msg.getData().containsKey("ERROR_MSG")) {
                String error_msg = (String) msg.getData().getSerializable("ERROR_MSG");
                App.showMessageDisplayDialog(this, getResources().getString(R.string.saving_error), R.drawable.error, Color.RED);
            }
        }
    }

    /**
     * Builds and stores the previous calendar month's report when today falls inside the
     * configured window and that month's sent status is an empty string. It runs on the calling
     * thread and catches every exception.
     */
    private void generateHqiReport() {
        try {
            // Here the fallback for the last day is 18, against 10 in the menu check, so with no
            // configuration the two windows differ.
            int start = Integer.parseInt(Utility.getFcmConfigurationValue(this, "HQI_REPORT", "hqi.report.auto.generate.date", "04"));
            int end = Integer.parseInt(Utility.getFcmConfigurationValue(this, "HQI_REPORT", "hqi.report.regenerate.max.date", "18"));
            // Unlike the menu check, this window ends at the last millisecond of the end day.
            // startDate keeps the current time of day but is created before today, so on the start
            // day today compares equal or later and passes. With start 4 and end 18, any time from
            // day 4 through day 18 qualifies, and day 19 does not.
            Calendar endDate = Calendar.getInstance();
            endDate.set(Calendar.DATE, end);
            endDate.set(Calendar.HOUR_OF_DAY, 23);
            endDate.set(Calendar.MINUTE, 59);
            endDate.set(Calendar.SECOND, 59);
            endDate.set(Calendar.MILLISECOND, 999);
            Calendar startDate = Calendar.getInstance();
            startDate.set(Calendar.DATE, start);
            Calendar today = Calendar.getInstance();
            SimpleDateFormat MM_YYYY = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
            Calendar previousCalendar = Calendar.getInstance();
            previousCalendar.add(Calendar.MONTH, -1);
            String formattedDatePrevious = MM_YYYY.format(previousCalendar.getTime());
            if ((today.compareTo(startDate) >= 0) && (today.compareTo(endDate) <= 0)) {
                HashMap<String, String> inputParams = new HashMap<>();
                inputParams.put("TARGET_MONTH_MILLISECOND", "" + formattedDatePrevious);
                long monthId = Utility.getYearMonthTimestampFromDate(formattedDatePrevious);
                String sentStatus = App.getContext().getDB().hqiReportSentStatus(monthId);
                // A null status or any non-empty status skips generation; only an empty string
                // proceeds, so a month that already has a status is not rebuilt here.
                if (sentStatus != null && sentStatus.isEmpty()) {
                    JSONArray hqiReportList = App.getContext().getDB().getHQIReportLive(inputParams);
                    JSONArray sdf = App.getContext().getDB().regenerateHQIReport(monthId, App.getContext().getUserInfo().getUserId(), hqiReportList);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
}
