/*
 * Sends interviews one request at a time and builds each request from the database at send time;
 * only the interview ids given at construction are kept. For each id, payload() reads the master
 * row, its answers and, for registration, migration or death questionnaires, the beneficiary row,
 * all through rows(), which turns cursor rows into JSON. Each outcome is added to one HTML report
 * instead of stopping at the first failure, and onPostExecute hands the report to the listener.
 * onBackgroundError sends a failure from outside the loop down the same path.
 */
package ngo.friendship.mhealth.asynctask;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.asynctask.async.AsyncTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.constants.QuestionnaireName;
import ngo.friendship.mhealth.interfaces.OnInterviewUploadListener;
import ngo.friendship.mhealth.model.SavedInterviewInfo;
import ngo.friendship.mhealth.utility.Utility;

/**
 * Uploads saved interviews, one TRANSACTION / INTERVIEW_DATA_ENTRY request each: data.interview is
 * the patient_interview_master row (START_TIME as yyyy-MM-dd HH:mm:ss) with its
 * patientInterviewDetails [{Q_ID, ANSWER}], plus data.beneficiary when the interview registered,
 * migrated or recorded the death of a beneficiary. Each interview the server takes is marked sent.
 * The listener gets a report, a line an interview, failures in red.
 */
public class UploadInterviewTask extends AsyncTask<Void, Void, String> {

    private final Context context;
    private final String action;
    /**
     * Package-private so same-package code using the second constructor can fill in the ids
     * itself.
     */
    final ArrayList<Long> interviewIds = new ArrayList<>();
    private OnInterviewUploadListener onInterviewUploadListener;

    public UploadInterviewTask(Context context, ArrayList<SavedInterviewInfo> interviews, String action) {
        this(context, action);
        for (SavedInterviewInfo interview : interviews) {
            interviewIds.add(interview.getInterviewId());
        }
    }

    /**
     * Leaves interviewIds empty; if no ids are added, the run returns an empty report.
     */
    UploadInterviewTask(Context context, String action) {
        this.context = context;
        this.action = action;
    }

    public void setOnInterviewUploadListener(OnInterviewUploadListener onInterviewUploadListener) {
        this.onInterviewUploadListener = onInterviewUploadListener;
    }

    @Override
    protected String doInBackground(Void input) throws Exception {
        // Opened writable because each accepted interview is marked within the same loop.
        SQLiteDatabase db = App.getContext().getDB().getWritableDatabase();
        String path = App.getContext().getGateWayBasePath() + App.getContext().getApiPath("TRANSACTION");
        StringBuilder report = new StringBuilder();
        for (long interviewId : interviewIds) {
            String failure;
            // Each interview has its own try, so a failure is reported and the loop moves on to
            // the next id.
            try {
                RequestData request = new RequestData("TRANSACTION", "INTERVIEW_DATA_ENTRY", action);
                request.setData(payload(db, interviewId));
                ResponseData response = request.send(path, context);
                // Only "01" marks the interview, setting SEND_STATUS "Y" and SENT_DATE to now.
                if ("01".equals(response.getResponseCode())) {
                    ContentValues sent = new ContentValues();
                    sent.put("SEND_STATUS", "Y");
                    sent.put("SENT_DATE", System.currentTimeMillis());
                    db.update("patient_interview_master", sent, "INTERVIEW_ID = ?", new String[]{String.valueOf(interviewId)});
                    report.append("<font color='green'>").append(interviewId).append(" sent</font><br/>");
                    continue;
                }
                // Any other code is reported with the error code and description.
                failure = response.getErrorCode() + " " + response.getErrorDesc();
            } catch (Exception e) {
                failure = e.getMessage();
            }
            report.append("<font color='red'>").append(interviewId).append(" not sent: ").append(failure).append("</font><br/>");
        }
        return report.toString();
    }

    private static JSONObject payload(SQLiteDatabase db, long interviewId) throws JSONException {
        String[] id = {String.valueOf(interviewId)};
        // getJSONObject(0) throws JSONException when no master row matches, and the per-interview
        // catch reports its message.
        JSONObject interview = rows(db, "SELECT m.*, (SELECT q.NAME FROM questionnaire q WHERE q.QUESTIONNAIRE_ID = m.QUESTIONNAIRE_ID"
                + " LIMIT 1) AS QUESTIONNAIRE_NAME FROM patient_interview_master m WHERE m.INTERVIEW_ID = ?", id).getJSONObject(0);
        // QUESTIONNAIRE_NAME is removed so it is not sent; it only decides whether the beneficiary
        // goes along. When no questionnaire matches, the column is NULL, rows() leaves it out,
        // name is null and no beneficiary is added.
        String name = (String) interview.remove("QUESTIONNAIRE_NAME");
        // START_TIME is replaced in place by its formatted text.
        interview.put("START_TIME", Utility.getDateTimeFromMillisecond(interview.getLong("START_TIME"),
                Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS));
        interview.put("patientInterviewDetails", rows(db, "SELECT Q_ID, ANSWER FROM patient_interview_detail WHERE INTERVIEW_ID = ?", id));
        JSONObject data = new JSONObject().put("interview", interview);
        if (QuestionnaireName.BENEFICIARY_REGISTRATION.equals(name) || QuestionnaireName.BENEFICIARY_MIGRATION.equals(name)
                || QuestionnaireName.DEATH_REGISTRATION.equals(name)) {
            JSONArray beneficiary = rows(db, "SELECT * FROM beneficiary WHERE BENEF_CODE = ?", new String[]{interview.optString("BENEF_CODE")});
            // Only the first matching beneficiary row is sent, and none when no row matches.
            if (beneficiary.length() > 0) {
                data.put("beneficiary", beneficiary.getJSONObject(0));
            }
        }
        return data;
    }

    private static JSONArray rows(SQLiteDatabase db, String sql, String[] args) throws JSONException {
        JSONArray rows = new JSONArray();
        // try-with-resources closes the cursor even when a put throws.
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                JSONObject row = new JSONObject();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // NULL and BLOB columns match none of the branches and are left out, so the
                    // server sees the key missing rather than null.
                    int type = c.getType(i);
                    if (type == Cursor.FIELD_TYPE_INTEGER) {
                        row.put(c.getColumnName(i), c.getLong(i));
                    } else if (type == Cursor.FIELD_TYPE_FLOAT) {
                        row.put(c.getColumnName(i), c.getDouble(i));
                    } else if (type == Cursor.FIELD_TYPE_STRING) {
                        row.put(c.getColumnName(i), c.getString(i));
                    }
                }
                rows.put(row);
            }
        }
        return rows;
    }

    @Override
    protected void onBackgroundError(Exception e) {
        // Routed through onPostExecute so the listener gets a single red line. Per-interview
        // errors are caught inside the loop and never reach here.
        onPostExecute("<font color='red'>" + e.getMessage() + "</font>");
    }

    @Override
    protected void onPostExecute(String report) {
        // The listener is called after the base class's own onPostExecute has run.
        super.onPostExecute(report);
        if (onInterviewUploadListener != null) {
            onInterviewUploadListener.onInterviewUploadFinished(report);
        }
    }
}
