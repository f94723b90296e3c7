/*
 * onResume reloads at most LIST_LIMIT requisitions, then rebuilds their rows and the four status
 * counters from those alone. Tapping a row sends a status request. onComplete writes the returned
 * status, dispatch total and detail lines to the database, redraws the list and, for a Dispatched
 * reply, opens the items in a dialog. Receiving saves the items, redraws, and then uploads every
 * unsent receipt. The fragment is the listener for its own CommiunicationTask, so onComplete
 * handles only status replies.
 */
package ngo.friendship.mhealth.ui.stock_manage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.SendMedicineReceivedListTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.ActivityDispatchBinding;
import ngo.friendship.mhealth.databinding.FragmentProductStockBinding;
import ngo.friendship.mhealth.databinding.RequisitionListRowBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.model.RequisitionInfo;
import ngo.friendship.mhealth.utility.TextUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The latest requisitions with their counts by status; the button starts a new one. Tapping a
 * requisition the depot has numbered asks for its status (MEDICINE_REQUISITION_STATUS); a
 * dispatched one is shown with its items to receive (activity_dispatch), which adds them to the
 * stock and uploads the receipt.
 */
public class StockRequisitionFragment extends Hilt_StockRequisitionFragment implements OnCompleteListener {

    /**
     * The counters count only the rows loaded, so with 10 stored requisitions they add up to at
     * most 7.
     */
    private static final int LIST_LIMIT = 7;

    FragmentProductStockBinding binding;

    public static StockRequisitionFragment newInstance() {
        return new StockRequisitionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductStockBinding.inflate(inflater, container, false);
        binding.toolbar.tvProductTitle.setText(R.string.medicine_requisition);
        binding.toolbar.btnBack.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.layoutSync.getRoot().setVisibility(View.GONE);
        binding.fabProductStock.setOnClickListener(view -> startActivity(new Intent(requireActivity(), StockRequisitionConfirmActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        showRequisitions();
    }

    private void showRequisitions() {
        List<RequisitionInfo> requisitions = App.getContext().getDB().getAllRequisition(LIST_LIMIT);
        // Index 1 counts Dispatched, 2 Received and 3 Cancelled. Index 0 takes any other status,
        // null included, and it is shown in the initiated field.
        int[] counts = new int[4];
        // Cleared first, so that each onResume or refresh does not stack duplicate rows.
        binding.llRequisitionRowContainer.removeAllViews();
        for (RequisitionInfo requisition : requisitions) {
            String status = requisition.getRequisitionStatus();
            // Case is ignored here. For example, the statuses Initiated, dispatched and RECEIVED
            // give the counts 1, 1, 1, 0.
            counts["Dispatched".equalsIgnoreCase(status) ? 1 : "Received".equalsIgnoreCase(status) ? 2 : "Cancelled".equalsIgnoreCase(status) ? 3 : 0]++;
            RequisitionListRowBinding row = RequisitionListRowBinding.inflate(getLayoutInflater(), binding.llRequisitionRowContainer, true);
            row.tvReqNo.setText(String.valueOf(requisition.getRequisitionNo()));
            row.tvDate.setText(requisition.getRequisitionDate());
            row.tvRequisitionPrice.setText(TextUtility.format("%.2f", requisition.getRequisitionMedicinePrice()));
            row.tvReceivePrice.setText(TextUtility.format("%.2f", requisition.getReceiveMedicinePrice()));
            row.tvRequisitionRequestStatus.setText(status);
            // Each listener captures its own requisition for the status check.
            row.getRoot().setOnClickListener(view -> checkStatus(requisition));
        }
        binding.tvInitiatedItemCount.setText(String.valueOf(counts[0]));
        binding.tvApprovedItemCount.setText(String.valueOf(counts[1]));
        binding.tvCompletedCount.setText(String.valueOf(counts[2]));
        binding.tvCanceledCount.setText(String.valueOf(counts[3]));
    }

    /**
     * A requisition not yet numbered by the depot is still to be sent by the sync; a received one
     * is complete. Others are asked for.
     */
    private void checkStatus(RequisitionInfo requisition) {
        // For example, number 0 or a Received status sends no request and shows nothing.
        if (requisition.getRequisitionNo() <= 0 || "Received".equalsIgnoreCase(requisition.getRequisitionStatus())) {
            return;
        }
        RequestData request = new RequestData("STOCK_INVENTORY", "MEDICINE_REQUISITION_STATUS", "data.get");
        try {
            // If the put throws, the trace is printed and the request is still sent without
            // REQ_NO.
            request.getParam1().put("REQ_NO", requisition.getRequisitionNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommiunicationTask task = new CommiunicationTask(requireActivity(), request, R.string.retrieving_data, R.string.please_wait);
        task.setCompleteListener(this);
        task.execute();
    }

    @Override
    public void onComplete(Message msg) {
        if (msg.getData().containsKey("ERROR_MSG")) {
            App.showMessageDisplayDialog(requireActivity(), getString(R.string.network_error), R.drawable.error, Color.RED);
            return;
        }
        ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");
        if (response.getResponseCode().equalsIgnoreCase("00")) {
            App.showMessageDisplayDialog(requireActivity(), response.getErrorCode() + "-" + response.getErrorDesc(), R.drawable.error, Color.RED);
            return;
        }
        JSONObject data = response.getDataJson();
        // REQ_NO is read back as a string and serves as the key for updateRequisition.
        String requisitionNo = JSONParser.getString(data, "REQ_NO");
        String status = JSONParser.getString(data, "REQ_STATUS");
        App.getContext().getDB().updateRequisition(requisitionNo, status, JSONParser.getDouble(data, "TOTAL_PRICE_DISPATCH"),
                JSONParser.getJsonArray(data, "medicine_requisition_detail"));
        // The list is redrawn before the dialog, so it already shows the new status behind it.
        showRequisitions();
        if ("Dispatched".equalsIgnoreCase(status)) {
            try {
                // The database update above has already happened. A parse failure shows the
                // retrieve error and skips only the dialog.
                showDispatch(requisitionNo, JSONParser.parseMedicineReceivedJSON(response.getData()));
            } catch (Exception e) {
                App.showMessageDisplayDialog(requireActivity(), getString(R.string.retrive_error), R.drawable.error, Color.RED);
            }
        }
    }

    /**
     * The dispatched items (name, quantity, purchase price) with Receive and Close.
     */
    private void showDispatch(String requisitionNo, ArrayList<MedicineInfo> items) {
        // Maps medicine id to display name from the current stock. An item missing from the stock
        // shows its id instead, so id 42 appears as "42".
        HashMap<Long, String> names = new HashMap<>();
        for (MedicineInfo medicine : App.getContext().getDB().getCurrentMedicineStock(App.getContext().getUserInfo().getUserId(), false)) {
            names.put(medicine.getMedId(), medicine.toString());
        }
        ActivityDispatchBinding dispatch = ActivityDispatchBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(dispatch.getRoot());
        for (MedicineInfo item : items) {
            TableRow row = new TableRow(requireActivity());
            // The three cells are the name, the received quantity and the total price with two
            // decimals.
            for (String cell : new String[]{names.getOrDefault(item.getMedId(), String.valueOf(item.getMedId())),
                    String.valueOf(item.getQtyReceived()), TextUtility.format("%.2f", item.getTotalPrice())}) {
                TextView tv = new TextView(requireActivity());
                tv.setPadding(8, 8, 8, 8);
                tv.setText(cell);
                row.addView(tv);
            }
            dispatch.layoutHeading.addView(row);
        }
        dispatch.eventButton.setText(R.string.btn_close);
        // Close dismisses the dialog without saving anything.
        dispatch.eventButton.setOnClickListener(view -> dialog.dismiss());
        dispatch.btnReceive.setText(R.string.btn_receive);
        dispatch.btnReceive.setOnClickListener(view -> {
            dialog.dismiss();
            receive(requisitionNo, items);
        });
        dialog.show();
    }

    /**
     * Adds the items to the stock, marks the requisition received and uploads the receipts not
     * sent yet; what cannot be sent now is sent by the sync.
     */
    private void receive(String requisitionNo, ArrayList<MedicineInfo> items) {
        // The items are saved and the list redrawn before the upload starts.
        App.getContext().getDB().saveMedicineReceived(items, requisitionNo, App.getContext().getUserInfo().getUserId());
        showRequisitions();
        SendMedicineReceivedListTask task = new SendMedicineReceivedListTask(requireActivity(),
                App.getContext().getDB().getUnsentMedicneReceivedList(), "data.get");
        // A null response shows the failure message, and any other response shows success.
        task.setOnDataSentListener(response -> App.showMessageDisplayDialog(requireActivity(),
                getString(response == null ? R.string.medicine_receive_data_sending_failed : R.string.medicine_received_successfully),
                response == null ? R.drawable.error : R.drawable.information, response == null ? Color.RED : Color.BLACK));
        task.execute();
    }
}
