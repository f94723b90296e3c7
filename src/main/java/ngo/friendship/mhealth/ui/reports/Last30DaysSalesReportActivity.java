/*
 * Builds the rows of the last 30 days' sales report: one row per parsed day with its date and
 * amount, returning the sum of the amounts. It supplies the title, the requested report name and
 * the row building that the inherited sales screen uses around its fetch.
 */
package ngo.friendship.mhealth.ui.reports;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.databinding.Last30DaysSalesRowBinding;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.IndividualSalesInfo;
import ngo.friendship.mhealth.utility.TextUtility;

/**
 * The sales of each of the last 30 days with their total (FCM_REPORT_SERVICE/LAST_30_DAYS_SALES).
 */
public class Last30DaysSalesReportActivity extends Hilt_Last30DaysSalesReportActivity {

    @Override
    protected int title() {
        return R.string.last_30_days_sale;
    }

    @Override
    protected String reportName() {
        return "LAST_30_DAYS_SALES";
    }

    @Override
    protected double showData(String report) throws MhealthException {
        double totalPrice = 0;
        for (IndividualSalesInfo sale : JSONParser.parseLast30DaysSalesReportJson(report)) {
            Last30DaysSalesRowBinding row = Last30DaysSalesRowBinding.inflate(getLayoutInflater(), binding.llReportRowContainer, true);
            row.tvDate.setText(sale.getDate());
            row.tvTotalPrice.setText(TextUtility.format("%.2f", sale.getSaleAmount()));
            // The unrounded amounts are summed, so days of 120.50 and 79.50 return 200.0;
            // two-decimal rounding applies only to each row's text.
            totalPrice += sale.getSaleAmount();
        }
        return totalPrice;
    }
}
