/*
 * Converts every feedback object into one JSON row, sends all rows in a single request and, on
 * acceptance, updates patient_interview_doctor_feedback one row at a time. The listener gets a
 * string through onPostExecute: "01" when accepted, otherwise the error code and description. A
 * thrown exception's message comes through onBackgroundError instead. An empty list still sends a
 * request with an empty feedbackList.
 */
package ngo.friendship.mhealth.asynctask;

import android.content.ContentValues;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.asynctask.async.AsyncTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.interfaces.OnInterviewUploadListener;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;

/**
 * Uploads doctor-feedback rows as TRANSACTION/DOCTOR_FEEDBACK_ENTRY and, once the server accepts
 * them, marks them sent (SEND_STATUS 1). A refusal or a network failure leaves them unsent. The
 * listener gets the server's message (or the error) on the main thread.
 */
public class UploadDoctorFeedbackTask extends AsyncTask<Void, Void, String> {

    private final Context context;
    private final ArrayList<PatientInterviewDoctorFeedback> feedbacks;
    private OnInterviewUploadListener onInterviewUploadListener;

    public UploadDoctorFeedbackTask(Context context, ArrayList<PatientInterviewDoctorFeedback> feedbacks) {
        this.context = context;
        this.feedbacks = feedbacks;
    }

    public void setOnInterviewUploadListener(OnInterviewUploadListener onInterviewUploadListener) {
        this.onInterviewUploadListener = onInterviewUploadListener;
    }

    @Override
    protected String doInBackground(Void input) throws Exception {
        // The English locale keeps the date digits ASCII, and both formats use the default time
        // zone. FEEDBACK_DATE and NEXT_FOLLOWUP_DATE go out as days; the receive time includes
        // seconds.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        JSONArray rows = new JSONArray();
        for (PatientInterviewDoctorFeedback f : feedbacks) {
            JSONObject row = new JSONObject();
            row.put("DOC_FOLLOWUP_ID", f.getDocFollowupId());
            row.put("BENEF_CODE", f.getBenefCode());
            row.put("INTERVIEW_ID", f.getInterviewId());
            row.put("FCM_INTERVIEW_ID", f.getFcmInterviewId());
            row.put("USER_ID", f.getUserId());
            // An unset value of 0 milliseconds formats as the epoch day rather than being left
            // empty.
            row.put("FEEDBACK_DATE", day.format(new Date(f.getFeedbackDate())));
            row.put("DOCTOR_FINDINGS", f.getDoctorFindings());
            row.put("REF_CENTER_ID", f.getRefCenterId());
            row.put("PRESCRIBED_MEDICINE", f.getPrescribedMedicine());
            row.put("NEXT_FOLLOWUP_DATE", day.format(new Date(f.getNextFollowupDate())));
            row.put("MESSAGE_TO_FCM", f.getMessageToFCM());
            row.put("IS_FEEDBACK_ON_TIME", f.getIsFeedbackOnTime());
            row.put("FEEDBACK_SOURCE", f.getFeedbackSource());
            row.put("INVES_ADVICE", f.getInvesAdvice());
            row.put("INVES_RESULT", f.getInvesResult());
            row.put("INVES_STATUS", f.getInvesStatus());
            row.put("TRANS_REF", f.getTransRef());
            row.put("QUESTION_ANSWER_JSON", f.getQuestionAnsJson());
            row.put("QUESTION_ANSWER_JSON2", f.getQuestionAnsJson2());
            row.put("NOTIFICATION_STATUS", f.getNotificationStatus());
            row.put("FEEDBACK_RECEIVE_TIME", time.format(new Date(f.getFeedbackReceiveTime())));
            row.put("UPDATE_BY", f.getUpdateBy());
            row.put("UPDATE_ON", f.getUpdateOn());
            rows.put(row);
        }
        // The action is fixed here, while the other upload tasks take it from their caller.
        RequestData request = new RequestData("TRANSACTION", "DOCTOR_FEEDBACK_ENTRY", "data.push");
        request.getData().put("feedbackList", rows);
        // The API path is looked up by the request type, TRANSACTION.
        String path = App.getContext().getGateWayBasePath() + App.getContext().getApiPath(request.getRequestType());
        ResponseData response = request.send(path, context);
        // Only "01" counts as accepted. Any other code, including null, returns the error code and
        // description joined by "-", and no row is marked.
        if (!"01".equals(response.getResponseCode())) {
            return response.getErrorCode() + "-" + response.getErrorDesc();
        }
        // One ContentValues is reused for every update, and each row is matched by its
        // DOC_FOLLOWUP_ID.
        ContentValues sent = new ContentValues();
        sent.put("SEND_STATUS", 1);
        for (PatientInterviewDoctorFeedback f : feedbacks) {
            App.getContext().getDB().getWritableDatabase().update("patient_interview_doctor_feedback", sent,
                    "DOC_FOLLOWUP_ID = ?", new String[]{String.valueOf(f.getDocFollowupId())});
        }
        // On success the listener receives "01".
        return response.getResponseCode();
    }

    @Override
    protected void onBackgroundError(Exception e) {
        // The listener gets e.getMessage(), which may be null.
        e.printStackTrace();
        if (onInterviewUploadListener != null) {
            onInterviewUploadListener.onInterviewUploadFinished(e.getMessage());
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (onInterviewUploadListener != null) {
            onInterviewUploadListener.onInterviewUploadFinished(result);
        }
    }
}
