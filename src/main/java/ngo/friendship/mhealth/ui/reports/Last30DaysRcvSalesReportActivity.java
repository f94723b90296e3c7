/*
 * Displays a per-medicine report of received quantity, sold quantity and sale price, with a summed
 * total of sale prices. On creation it starts an MHealthTask for Task.LAST_30_DAYS_RECEIVE_SALES,
 * and its result returns through onComplete, which renders it with showData. When the device is
 * online, the get-data button sends a request through a CommiunicationTask. onComplete passes a
 * ResponseData whose code is not "00" to a new MHealthTask of the same Task, and that result is
 * rendered the same way. Both tasks report back to this activity as their OnCompleteListener, and
 * onComplete tells them apart by the NAME string in the message bundle.
 */
package ngo.friendship.mhealth.ui.reports;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.Last30DaysRcvSaleLayoutBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.model.MedicineRcvSaleInfo;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.DialogView;

public class Last30DaysRcvSalesReportActivity extends Hilt_Last30DaysRcvSalesReportActivity implements OnCompleteListener {

    /**
     * Title text read from the ACTIVITY_PATH intent extra; it stays null when the intent has no
     * extras.
     */
    String activityPath;

    /**
     * View binding for the report layout, assigned in onCreate before any view access; every other
     * method reaches the screen's views through it.
     */
    Last30DaysRcvSaleLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = Last30DaysRcvSaleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        enableBackButton();
        if (getIntent().getExtras() != null) {
            activityPath = getIntent().getExtras().getString("ACTIVITY_PATH");
            // Appending "" means a missing extra sets the title to the text "null" rather than
            // passing null to setTitle.
            setTitle(activityPath + "");
        }


        // The initial load runs with no param; the listener set next routes its result to the
        // MHEALTH_TASK branch of onComplete.
        MHealthTask mHealthTask = new MHealthTask(Last30DaysRcvSalesReportActivity.this,
                Task.LAST_30_DAYS_RECEIVE_SALES, R.string.retrieving_data, R.string.please_wait);
        mHealthTask.setCompleteListener(this);
        mHealthTask.execute();

        // Hides the pending-sync and all-sync entries of the included sync panel, along with their
        // divider lines, on this screen.
        binding.layoutSync.llPenddingSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine.setVisibility(View.GONE);
        binding.layoutSync.llAllSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine2.setVisibility(View.GONE);

        // Opening the sync panel shows the card and hides the opener, and the close icon below
        // reverses both, so only one of the two is visible after either click.
        binding.layoutSync.syncLayoutOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutSync.cvSyncLayout.setVisibility(View.VISIBLE);
                binding.layoutSync.syncLayoutOpen.setVisibility(View.GONE);
                binding.layoutSync.syncLayoutOpen.setVisibility(View.GONE);
            }
        });

        binding.layoutSync.ivCloseSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutSync.cvSyncLayout.setVisibility(View.GONE);
                binding.layoutSync.syncLayoutOpen.setVisibility(View.VISIBLE);
            }
        });


        // On click get data button
        binding.layoutSync.llGetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, a tap opens the system internet settings instead of sending, and
                // no request is kept for later.
                if(SystemUtility.isConnectedToInternet(Last30DaysRcvSalesReportActivity.this)){
                    RequestData requestData = new RequestData("FCM_REPORT_SERVICE",
                            "LAST_30_DAYS_RECEIVE_SALES","data.get");
                    // The reply arrives in onComplete under the COMMUNICATION_TASK name.
                    CommiunicationTask task = new CommiunicationTask(Last30DaysRcvSalesReportActivity.this,requestData, R.string.retrieving_data, R.string.please_wait);
                    task.setCompleteListener(Last30DaysRcvSalesReportActivity.this);
                    task.execute();
                }else{
                    SystemUtility.openInternetSettingsActivity(Last30DaysRcvSalesReportActivity.this);
                }
            }
        });
    }


    /**
     * Shows a dialog with one close button.
     *
     * @param msg - display message
     */
    private void showOneButtonDialog(String msg, int icon, int color) {
        HashMap<Integer, Object> buttonList = new HashMap<>();
        buttonList.put(1, R.string.btn_close);
        DialogView dialogView = new DialogView(this, R.string.dialog_title, msg, color, icon, buttonList);
        dialogView.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View v) {

            }
        });
        dialogView.show();
    }


    /**
     * This method use for show Last 30 Days report Receive and sales data
     *
     * @param dataList - ArrayList
     */
    private void showData(ArrayList<MedicineRcvSaleInfo> dataList) {
        // Old rows are cleared before the empty check, so a reload with no data shows only the
        // not-found view and no stale rows.
        binding.llReportRowContainer.removeAllViews();
        if (dataList == null || dataList.size() == 0) {
            binding.dataNotFound.serviceNotFound.setVisibility(View.VISIBLE);
        }else{
            binding.dataNotFound.serviceNotFound.setVisibility(View.GONE);
            // The total accumulates across rows; for example, sale prices "10.5" and "4" sum to
            // 14.5 and are shown as the label followed by "14.50".
            double totalPrice = 0d;
            for(MedicineRcvSaleInfo medicineRcvSaleInfo : dataList ){
                // Each row is inflated without a parent and then added to the container, giving
                // one row per list entry in list order.
                View view = View.inflate(this, R.layout.last_30_days_rcv_sale_row, null);
                binding.llReportRowContainer.addView(view);

                TextView medicineNameTextView = view.findViewById(R.id.tv_medicine_name);
                medicineNameTextView.setText(medicineRcvSaleInfo.getMedicineName());

                TextView rcvMedicineQuantityTextView = view.findViewById(R.id.tv_rcv_medicine_quantity);
                rcvMedicineQuantityTextView.setText(medicineRcvSaleInfo.getReceiveQuantity());

                TextView saleMedicineQuantityTextView = view.findViewById(R.id.tv_sale_medicine_quantity);
                saleMedicineQuantityTextView.setText(medicineRcvSaleInfo.getSaleQuantity());

                TextView totalMedicinePriceTextView = view.findViewById(R.id.tv_medicine_price);
                totalMedicinePriceTextView.setText(medicineRcvSaleInfo.getTotalSalePrice());

                // The total is parsed from the same strings shown in the rows, so the footer sums
                // the displayed prices.
                totalPrice+= Utility.parseDouble(medicineRcvSaleInfo.getTotalSalePrice());
            }

            // The total view is looked up on the activity rather than inside a row. It is only
            // updated when the list is non-empty, so an empty result keeps whatever text it had
            // before.
            TextView totalMedicinePriceTextView = findViewById(R.id.tv_total_medicine_price);
            totalMedicinePriceTextView.setText(TextUtility.format("%s %.2f",
                    getResources().getString(R.string.total_sale_price), totalPrice));
        }
    }

    @Override
    public void onComplete(Message msg) {
        // NAME identifies which task finished, and "DATA0" carries that task's result.
        String comment = msg.getData().getString("NAME");
        if (comment.equals("COMMUNICATION_TASK")) {
            // Any ERROR_MSG from the communication task leads to a generic network-error dialog.
            if (msg.getData().containsKey("ERROR_MSG")) {
                String message = (String) msg.getData().getSerializable("ERROR_MSG");
                App.showMessageDisplayDialog(this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);
            } else {
                ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);

                // A response code of "00" shows errorCode and errorDesc, joined by a hyphen, in an
                // error dialog; any other code hands the response to a new MHealthTask.
                if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                    String errorCode = responseData.getErrorCode();
                    String errorDesc = responseData.getErrorDesc();
                    App.showMessageDisplayDialog(this, errorCode + "-" + errorDesc, R.drawable.error, Color.RED);
                }else{
                    MHealthTask mHealthTask = new MHealthTask(Last30DaysRcvSalesReportActivity.this,
                            Task.LAST_30_DAYS_RECEIVE_SALES, R.string.retrieving_data, R.string.please_wait);
                    // Passing the ResponseData as param distinguishes this run from the
                    // parameterless one in onCreate, and its result returns through the
                    // MHEALTH_TASK branch below.
                    mHealthTask.setParam(responseData);
                    mHealthTask.setCompleteListener(this);
                    mHealthTask.execute();
                }

            }
        } else if (comment.equals("MHEALTH_TASK")) {
            // A failed MHealthTask shows the saving-error dialog and leaves the current rows
            // unchanged.
            if (msg.getData().containsKey("ERROR_MSG")) {
                String message = (String) msg.getData().getSerializable("ERROR_MSG");
                App.showMessageDisplayDialog(this, getResources().getString(R.string.saving_error), R.drawable.error, Color.RED);
            } else {
                // This is an unchecked cast of the task result; a null list falls through to the
                // not-found view in showData.
                ArrayList<MedicineRcvSaleInfo> dataList = (ArrayList<MedicineRcvSaleInfo>)
                        msg.getData().getSerializable("DATA" + 0);

                showData(dataList);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common_menu, menu);
        // Returning true makes the items inflated from common_menu appear.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button behaves like the back key, and all other items go to the
        // superclass.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
