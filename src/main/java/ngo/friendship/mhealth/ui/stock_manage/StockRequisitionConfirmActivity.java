/*
 * Lists every medicine in the user's stock with its purchase price and current quantity, and
 * stores each typed quantity in that medicine's requiredQuantity. Each edit refreshes the toolbar
 * total. The cart keeps only quantities above zero and shows them with their total in a dialog.
 * Sending saves the requisition locally, rebuilds its JSON from the saved record and uploads it
 * with CommiunicationTask. The task calls onComplete, which records the depot's number and
 * Accepted status against requisitionId. Every result dialog closes the activity when dismissed.
 */
package ngo.friendship.mhealth.ui.stock_manage;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.RequisitionStatus;
import ngo.friendship.mhealth.databinding.ActivityProductRiseBinding;
import ngo.friendship.mhealth.databinding.MedicineRequisitionRowBinding;
import ngo.friendship.mhealth.databinding.MedicineRowBinding;
import ngo.friendship.mhealth.databinding.RequisitionDetailLayoutBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.jsonoperation.JSONCreateor;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.DialogView;

/**
 * A new requisition: the quantity wanted of each medicine, at its purchase price. The cart shows
 * the requisition to confirm; it is then saved and sent (STOCK_INVENTORY/MEDICINE_REQUISITION).
 * One that cannot be sent now stays saved for the sync to send.
 */
public class StockRequisitionConfirmActivity extends Hilt_StockRequisitionConfirmActivity implements OnCompleteListener {

    ActivityProductRiseBinding binding;
    ArrayList<MedicineInfo> medicineList;
    /**
     * The local id from saveRequisition. It is set before the upload starts, and onComplete uses
     * it to update that same record.
     */
    private long requisitionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = ActivityProductRiseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvProductTitle.setText(R.string.create_requisition);
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.toolbar.llCard.setOnClickListener(view -> showRequisition());
        binding.toolbar.llCard.setVisibility(View.VISIBLE);
        binding.layoutSync.getRoot().setVisibility(View.GONE);

        medicineList = App.getContext().getDB().getCurrentMedicineStock(App.getContext().getUserInfo().getUserId(), false);
        for (MedicineInfo medicine : medicineList) {
            MedicineRequisitionRowBinding row = MedicineRequisitionRowBinding.inflate(getLayoutInflater(), binding.llMedicineRowContainer, true);
            row.tvName.setText(medicine.toString());
            row.tvType.setText(medicine.getMedicineType());
            row.tvInfoLeft.setText(TextUtility.format("%.2f", medicine.getUnitPurchasePrice()));
            row.tvInfoRight.setText(String.valueOf(medicine.getCurrentStockQuantity()));
            row.etQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every row's watcher recomputes the total over the whole list, not just its
                    // own row. For example, 3 units at 2.50 and 2 at 10.00 give 27.50.
                    medicine.setRequiredQuantity(s.toString().trim());
                    binding.toolbar.tvTotalMedicinePrice.setText(TextUtility.format("%.2f", totalPrice(requested())));
                }
            });
        }
    }

    private ArrayList<MedicineInfo> requested() {
        ArrayList<MedicineInfo> requested = new ArrayList<>();
        for (MedicineInfo medicine : medicineList) {
            // Only quantities that parse above zero are requested, so zero and negative entries
            // are left out.
            if (Utility.parseInt(medicine.getRequiredQuantity()) > 0) {
                requested.add(medicine);
            }
        }
        return requested;
    }

    private static double totalPrice(ArrayList<MedicineInfo> requested) {
        double total = 0;
        for (MedicineInfo medicine : requested) {
            // The int quantity is multiplied by the double price, and the product is added as a
            // double.
            total += Utility.parseInt(medicine.getRequiredQuantity()) * medicine.getUnitPurchasePrice();
        }
        return total;
    }

    private void showRequisition() {
        // This list is built once when the dialog opens, and the send button passes that same list
        // on.
        ArrayList<MedicineInfo> requested = requested();
        if (requested.isEmpty()) {
            App.showMessageDisplayDialog(this, getString(R.string.no_medicine_quantity), R.drawable.error, Color.RED);
            return;
        }
        RequisitionDetailLayoutBinding detail = RequisitionDetailLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(detail.getRoot());
        for (MedicineInfo medicine : requested) {
            MedicineRowBinding row = MedicineRowBinding.inflate(getLayoutInflater(), detail.llMedicineRowContainer, true);
            row.tvMedicineName.setText(medicine + " x " + medicine.getRequiredQuantity());
        }
        // The requisition price label, followed by the total formatted to two decimals.
        detail.tvRequisitionRequestStatus.setText(TextUtility.format("%s %.2f", getString(R.string.requisition_price), totalPrice(requested)));
        detail.btnClose.setOnClickListener(view -> dialog.dismiss());
        detail.btnSendData.setOnClickListener(view -> {
            // The dialog is dismissed before the upload's progress is shown.
            dialog.dismiss();
            sendRequisition(requested);
        });
        dialog.show();
    }

    private void sendRequisition(ArrayList<MedicineInfo> requested) {
        // The requisition is saved before anything is sent, so it remains stored even if the
        // upload fails.
        requisitionId = App.getContext().getDB().saveRequisition(requested, App.getContext().getUserInfo().getUserId());
        RequestData request = new RequestData("STOCK_INVENTORY", "MEDICINE_REQUISITION", "data.get");
        // The upload body is read back from the database by id, not taken from the in-memory list.
        request.setData(JSONCreateor.createMedicineRequisitionJSON(App.getContext().getDB().getRequsitionData(requisitionId)));
        CommiunicationTask task = new CommiunicationTask(this, request, R.string.uploading_data, R.string.please_wait);
        task.setCompleteListener(this);
        task.execute();
    }

    @Override
    public void onComplete(Message msg) {
        // The ERROR_MSG key marks a task that got no usable reply. A network error is shown, and
        // the saved requisition is left untouched.
        if (msg.getData().containsKey("ERROR_MSG")) {
            showResult(getString(R.string.requisition_data_sending_failed) + "\n" + getString(R.string.network_error), R.drawable.error, Color.RED);
            return;
        }
        ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");
        // A response code of "00", compared without regard to case, is handled as a failure and
        // shows errorCode-errorDesc. Any other code goes on to the success path.
        if (response.getResponseCode().equalsIgnoreCase("00")) {
            showResult(getString(R.string.requisition_data_sending_failed) + "\n" + response.getErrorCode() + "-" + response.getErrorDesc(), R.drawable.error, Color.RED);
            return;
        }
        // The depot's requisition number is read from REQ_NO in the reply data.
        Long requisitionNo = JSONParser.getLong(response.getDataJson(), "REQ_NO");
        App.getContext().getDB().updateRequisitionMasterTable(requisitionId, requisitionNo, RequisitionStatus.Accepted.toString(), -1);
        showResult(getString(R.string.medicine_requisition_successfully), R.drawable.information, Color.BLACK);
    }

    /**
     * Closing the message goes back to the requisitions.
     */
    private void showResult(String message, int icon, int color) {
        HashMap<Integer, Object> buttons = new HashMap<>();
        // A single close button, under key 1.
        buttons.put(1, R.string.btn_close);
        DialogView dialogView = new DialogView(this, R.string.dialog_title, message, color, icon, buttons);
        // Any button finishes the activity, whether the outcome was success or failure.
        dialogView.setOnDialogButtonClick(view -> finish());
        dialogView.show();
    }
}
