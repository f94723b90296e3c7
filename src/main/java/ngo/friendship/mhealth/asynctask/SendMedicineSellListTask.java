/*
 * Sends each sale in list order as its own request, first rebuilding its MedicineInfo lines from
 * the sale's JSON, and stops at the first "00" answer. Sales marked before a stop or an exception
 * stay marked, and the rest stay unsent for a later run. The listener gets the result through
 * onPostExecute, or null through onBackgroundError.
 */
package ngo.friendship.mhealth.asynctask;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.asynctask.async.AsyncTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.interfaces.OnDataSentListener;
import ngo.friendship.mhealth.jsonoperation.JSONCreateor;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads direct sales not sent yet (the rows of getMedicineConsumptionList), one
 * TRANSACTION/DIRECT_MEDICINE_SELL each with its own sale time, and marks each accepted one sent.
 * The listener gets the last answer, or null when a sale was refused or could not be sent.
 */
public class SendMedicineSellListTask extends AsyncTask<Void, Void, ResponseData> {

    private final Context context;
    private final ArrayList<JSONObject> saleList;
    private final String action;
    private OnDataSentListener onDataSentListener;

    public SendMedicineSellListTask(Context context, ArrayList<JSONObject> saleList, String action) {
        this.context = context;
        this.saleList = saleList;
        this.action = action;
    }

    public void setOnDataSentListener(OnDataSentListener onDataSentListener) {
        this.onDataSentListener = onDataSentListener;
    }

    @Override
    protected ResponseData doInBackground(Void input) throws Exception {
        String path = App.getContext().getGateWayBasePath() + App.getContext().getApiPath("TRANSACTION");
        // One formatter, with seconds and the English locale, is reused for every sale's
        // CONSUMP_DATE.
        SimpleDateFormat dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        ResponseData response = null;
        // Each sale must hold medicineList (objects with MEDICINE_ID, QTY and PRICE), CONSUMP_DATE
        // in milliseconds and MED_CONSUMP_ID. A missing key throws JSONException and ends the run.
        for (JSONObject sale : saleList) {
            ArrayList<MedicineInfo> medicineList = new ArrayList<>();
            JSONArray lines = sale.getJSONArray("medicineList");
            for (int i = 0; i < lines.length(); i++) {
                MedicineInfo medicine = new MedicineInfo();
                medicine.setMedId(lines.getJSONObject(i).getLong("MEDICINE_ID"));
                // QTY is read with getString, so a numeric value is turned into its text form.
                medicine.setSoldQuantity(lines.getJSONObject(i).getString("QTY"));
                medicine.setUnitSalesPrice(lines.getJSONObject(i).getDouble("PRICE"));
                medicineList.add(medicine);
            }
            RequestData request = new RequestData("TRANSACTION", "DIRECT_MEDICINE_SELL", action);
            request.setData(JSONCreateor.createMedicineSellJSON(medicineList)
                    .put("CONSUMPTION_DATE", Utility.getDateTimeFromMillisecond(sale.getLong("CONSUMP_DATE"), dateTime)));
            response = request.send(path, context);
            // "00" returns null at once. For example, with three sales where the second gets "00",
            // the first is already marked sent and the third is never tried.
            if (response.getResponseCode().equalsIgnoreCase("00")) {
                return null;
            }
            // Marks only this sale, by MED_CONSUMP_ID, after it has been accepted.
            App.getContext().getDB().updateMedicineConsumptionStatus(-1, sale.getLong("MED_CONSUMP_ID"), "Y");
        }
        // An empty list returns null without sending any request; otherwise this is the last
        // sale's response.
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
        // Any exception, including one after some sales were marked, gives the listener null.
        if (onDataSentListener != null) {
            onDataSentListener.onDataSendingFinished(null);
        }
    }
}
