/*
 * Confirms the stock adjustment changes passed in the intent, listing each medicine with its
 * signed quantity and value, and their total. Confirming first saves the changes to the local
 * database and keeps the returned id, then uploads them with a communication task. onComplete
 * needs that id: on success it stores the server's request number against it with the open status.
 * Whatever the result, the closing dialog leads back to ProductsHomeActivity and finishes this
 * screen.
 */
package ngo.friendship.mhealth.ui.stock_manage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.StockAdjustmentRequestStatus;
import ngo.friendship.mhealth.databinding.ActivityDamagesConfirmBinding;
import ngo.friendship.mhealth.databinding.ProductsConfirmItemsAdjustListBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.jsonoperation.JSONCreateor;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.DialogView;

/**
 * Confirms a stock adjustment (extra DATA: the signed changes): it is applied to the stock
 * and saved, then sent (STOCK_INVENTORY/FCM_STOCK_ADJUST); the request number the server gives is
 * stored. Every outcome returns to the adjustments of ProductsHomeActivity.
 */
public class AdjustmentConfirmActivity extends BaseActivity implements OnCompleteListener {

    ActivityDamagesConfirmBinding binding;
    /**
     * Holds the changes from the DATA extra; if the extra is missing, the row loop in onCreate
     * throws.
     */
    ArrayList<MedicineInfo> changes;
    /**
     * Set by submit before the upload starts, and read in onComplete to update the saved record.
     */
    private long adjustmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = ActivityDamagesConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(R.string.confirm_adjustment);
        changes = (ArrayList<MedicineInfo>) getIntent().getSerializableExtra("DATA");

        // The beneficiary list and upload button of this confirm layout are hidden because this
        // screen does not use them.
        binding.beneficiaryList.setVisibility(View.GONE);
        binding.btnUploadData.setVisibility(View.GONE);
        binding.monthName.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date()));
        double total = 0;
        for (MedicineInfo medicine : changes) {
            ProductsConfirmItemsAdjustListBinding row = ProductsConfirmItemsAdjustListBinding.inflate(getLayoutInflater(), binding.llMedicineRowContainer, true);
            row.removeItem.setVisibility(View.GONE);
            row.tvMedicineName.setText(medicine.toString());
            row.tvQty.setText(medicine.getRequiredQuantity());
            // The value is the parsed quantity times the unit sales price, so a change of -3 at
            // 12.50 shows -37.50; with +2 at 10.00 beside it, the total is -17.50.
            row.tvPrice.setText(TextUtility.format("%.2f", Utility.parseInt(medicine.getRequiredQuantity()) * medicine.getUnitSalesPrice()));
            total += Utility.parseInt(medicine.getRequiredQuantity()) * medicine.getUnitSalesPrice();
        }
        // Counts the change lines, not the units.
        binding.medicineItem.setText(String.valueOf(changes.size()));
        binding.tvTotalMedicinePrice.setText(TextUtility.format("%.2f", total));
        // Add more returns to the previous screen and cancel only closes this one; neither saves
        // anything.
        binding.addMoreItem.setOnClickListener(view -> onBackPressed());
        binding.cancelInvoice.setOnClickListener(view -> finish());
        binding.btnSale.setText(R.string.confirm_adjustment);
        binding.btnSale.setOnClickListener(view -> submit());
    }

    private void submit() {
        // Saving comes before the upload, so the adjustment is stored even if the upload then
        // fails.
        adjustmentId = App.getContext().getDB().saveStockAdjustment(changes, App.getContext().getUserInfo().getUserId());
        RequestData request = new RequestData("STOCK_INVENTORY", "FCM_STOCK_ADJUST", "data.get");
        request.setData(JSONCreateor.createMedicineAdjutmentRequestJSON(changes));
        CommiunicationTask task = new CommiunicationTask(this, request, R.string.uploading_data, R.string.please_wait);
        task.setCompleteListener(this);
        task.execute();
    }

    @Override
    public void onComplete(Message msg) {
        // A transport failure leaves the saved record without the request number update, and the
        // dialog still returns to the adjustments.
        if (msg.getData().containsKey("ERROR_MSG")) {
            showResult(getString(R.string.adjustment_data_sending_failed) + "\n" + getString(R.string.network_error), R.drawable.error, Color.RED);
            return;
        }
        ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");
        // A response code of 00 counts as failure and is shown with the server's code and
        // description.
        if (response.getResponseCode().equalsIgnoreCase("00")) {
            showResult(getString(R.string.adjustment_data_sending_failed) + "\n" + response.getErrorCode() + "-" + response.getErrorDesc(), R.drawable.error, Color.RED);
            return;
        }
        // The request number comes from the REQUEST_NUMBER field of the response data.
        String requestNumber = JSONParser.getString(response.getDataJson(), "REQUEST_NUMBER");
        App.getContext().getDB().updateStockAdjustment(0, adjustmentId, requestNumber, StockAdjustmentRequestStatus.OPEN, null);
        showResult(getString(R.string.medicine_adjustment_successfully), R.drawable.information, Color.BLACK);
    }

    private void showResult(String message, int icon, int color) {
        HashMap<Integer, Object> buttons = new HashMap<>();
        buttons.put(1, R.string.btn_close);
        DialogView dialogView = new DialogView(this, R.string.dialog_title, message, color, icon, buttons);
        // Any button leads to ProductsHomeActivity with ACTIVITY naming this screen, and finish
        // removes this confirmation from the back stack.
        dialogView.setOnDialogButtonClick(view -> {
            Intent intent = new Intent(this, ProductsHomeActivity.class);
            intent.putExtra("ACTIVITY", "AdjustmentConfirmActivity");
            startActivity(intent);
            finish();
        });
        dialogView.show();
    }
}
