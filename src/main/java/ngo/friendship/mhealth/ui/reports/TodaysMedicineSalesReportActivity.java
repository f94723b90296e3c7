/*
 * Fetches a sales report from the server when the screen opens and again from the sync card's
 * get-data button, then rebuilds the rows. title, reportName and showData are hooks. The fetch
 * sends reportName; onComplete clears the rows, lets showData add rows and return their total,
 * then updates the empty notice and the total label. Screens built on this one change only these
 * hooks and share the binding.
 */
package ngo.friendship.mhealth.ui.reports;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.Last30DaysSalesLayoutBinding;
import ngo.friendship.mhealth.databinding.TodaysSalesRowBinding;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.TextUtility;

/**
 * Today's sales per medicine (quantity and price) with their total, as the server has recorded
 * them (FCM_REPORT_SERVICE/TODAYS_SALES); fetched on opening and again from the sync card. The
 * last 30 days' sales screen is this one with another report.
 */
public class TodaysMedicineSalesReportActivity extends Hilt_TodaysMedicineSalesReportActivity implements OnCompleteListener {

    /**
     * The showData implementations add their rows to this layout's row container.
     */
    Last30DaysSalesLayoutBinding binding;

    protected int title() {
        return R.string.today_sale;
    }

    protected String reportName() {
        return "TODAYS_SALES";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = Last30DaysSalesLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(title());
        // Of the sync card only the get-data button stays visible, and it reruns the fetch.
        binding.layoutSync.llPenddingSync.setVisibility(View.GONE);
        binding.layoutSync.llAllSync.setVisibility(View.GONE);
        binding.layoutSync.llGetData.setOnClickListener(view -> retrieveReport());
        // The first fetch runs at once; when offline, the settings screen opens instead and the
        // list stays empty until get data is tapped.
        retrieveReport();
    }

    private void retrieveReport() {
        if (!SystemUtility.isConnectedToInternet(this)) {
            SystemUtility.openInternetSettingsActivity(this);
            return;
        }
        CommiunicationTask task = new CommiunicationTask(this, new RequestData("FCM_REPORT_SERVICE", reportName(), "data.get"),
                R.string.retrieving_data, R.string.please_wait);
        task.setCompleteListener(this);
        task.execute();
    }

    @Override
    public void onComplete(Message msg) {
        if (msg.getData().containsKey("ERROR_MSG")) {
            App.showMessageDisplayDialog(this, getString(R.string.network_error), R.drawable.error, Color.RED);
            return;
        }
        ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");
        if (response.getResponseCode().equalsIgnoreCase("00")) {
            App.showMessageDisplayDialog(this, response.getErrorCode() + "-" + response.getErrorDesc(), R.drawable.error, Color.RED);
            return;
        }
        try {
            // Clearing first makes a repeated fetch replace the rows instead of appending to them;
            // if parsing then throws, the container stays empty and the total keeps its earlier
            // text.
            binding.llReportRowContainer.removeAllViews();
            double totalPrice = showData(response.getData());
            // The notice follows the row count, so an empty report shows it together with a total
            // of 0.00.
            binding.dataNotFound.serviceNotFound.setVisibility(binding.llReportRowContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
            // A sum of 250.5 shows as the label, a space and 250.50.
            binding.tvTotalMedicinePrice.setText(TextUtility.format("%s %.2f", getString(R.string.total_sale_price), totalPrice));
        } catch (MhealthException e) {
            App.showMessageDisplayDialog(this, getString(R.string.retrive_error), R.drawable.error, Color.RED);
        }
    }

    /**
     * Adds a row per report line and returns the sum of the prices.
     */
    protected double showData(String report) throws MhealthException {
        double totalPrice = 0;
        for (MedicineInfo sale : JSONParser.parseTodaysSalesReportJson(report)) {
            TodaysSalesRowBinding row = TodaysSalesRowBinding.inflate(getLayoutInflater(), binding.llReportRowContainer, true);
            row.tvMedicineName.setText(sale.getBrandName());
            row.tvMedicineQuantity.setText(sale.getSoldQuantity());
            row.tvMedicinePrice.setText(TextUtility.format("%.2f", sale.getTotalPrice()));
            // The sold quantity is shown as the text it arrives as, and the price is formatted to
            // two decimals; the returned sum uses the unrounded prices.
            totalPrice += sale.getTotalPrice();
        }
        return totalPrice;
    }
}
