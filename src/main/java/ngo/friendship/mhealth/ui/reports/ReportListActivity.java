/*
 * Builds the reports hub. Fixed tiles start their screens with the tile's title as extras, two
 * tiles fetch statistics from the server, and the list of configurable reports is read from the
 * local database once, in onCreate. A fetch goes through requestReport, which needs a connection
 * and runs a communication task that reports back to onComplete. onComplete checks for transport
 * and server errors, picks the parser by the response name and shows the parsed rows in a new
 * dialog. Between calls the activity keeps only its view binding.
 */
package ngo.friendship.mhealth.ui.reports;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.BasemHealthAdapter;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.ActivityMyReportBinding;
import ngo.friendship.mhealth.databinding.BenefRegistrationReportLayoutBinding;
import ngo.friendship.mhealth.databinding.BenefRegistrationReportRowBinding;
import ngo.friendship.mhealth.databinding.HealthCareReportLayoutBinding;
import ngo.friendship.mhealth.databinding.HealthCareReportRowBinding;
import ngo.friendship.mhealth.databinding.ReportCategoryItemRowBinding;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.BeneficiaryRegistrationState;
import ngo.friendship.mhealth.model.HealthCareReportInfo;
import ngo.friendship.mhealth.model.Report;
import ngo.friendship.mhealth.ui.referral_center.ReferralCenterActivity;
import ngo.friendship.mhealth.utility.SystemUtility;

/**
 * The reports hub: tiles opening the fixed reports and schedules, and the list of the configurable
 * reports (report_asst) opening ReportviewActivity. The health-care and registration statistics
 * are fetched from the server and shown here in a dialog.
 */
public class ReportListActivity extends BaseActivity implements OnCompleteListener {

    /**
     * Used only in onCreate; the statistics dialogs inflate their own layouts.
     */
    ActivityMyReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = ActivityMyReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvProductTitle.setText(R.string.all_report);
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());

        binding.llHqiReport.setOnClickListener(view -> open(HQIReportActivity.class, R.string.hqi_report));
        binding.llReferralsCenter.setOnClickListener(view -> open(ReferralCenterActivity.class, R.string.reports_category_of_referrel_centre));
        binding.llTodaysSale.setOnClickListener(view -> open(TodaysMedicineSalesReportActivity.class, R.string.today_sale));
        binding.llLast30DaysSale.setOnClickListener(view -> open(Last30DaysSalesReportActivity.class, R.string.last_30_days_sale));
        binding.llLast30DaysReceiveSale.setOnClickListener(view -> open(Last30DaysRcvSalesReportActivity.class, R.string.last_30_days_receive_and_sales));
        binding.llUpcomingTimeSchedule.setOnClickListener(view -> open(UpcomingTimeScheduleActivity.class, R.string.upcoming_schedule));
        // These two tiles fetch instead of opening a screen; onComplete tells them apart by the
        // response name and expects HEALTH_CARE_REPORT for the first.
        binding.llBeneficiaryHealthCareReport.setOnClickListener(view -> requestReport("HEALTH_CARE_REPORT"));
        binding.llBeneficiaryRegistrationReport.setOnClickListener(view -> requestReport("REGISTRATION_STATS"));

        // Anonymous adapter over the Report rows: each row shows the caption and, when tapped,
        // starts the report view with the whole Report serialized to JSON.
        BasemHealthAdapter<Report, ReportCategoryItemRowBinding> adapter = new BasemHealthAdapter<Report, ReportCategoryItemRowBinding>() {
            @Override
            public int getLayoutResId() {
                return R.layout.report_category_item_row;
            }

            @Override
            public void onBindData(Report report, int position, ReportCategoryItemRowBinding row) {
                row.tvReportName.setText(report.getRepCaption());
                // the row layout has no click variable for the adapter to set
                row.getRoot().setOnClickListener(view -> onItemClick(view, report, position, row));
            }

            @Override
            public void onItemClick(View view, Report report, int position, ReportCategoryItemRowBinding row) {
                Intent intent = new Intent(ReportListActivity.this, ReportviewActivity.class);
                // The Report travels as a Gson JSON string under REPORT_DATA_PASS, and the caption
                // goes separately as the title.
                intent.putExtra("REPORT_DATA_PASS", new Gson().toJson(report));
                intent.putExtra("REPORT_DATA_TITLE", report.getRepCaption());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, Report report, int position) {
            }
        };
        // The list is loaded only here, so reports added to the database while this screen is open
        // appear only after it is recreated.
        adapter.addItems(App.getContext().getDB().getReportList());
        binding.rvReports.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReports.setAdapter(adapter);
    }

    /**
     * The title goes as ACTIVITY_PATH (the sales screens' title) and as
     * QUESTIONNAIRE_CATEGORY_CAPTION, which HQIReportActivity reads when it starts an interview.
     */
    private void open(Class<?> screen, int title) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("ACTIVITY_PATH", getString(title));
        intent.putExtra("QUESTIONNAIRE_CATEGORY_CAPTION", getString(title));
        startActivity(intent);
    }

    private void requestReport(String reportName) {
        // Without a connection nothing is sent: the internet settings open, and the tap has to be
        // repeated after connecting.
        if (!SystemUtility.isConnectedToInternet(this)) {
            SystemUtility.openInternetSettingsActivity(this);
            return;
        }
        CommiunicationTask task = new CommiunicationTask(this, new RequestData("FCM_REPORT_SERVICE", reportName, "data.get"),
                R.string.retrieving_data, R.string.please_wait);
        // The listener is set before execute so that the result reaches onComplete.
        task.setCompleteListener(this);
        task.execute();
    }

    @Override
    public void onComplete(Message msg) {
        // An ERROR_MSG key marks a failed exchange; only the generic network error is shown, and
        // the message text itself is not used.
        if (msg.getData().containsKey("ERROR_MSG")) {
            App.showMessageDisplayDialog(this, getString(R.string.network_error), R.drawable.error, Color.RED);
            return;
        }
        ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");
        // A response code of 00 is treated as a server-side failure, and the dialog shows the
        // server's error code and description joined by a dash.
        if (response.getResponseCode().equalsIgnoreCase("00")) {
            App.showMessageDisplayDialog(this, response.getErrorCode() + "-" + response.getErrorDesc(), R.drawable.error, Color.RED);
            return;
        }
        try {
            // Only HEALTH_CARE_REPORT selects the health-care parser; any other response name,
            // REGISTRATION_STATS included, is parsed as registration statistics.
            if (response.getResponseName().equals("HEALTH_CARE_REPORT")) {
                showHealthCareReport(JSONParser.parseHealthCareReportJson(response.getData()));
            } else {
                showRegistrationReport(JSONParser.parseBenefRegReportJson(response.getData()));
            }
        } catch (MhealthException e) {
            App.showMessageDisplayDialog(this, getString(R.string.retrive_error), R.drawable.error, Color.RED);
        }
    }

    /**
     * One row per kind of care with this and last month's numbers; the total is this month's.
     */
    private void showHealthCareReport(ArrayList<HealthCareReportInfo> rows) {
        HealthCareReportLayoutBinding report = HealthCareReportLayoutBinding.inflate(getLayoutInflater());
        // The layout's sync card is hidden: the dialog offers no refetch, so the user taps the
        // tile again instead.
        report.layoutSync.getRoot().setVisibility(View.GONE);
        // The not-found notice shows only when the parsed list is empty, and the total then reads
        // 0.
        report.itemNotFound.serviceNotFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        int total = 0;
        for (HealthCareReportInfo info : rows) {
            HealthCareReportRowBinding row = HealthCareReportRowBinding.inflate(getLayoutInflater(), report.llReportRowContainer, true);
            row.tvCareType.setText(info.getHealthCareTitle());
            row.tvCurrentMonthQty.setText(String.valueOf(info.getCurrentMonthQuantity()));
            row.tvLastMonthQty.setText(String.valueOf(info.getLastMonthQuantity()));
            // Rows of 5/3 and 2/4 (this month/last month) give a total of 7.
            total += info.getCurrentMonthQuantity();
        }
        report.tvTotalMedicinePrice.setText(getString(R.string.total_care_qty_currnt_month) + ": " + total);
        // Each fetch opens a new Dialog around a freshly inflated layout, and earlier dialogs are
        // not reused.
        showInDialog(report.getRoot());
    }

    private void showRegistrationReport(ArrayList<BeneficiaryRegistrationState> rows) {
        BenefRegistrationReportLayoutBinding report = BenefRegistrationReportLayoutBinding.inflate(getLayoutInflater());
        report.layoutSync.getRoot().setVisibility(View.GONE);
        // In this layout the not-found notice is named dataNotFound; like the health-care one, it
        // shows only for an empty list.
        report.dataNotFound.serviceNotFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        int total = 0;
        for (BeneficiaryRegistrationState state : rows) {
            BenefRegistrationReportRowBinding row = BenefRegistrationReportRowBinding.inflate(getLayoutInflater(), report.llReportRowContainer, true);
            row.tvNameOfMonth.setText(state.getMonth());
            row.tvNoOfReg.setText(String.valueOf(state.getQuantity()));
            // Monthly counts of 12 and 9 give 21, shown after the total-registrations label and a
            // colon.
            total += state.getQuantity();
        }
        report.tvNumOfReg.setText(getString(R.string.total_number_of_reg) + ": " + total);
        showInDialog(report.getRoot());
    }

    private void showInDialog(View content) {
        // A plain Dialog with no title or buttons, holding the given view as its whole content.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(content);
        dialog.show();
    }
}
