package ngo.friendship.mhealth.jsonoperation;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.model.AppVersionHistory;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;

/**
 * Builds the JSON the app sends to the server.
 */
public class JSONCreateor {

    /**
     * The request envelope. orgCode and userCode are the request's own when it sets them (LOGIN), pw when
     * it sets one (LOGIN, CHANGE_PASSWORD's old password), else the signed-in user's as login stored them.
     * A null param1 or data goes as {}.
     */
    public static String createRequestJson(Context context, String requestType, String requestName, String moduleName,
                                           JSONObject param1, JSONObject data, RequestData request) throws JSONException {
        boolean own = request != null && request.getUserCode() != null;
        JSONObject json = new JSONObject();
        json.put("requestType", requestType);
        json.put("requestName", requestName);
        json.put("requestTime", Utility.getCurrentDateTime());
        json.put("module_name", moduleName);
        json.put("orgCode", own ? request.getOrgCode() : AppPreference.getString(context, "ORG_CODE", ""));
        json.put("userCode", own ? request.getUserCode() : AppPreference.getString(context, "USER_LOGIN_ID", ""));
        json.put("pw", request != null && request.getPw() != null ? request.getPw() : AppPreference.getString(context, "pw", ""));
        json.put("imei", Utility.getIMEInumber(context));
        json.put("old_imei", Utility.getOldIMEInumber(context));
        json.put("lang", AppPreference.getString(context, "LANGUAGE", "bn"));
        json.put("param1", param1 == null ? new JSONObject() : param1);
        json.put("data", data == null ? new JSONObject() : data);
        return json.toString();
    }

    /**
     * The installed version's row for UPDATE_APP_VERSION_HISTORY.
     */
    public static JSONObject createAppVersionHistoryJson(AppVersionHistory history) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("VERSION_ID", history.getVersionId());
        json.put("VERSION_NUMBER", history.getVersionNumber());
        json.put("VERSION_NAME", history.getVersionName());
        json.put("INSTALL_FLAG", history.getInstallFlag());
        json.put("OPEN_DATE", history.getOpenDate());
        json.put("LANG_CODE", history.getLangCode());
        return json;
    }

    /**
     * MEDICINE_REQUISITION: each medicine with its required quantity.
     */
    public static JSONObject createMedicineRequisitionJSON(ArrayList<MedicineInfo> medicines) {
        return medicineList(medicines, "QTY", false);
    }

    /**
     * FCM_STOCK_ADJUST: each medicine with its (signed) adjustment quantity.
     */
    public static JSONObject createMedicineAdjutmentRequestJSON(ArrayList<MedicineInfo> medicines) {
        return medicineList(medicines, "ADJUST_QTY", false);
    }

    /**
     * DIRECT_MEDICINE_SELL: each medicine sold with quantity and unit price.
     */
    public static JSONObject createMedicineSellJSON(ArrayList<MedicineInfo> medicines) throws JSONException {
        return medicineList(medicines, "QTY", true);
    }

    private static JSONObject medicineList(ArrayList<MedicineInfo> medicines, String quantityKey, boolean sold) {
        JSONArray list = new JSONArray();
        try {
            for (MedicineInfo medicine : medicines) {
                JSONObject row = new JSONObject();
                row.put("MEDICINE_ID", medicine.getMedId());
                row.put(quantityKey, sold ? medicine.getSoldQuantity() : medicine.getRequiredQuantity());
                if (sold) {
                    row.put("UNIT_SALES_PRICE", medicine.getUnitSalesPrice());
                }
                list.put(row);
            }
            return new JSONObject().put("medicineList", list);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
