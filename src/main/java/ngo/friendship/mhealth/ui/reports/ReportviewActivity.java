/*
 * Shows a report as a table, lets the user pick a from/to date range, and opens detail reports
 * from clickable rows. onCreate reads the starting report from the intent, reloads its stored
 * definition by id and starts an MHealthTask with Task.RETRIEVE_REPORT; onComplete receives the
 * filled Report and showReport builds the header and the rows. Clicking a row whose id holds "##"
 * pushes the current report onto a stack and opens a child report. The toolbar back button and the
 * home menu item pop that stack before leaving the screen. The two date calendars are shared by
 * both pickers and are handed to every report before it is retrieved.
 */
package ngo.friendship.mhealth.ui.reports;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Stack;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.databinding.ActivityReportviewBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.Report;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportviewActivity extends BaseActivity implements OnCompleteListener {
    ActivityReportviewBinding binding;
    /**
     * Holds today minus the configured day limit, and becomes minDate for both pickers.
     */
    final Calendar limitedDate = Calendar.getInstance();
    final Calendar CALENDAR_FROM = Calendar.getInstance();
    private Calendar CALENDAR_TO = Calendar.getInstance();
    String fromDateString = "", toDateString = "";
    SimpleDateFormat DD_MMM_YYYY = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    /**
     * Holds the parent reports of a drill-down, so back navigation can reopen them in reverse
     * order.
     */
    private Stack stack = new Stack();
    private Report currentReport;
    /**
     * Stays 0 if the limit lookup fails, and the pickers then accept any date back to the epoch.
     */
    long minDate = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvProductTitle.setText(getString(R.string.all_report));
        binding.toolbar.btnmHealth.setVisibility(View.VISIBLE);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no parent report the activity is left; otherwise the parent is fetched
                // again with the current date range.
                if (stack.isEmpty()) {
                    onBackPressed();
                    return;
                }
                currentReport = (Report) stack.pop();
                openReportDetails(currentReport);
            }
        });
        // The from date defaults to the first of the current month, so on the 20th the range runs
        // from the 1st to today.
        CALENDAR_FROM.set(Calendar.DAY_OF_MONTH, 1);

        try {
            // A limit of 30 moves limitedDate 30 days back from now, and that instant becomes
            // minDate. A parse or lookup failure keeps minDate at 0.
            long selectDate = Utility.parseLong(JSONParser
                    .getFcmConfigValue(App.getContext().getAppSettings()
                                    .getFcmConfigrationJsonArray(), "Data_Limit",
                            "report.selection.date.limit"));
            limitedDate.add(Calendar.DAY_OF_MONTH, (int) selectDate * -1);
            minDate = limitedDate.getTimeInMillis();
        } catch (Exception e) {
            // no usable limit configured; keep the default minimum date
        }

        // The passed JSON is used only for its report id; the full definition is read again from
        // the database.
        if (getIntent().getExtras().containsKey("REPORT_DATA_PASS")) {
            String reportJson = getIntent().getExtras().getString("REPORT_DATA_PASS");
            String reportTitle = getIntent().getExtras().getString("REPORT_DATA_TITLE");
            binding.toolbar.tvProductTitle.setText(reportTitle);
            Gson gson = new Gson();
            try {

                Report report = gson.fromJson(reportJson, Report.class);
                Report baseReport = App.getContext().getDB().getSingleReportAssts(report.getRepId());
                currentReport = baseReport;
                openReport(baseReport);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Clears the loaded data and fetches the current report again with the picked dates. Its
        // input params are kept, so a drilled-down REP_KEY still applies.
        binding.btnSearch.setOnClickListener(view -> {
            currentReport.setData(null);
            currentReport.setData(null);
            openReportDetails(currentReport);
        });
        binding.etFromDate.setText(DD_MMM_YYYY.format(CALENDAR_FROM.getTime()));
        binding.etToDate.setText(DD_MMM_YYYY.format(CALENDAR_TO.getTime()));
        binding.etFromDate.setOnClickListener(view -> {

            Calendar today = Calendar.getInstance();
            today.add(Calendar.DATE, 1);

            long time = today.getTimeInMillis();
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.SpinnerDatePickerDialog,
                    (view1, year, monthInt, day) -> {
                        // Hour and minute are zeroed, so the range starts at midnight of the
                        // picked day.
                        CALENDAR_FROM.set(year, monthInt, day, 0, 0);
                        Log.e("DATETILL : ", "" + CALENDAR_FROM.getTime());
                        fromDateString = DD_MMM_YYYY.format(CALENDAR_FROM.getTime());
                        binding.etFromDate.setText("" + fromDateString);
                    }, CALENDAR_FROM.get(Calendar.YEAR), CALENDAR_FROM.get(Calendar.MONTH),
                    CALENDAR_FROM.get(Calendar.DAY_OF_MONTH));
            // Both pickers accept dates from minDate up to the current moment.
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

            datePickerDialog.getDatePicker().setMinDate(minDate);

            datePickerDialog.show();

        });

        binding.etToDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.SpinnerDatePickerDialog,
                    (view1, year, monthInt, day) -> {
                        Log.e("DATETILL : ", day + " " + monthInt + " " + year);
                        CALENDAR_TO.set(year, monthInt, day, 0, 0);
                        Log.e("DATETILL : ", "" + CALENDAR_TO.getTime());
                        toDateString = DD_MMM_YYYY.format(CALENDAR_TO.getTime());
                        binding.etToDate.setText("" + toDateString);
                    }, CALENDAR_TO.get(Calendar.YEAR), CALENDAR_TO.get(Calendar.MONTH),
                    CALENDAR_TO.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

            datePickerDialog.getDatePicker().setMinDate(minDate);

            datePickerDialog.show();
        });

    }

    /**
     * Returns with no change when the data or the column definitions are missing. Otherwise each
     * element of the data array becomes one TableRow, with one cell per column definition.
     */
    private void showReport(Report report) {

        if (report.getData() == null || report.getRepParams() == null) {
            return;
        }
        Log.e("REPORT DATA", report.getData().toString());
        try {
            // A header failure is only logged, and the rows are still built.
            showReportHeader(report);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Removes the previous rows so a new result replaces the old table rather than adding to
        // it.
        binding.reportContainer.removeAllViews();
        for (int i = 0; i < report.getData().length(); i++) {
            try {

                JSONObject reportData = report.getData().getJSONObject(i);
                String reportId = null;
                if (reportData.has("REP_ID_KEY_NAME")) {
                    reportId = reportData.getString("REP_ID_KEY_NAME");
                }
                TableRow tr = new TableRow(ReportviewActivity.this);

                // rows tagged "id##key##caption" open a detail report
                if (reportId != null && reportId.contains("##")) {
                    // The tag splits into id, key and caption: "12##A1##Fever" opens report 12
                    // with REP_KEY "A1" under the caption "Fever".
                    tr.setTag(reportId);
                    tr.setOnClickListener((v) -> {
                        String id = ((String) v.getTag()).split("##")[0];
                        String key = ((String) v.getTag()).split("##")[1];
                        String caption = ((String) v.getTag()).split("##")[2];
                        // The drill-down runs only when exactly one report definition matches the
                        // id; any other count leaves the click without effect.
                        ArrayList<Report> list = App.getContext().getDB().getReportAssts(Utility.parseLong(id), null);
                        if (list != null && list.size() == 1) {
                            // The parent is pushed before the switch, so back returns to it. The
                            // child takes the parent's date calendars, clears its input params and
                            // then gets the row's key.
                            stack.push(currentReport);
                            Report baseReport = list.get(0);
                            currentReport = baseReport;
                            baseReport.setRepCaption(caption);
                            baseReport.setCalendarFromAndTo(report.getCalendarFrom(), report.getCalendarTo());
                            baseReport.resetInputPram();
                            baseReport.getInputParams().put("REP_KEY", key);
                            openReportDetails(baseReport);
                        }
                    });
                }
                for (int j = 0; j < report.getRepParams().length(); j++) {
                    TextView tv = new TextView(this);
                    // The first cell of a clickable row is shown underlined and blue, marking it
                    // as a link.
                    if (j == 0 && reportId != null && reportId.contains("##")) {
                        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        tv.setTextColor(Color.BLUE);
                    }
                    JSONObject params = report.getRepParams().getJSONObject(j);
                    String key = params.getString("KEY");
                    int weight = Utility.parseInt(params.getString("WEIGHT"));
                    // Width 0 with a weight splits the row in proportion to the weights: weights 2
                    // and 1 give two thirds and one third. The header uses the same weights, so
                    // its columns line up with the body.
                    tv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, (1.0F * weight)));
                    tv.setBackgroundResource(R.drawable.cell_shape);
                    tv.setPadding(16, 16, 16, 16);
                    tv.setTextSize(14);
                    // A raw value that has a non-empty BROAD_CATEGORY caption is shown as that
                    // caption. A missing key throws, and the row is not added.
                    Object o = reportData.get(key);
                    String broadCategory = o.toString();
                    String broadCatValue = App.getContext().getDB().getTextCaption("" + broadCategory, "BROAD_CATEGORY");
                    if (!broadCatValue.isEmpty()) {
                        tv.setText("" + broadCatValue);
                    } else {
                        tv.setText("" + reportData.get(key));
                    }


                    tr.addView(tv);
                }
                binding.reportContainer.addView(tr);

            } catch (Exception e) {

                // A failing row is logged and dropped, because the addView for it is skipped.
                // Later rows still render.
                e.printStackTrace();
            }
        }

    }

    /**
     * Sets the toolbar title from the report caption, translated through BROAD_CATEGORY when a
     * caption exists. Then builds one header row from each column's TITLE and WEIGHT.
     */
    private void showReportHeader(Report report) throws JSONException {

        binding.reportHeader.removeAllViews();
        String broadCatValue = App.getContext().getDB().getTextCaption("" + report.getRepCaption(), "BROAD_CATEGORY");
        if (!broadCatValue.isEmpty()) {
            binding.toolbar.tvProductTitle.setText(broadCatValue);
        } else {
            binding.toolbar.tvProductTitle.setText("" + report.getRepCaption());
        }

        TableRow tr = new TableRow(this);
        for (int j = 0; j < report.getRepParams().length(); j++) {
            TextView tv = new TextView(this);
            tv.setTextSize(14);
            JSONObject params = report.getRepParams().getJSONObject(j);
            String title = params.getString("TITLE");
            int weight = Utility.parseInt(params.getString("WEIGHT"));
            tv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, (1.0F * weight)));
            tv.setBackgroundResource(R.drawable.cell_shape_header);
            tv.setPadding(16, 16, 16, 16);
            tv.setText(title);
            tr.addView(tv);
        }
        binding.reportHeader.addView(tr);
    }

    /**
     * Used for the first load. It resets the input params, and the result comes back through
     * onComplete.
     */
    public void openReport(Report report) {
        report.setCalendarFromAndTo(CALENDAR_FROM, CALENDAR_TO);
        report.resetInputPram();
        MHealthTask retriveReport = new MHealthTask(this, Task.RETRIEVE_REPORT,
                R.string.retrieving_data, R.string.please_wait);
        retriveReport.setParam(report);
        retriveReport.setCompleteListener(this);
        retriveReport.execute();
    }

    /**
     * Unlike openReport, it keeps the existing input params, such as REP_KEY. Search, drill-down
     * and back navigation all go through it.
     */
    public void openReportDetails(Report report) {
        report.setCalendarFromAndTo(CALENDAR_FROM, CALENDAR_TO);
        MHealthTask retriveReport = new MHealthTask(this, Task.RETRIEVE_REPORT,
                R.string.retrieving_data, R.string.please_wait);
        retriveReport.setParam(report);
        retriveReport.setCompleteListener(this);
        retriveReport.execute();
    }


    @Override
    public void onComplete(Message message) {
        // On error a generic retrieval dialog is shown, and the table that is already displayed
        // stays as it was.
        if (message.getData().containsKey("ERROR_MSG")) {
            String errorMsg = (String) message.getData().getSerializable("ERROR_MSG");
            App.showMessageDisplayDialog(ReportviewActivity.this, getResources().getString(R.string.retrive_error), R.drawable.error, Color.RED);
            return;
        }
        // A successful task returns the filled Report under "DATA0".
        Report report = (Report) message.getData().getSerializable("DATA0");
        showReport(report);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item repeats the toolbar back logic: it pops a parent report if there is one,
        // and otherwise leaves the screen.
        if (item.getItemId() == android.R.id.home) {
            if (stack.isEmpty()) {
                onBackPressed();
                return true;
            }
            currentReport = (Report) stack.pop();
            openReportDetails(currentReport);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
