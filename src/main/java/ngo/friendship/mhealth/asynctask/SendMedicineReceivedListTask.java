/*
 * Sends the received-medicine list given at construction in a single background request and
 * reports the outcome on the main thread. doInBackground builds the JSON lines, sends them and
 * updates the database. The listener then gets the response through onPostExecute, or null through
 * onBackgroundError when anything throws.
 */
package ngo.friendship.mhealth.asynctask;

import android.content.Context;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.asynctask.async.AsyncTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.interfaces.OnDataSentListener;
import ngo.friendship.mhealth.model.MedicineInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads received stock not sent yet (getUnsentMedicneReceivedList) in one
 * STOCK_INVENTORY/MEDICINE_RECEIVE and marks it sent once accepted. The listener gets the answer,
 * or null when it was refused or could not be sent.
 */
public class SendMedicineReceivedListTask extends AsyncTask<Void, Void, ResponseData> {

    private final Context context;
    private final ArrayList<MedicineInfo> medicineList;
    private final String action;
    private OnDataSentListener onDataSentListener;

    public SendMedicineReceivedListTask(Context context, ArrayList<MedicineInfo> medicineList, String action) {
        this.context = context;
        this.medicineList = medicineList;
        this.action = action;
    }

    public void setOnDataSentListener(OnDataSentListener onDataSentListener) {
        this.onDataSentListener = onDataSentListener;
    }

    @Override
    protected ResponseData doInBackground(Void input) throws Exception {
        JSONArray lines = new JSONArray();
        for (MedicineInfo medicine : medicineList) {
            // Each line carries only the medicine id and the received quantity.
            lines.put(new JSONObject().put("MEDICINE_ID", medicine.getMedId()).put("QTY", medicine.getQtyReceived()));
        }
        RequestData request = new RequestData("STOCK_INVENTORY", "MEDICINE_RECEIVE", action);
        request.setData(new JSONObject().put("medicineList", lines));
        ResponseData response = request.send(App.getContext().getGateWayBasePath() + App.getContext().getApiPath("STOCK_INVENTORY"), context);
        // A response code of "00", compared case-insensitively, returns null and leaves the rows
        // unmarked. Any other code marks the whole list and returns the response.
        if (response.getResponseCode().equalsIgnoreCase("00")) {
            return null;
        }
        // Marks the same list that was passed to the constructor, so it must hold exactly the rows
        // that were sent.
        App.getContext().getDB().updateMedicineReceivedStatus(medicineList);
        return response;
    }

    @Override
    protected void onPostExecute(ResponseData response) {
        if (onDataSentListener != null) {
            onDataSentListener.onDataSendingFinished(response);
        }
    }

    @Override
    protected void onBackgroundError(Exception e) {
        if (onDataSentListener != null) {
            onDataSentListener.onDataSendingFinished(null);
        }
    }
}
