/*
 * Runs a one-pass background sync between the local database and the server as a foreground
 * service, reporting each step through a notification and an in-memory log. onStartCommand calls
 * startSync, which starts the HQI report and doctor feedback upload on its own threads and,
 * alongside them, a fixed chain: requisition status, households, interviews, couples, requisition,
 * stock adjustment, direct medicine sale, medicine receive, app version history upload, interview
 * sent status, my data download, app version check, then endSync. Each step hands control to the
 * next only from its own completion path, so the order holds even though every step runs on fresh
 * threads. The steps share the static message buffer, the static notification list and per-step
 * attempt counters checked against MAX_TRY.
 */
package ngo.friendship.mhealth.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.SendMedicineReceivedListTask;
import ngo.friendship.mhealth.asynctask.SendMedicineSellListTask;
import ngo.friendship.mhealth.asynctask.UploadDoctorFeedbackTask;
import ngo.friendship.mhealth.asynctask.UploadInterviewTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.constants.RequisitionStatus;
import ngo.friendship.mhealth.constants.StockAdjustmentRequestStatus;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.interfaces.OnDataSentListener;
import ngo.friendship.mhealth.interfaces.OnInterviewUploadListener;
import ngo.friendship.mhealth.jsonoperation.JSONCreateor;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.AppVersionHistory;
import ngo.friendship.mhealth.model.Couple;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.model.MyData;
import ngo.friendship.mhealth.model.NotificationItem;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;
import ngo.friendship.mhealth.model.RequisitionInfo;
import ngo.friendship.mhealth.model.StockAdjustmentInfo;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.ModelHandler;
import ngo.friendship.mhealth.utility.ModelProvider;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoSyncService extends Service {


    /**
     * Holds a sync mode string; within this class it is only written, being cleared to empty by
     * endSync.
     */
    private String manualSync = "";
    /**
     * Attempt counters, one per chain step, are incremented at the top of their step and compared
     * with MAX_TRY after a failure. Nothing in this class sets them back to zero, so on a reused
     * instance the numbers shown in the "n. Start ..." messages keep growing across syncs.
     */
    int checkRequisitionStatusCount = 0;
    long uploadHouseHoldBasicDataCount = 0;
    /**
     * Retry budget shared by every step. With the value 1, a step's first call already raises its
     * counter to 1, and 1 < 1 is false, so a failed step is not repeated and the chain moves on. A
     * value of 3 would allow up to three attempts per step.
     */
    public static long MAX_TRY = 1;
    private long uploadInterviewCount = 0;
    private long uploadRequisitionCount = 0;
    private long uploadStockAdjustmentRequestCount = 0;
    private long uploadDirectMedicineSellCount = 0;
    private long uploadUnsentMedicineReceivedCount = 0;
    private long uploadAppVersionHistoryCount = 0;
    private long interviewSentStatusCount = 0;
    private long downloadMydataCount = 0;
    long downloadAppVersionHistoryCount = 0;
    /**
     * Running text of every message passed to showNotification during the current sync. It is sent
     * as the NOTIF_MESSAGE extra of the notification intent, and startSync and endSync replace it
     * with a new, empty builder.
     */
    public static StringBuilder sbMessageToBePrint;
    /**
     * Receiver for screen and power events. It is static, is set by registerScreenReceiver during
     * onCreate, and is unregistered and cleared in onDestroy.
     */
    private static BootReceiver panicReceiver;
    /**
     * Binder returned by onBind; onTransact only delegates to the base class, so bound clients get
     * no extra operations. Binding mainly serves to mark the service as running.
     */
    private final IBinder mBinder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
    };
    /**
     * Chooses between posting an ordinary notification and promoting the service with
     * startForeground. It starts false and no code in this class assigns it, so showNotification
     * takes the non-forced branches.
     */
    private boolean isFource = false;

    /**
     * Shared log of NotificationItem entries, one per addNotification call, created afresh in
     * onCreate; being static, other classes can read it while the sync runs.
     */
    public static ArrayList<NotificationItem> notificationItemList;
    /**
     * The doctor-feedback buffer and list are created in onCreate, and nothing else in this class
     * writes to them.
     */
    public static StringBuilder sbMessageToBePrintForDoctorfeedback;
    public static ArrayList<NotificationItem> notificationItemListForDoctorfeedback;
    /**
     * Attempt counter for the couple upload step, used in the same way as the other counters.
     */
    long uploadCoupleBasicDataCount = 0;

    /**
     * Resets the static buffers and lists each time a service instance is created, then registers
     * the screen and power receiver that onDestroy later unregisters.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sbMessageToBePrint = new StringBuilder();
        notificationItemList = new ArrayList<>();
        sbMessageToBePrintForDoctorfeedback = new StringBuilder();
        notificationItemListForDoctorfeedback = new ArrayList<>();
        registerScreenReceiver();

    }


    /**
     * Entry point of a sync run. It clears the message buffer, posts the start message, and then
     * either launches the upload chain or ends at once when the application data cannot be loaded
     * or the device is offline. Both failure paths call endSync, so the running flag is cleared
     * and the service stops in every case.
     */
    private void startSync() {
        sbMessageToBePrint = new StringBuilder();
        String msg = "Sync started at " + Utility.getDateTimeFromMillisecond(Calendar.getInstance().getTimeInMillis(), Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS);
        showNotification("Sync Start", msg, R.drawable.ic_mhealth_logo_heart, true, false);
        addNotification(msg, "Sync Start");
        // The application data must load first, because every later step reads the database,
        // settings and user info through App.getContext().
        if (App.loadApplicationData(this)) {
            if (SystemUtility.isConnectedToInternet(this)) {
                // These two calls do not wait for each other. uploadUnsentHqiReportList returns as
                // soon as its threads are started, and its results never feed the chain that
                // checkRequisitionStatus begins.
                uploadUnsentHqiReportList();
                checkRequisitionStatus();
            } else {
                msg = "No internet connection";
                showNotification("Sync Stop", msg, R.drawable.ic_mhealth_logo_heart, false, false);
                addNotification(msg, "Sync Stop");

                endSync();
            }
        } else {
            msg = "Can't load application data";
            showNotification("Sync Stop", msg, R.drawable.ic_mhealth_logo_heart, false, false);
            addNotification(msg, "Sync Stop");

            endSync();
        }
    }

    /**
     * Final step of every path through the chain. It clears the sync mode, posts and logs the end
     * time, clears the running flag and asks the service to stop. The message buffer is emptied
     * only after showNotification has used it for the end message.
     */
    private void endSync() {
        manualSync = "";
        String msg = "Sync ended at " + Utility.getDateTimeFromMillisecond(Calendar.getInstance().getTimeInMillis(), Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS);
        showNotification("Sync End", msg, R.drawable.ic_mhealth_logo_heart, false, false);
        addNotification(msg, "Sync End");
        // The flag is cleared before stopSelf so that code checking it can start a new sync
        // without waiting for onDestroy, which clears it again.
        App.getContext().setAutoSyncServiceRunning(false);
        stopSelf();
        sbMessageToBePrint.setLength(0);
        sbMessageToBePrint = new StringBuilder();
    }

    /**
     * First link of the chain. It asks the server for the current status of the newest requisition
     * still marked Initiated and stores the answer locally. Whether it succeeds, fails, or finds
     * no such requisition, control always ends in uploadHouseHoldBasicData, at most once per
     * attempt.
     */
    private void checkRequisitionStatus() {
        checkRequisitionStatusCount++;
        new Thread(() -> {
            String requisitionNumber = App.getContext().getDB().getReqNumber(RequisitionStatus.Initiated.toString());
            // A null or whitespace-only requisition number means there is nothing to check, so the
            // request is skipped and the chain goes straight on.
            if (requisitionNumber != null && requisitionNumber.trim().length() > 0) {
                String msg = "Start check last requisition status:" + requisitionNumber;
                showNotification("Requisition Status", msg, R.drawable.uploading, true, false);
                addNotification(checkRequisitionStatusCount + ". " + msg, "Requisition Status");
                RequestData requestData = new RequestData("STOCK_INVENTORY", "MEDICINE_REQUISITION_STATUS", "auto.sync");
                try {
                    requestData.getParam1().put("REQ_NO", requisitionNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request runs inside CommiunicationTask, and the result arrives later in
                // onComplete as a Message whose data bundle holds either an ERROR_MSG string or
                // the parsed response.
                CommiunicationTask aysnc = new CommiunicationTask(this, requestData);
                aysnc.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message msg) {
                        new Thread(() -> {
                            // An ERROR_MSG entry means the exchange itself failed, so no response
                            // object is read and the retry check below decides the next step.
                            if (msg.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = msg.getData().getString("ERROR_MSG");
                                addNotification(errorMsg, "Requisition Status");
                            } else {
                                // The response is stored under the key "DATA" + 0, that is
                                // "DATA0"; this step reads only the first response.
                                ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                                String responseCode = responseData.getResponseCode();
                                // A response code other than "00" takes the storing branch:
                                // dispatch total, status and detail lines are written for this
                                // requisition number, and the method returns so that the retry
                                // check below is not reached. A "00" code is recorded as an error
                                // text built from the error code and description.
                                if (!responseCode.equalsIgnoreCase("00")) {
                                    Double totalPriceDispatch = JSONParser.getDouble(responseData.getDataJson(), "TOTAL_PRICE_DISPATCH");
                                    String reqStatus = JSONParser.getString(responseData.getDataJson(), "REQ_STATUS");
                                    JSONArray medicineRequisitionDetailArray = JSONParser.getJsonArray(responseData.getDataJson(), "medicine_requisition_detail");
                                    App.getContext().getDB().updateRequisition(requisitionNumber, reqStatus, totalPriceDispatch, medicineRequisitionDetailArray);
                                    addNotification("Successfully update requisition status-" + requisitionNumber + ":" + reqStatus, "Requisition Status");
                                    uploadHouseHoldBasicData();
                                    return;
                                } else {
                                    String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(errorMessage, "Requisition Status");
                                }
                            }
                            // Retry check, reached only on the error paths. With MAX_TRY at 1 the
                            // counter is already 1 here, so the chain continues with the household
                            // upload.
                            if (checkRequisitionStatusCount < MAX_TRY) {
                                checkRequisitionStatus();
                            } else {
                                uploadHouseHoldBasicData();
                            }

                        }).start();

                    }
                });
                aysnc.execute();
            } else {
                uploadHouseHoldBasicData();
            }
        }).start();
    }

    /**
     * Sends every household the database reports as unsent in one TRANSACTION /
     * HOUSEHOLD_DATA_ENTRY request under the key householdList. After a success, or once retries
     * are used up, control passes to uploadInterview.
     */
    private void uploadHouseHoldBasicData() {
        uploadHouseHoldBasicDataCount = uploadHouseHoldBasicDataCount + 1;
        new Thread(() -> {
            ArrayList<Household> householdList = App.getContext().getDB().getHouseholdBasicDataListUnsend();
            if (householdList != null && householdList.size() > 0) {
                String msg = "Start uploading household basic data:" + householdList.size();
                showNotification("Household Basic Data", msg, R.drawable.uploading, true, false);
                addNotification(uploadHouseHoldBasicDataCount + ". " + msg, "Household Basic Data");
                RequestData requestData = new RequestData("TRANSACTION", "HOUSEHOLD_DATA_ENTRY", "auto.sync");
                JSONArray householdArray = new JSONArray();
                try {
                    for (Household household : householdList) {
                        // Households already flagged as sent are left out of the JSON, yet the
                        // whole fetched list is still handed to updateHouseholdListWiseSent on
                        // success.
                        if (household.getSent() == 1) {
                            continue;
                        }
                        householdArray.put(household.toJson());
                    }
                    requestData.getData().put("householdList", householdArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommiunicationTask aysnc = new CommiunicationTask(this, requestData);
                aysnc.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message msg) {
                        new Thread(() -> {
                            if (msg.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = msg.getData().getString("ERROR_MSG");
                                addNotification(errorMsg, "Household Basic Data");
                            } else {
                                ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                                // A missing response object takes the same branch as a code other
                                // than "00", so the households are marked sent and the chain moves
                                // to the interview upload.
                                if (responseData == null || !responseData.getResponseCode().equalsIgnoreCase("00")) {
                                    App.getContext().getDB().updateHouseholdListWiseSent(householdList);
                                    addNotification("Successfully Upload household basic data", "Household Basic Data");
                                    uploadInterview();
                                    return;
                                } else {
                                    String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(errorMessage, "Household Basic Data");
                                }
                            }
                            if (uploadHouseHoldBasicDataCount < MAX_TRY) {
                                uploadHouseHoldBasicData();
                            } else {
                                uploadInterview();
                            }

                        }).start();

                    }
                });
                aysnc.execute();
            } else {
                uploadInterview();
            }
        }).start();

    }

    /**
     * Uploads saved interviews (status "N" for the current language and user) through
     * UploadInterviewTask, which reports back a single message string. When nothing is saved, an
     * end message with count 0 is logged and the chain goes straight to the couple upload.
     */
    private void uploadInterview() {
        uploadInterviewCount++;
        new Thread(() -> {
            // The list is raw-typed and handed as is to UploadInterviewTask, which decides how
            // each item is sent.
            ArrayList clientList = App.getContext().getDB().getInterviewList("N", App.getContext().getAppSettings().getLanguage(), App.getContext().getUserInfo().getUserCode());
            if (clientList.size() > 0) {
                String msg = " Start uploading saved interview :" + clientList.size();
                showNotification("Seved Interview", msg, R.drawable.uploading, true, false);
                addNotification(uploadInterviewCount + ". " + msg, "Seved Interview");
                UploadInterviewTask uploadTask = new UploadInterviewTask(this, clientList, "auto.sync");
                uploadTask.setOnInterviewUploadListener(new OnInterviewUploadListener() {
                    @Override
                    public void onInterviewUploadFinished(String MSG) {
                        new Thread(() -> {
                            addNotification(MSG, "Seved Interview");
                            // The reported message is treated as a failure when it contains the
                            // marker color='red'. A retry happens only while the counter is below
                            // MAX_TRY; in every other case the chain continues with
                            // uploadCoupleListData.
                            if (MSG.contains("color='red'") && uploadInterviewCount < MAX_TRY) {
                                uploadInterview();
                            } else {
                                uploadCoupleListData();
                            }
                        }).start();

                    }
                });
                uploadTask.execute();
            } else {
                addNotification(" End uploading saved interview : 0", "Seved Interview");
                uploadCoupleListData();
            }
        }).start();

    }

    /**
     * Sends the single unsent requisition the database returns, with its medicine lines, as
     * STOCK_INVENTORY / MEDICINE_REQUISITION. The next step, uploadStockAdjustmentRequest, is
     * reached from the no-requisition branch, the success branch and the retry-exhausted branch.
     */
    private void uploadRequisition() {
        uploadRequisitionCount++;
        new Thread(() -> {

            RequisitionInfo requInfo = App.getContext().getDB().getUnSentRequisition();
            if (requInfo != null) {
                showNotification("Saved requisition", "Start uploading requisition", R.drawable.uploading, true, false);
                addNotification(uploadRequisitionCount + ". Start uploading requisition", "Saved requisition");
                // The medicine lines are read by the requisition id of the master record, so they
                // must belong to the same requisition that is marked afterwards.
                ArrayList<MedicineInfo> requsitionData = App.getContext().getDB().getRequsitionData(requInfo.getRequisitionId());
                RequestData requestData = new RequestData("STOCK_INVENTORY", "MEDICINE_REQUISITION", "auto.sync");
                requestData.setData(JSONCreateor.createMedicineRequisitionJSON(requsitionData));
                CommiunicationTask aysnc = new CommiunicationTask(this, requestData);
                aysnc.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message msg) {
                        new Thread(() -> {
                            if (msg.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = msg.getData().getString("ERROR_MSG");
                                addNotification(errorMsg, "Saved requisition");
                            } else {
                                ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                                String responseCode = responseData.getResponseCode();
                                if (!responseCode.equalsIgnoreCase("00")) {
                                    Long reqNo = JSONParser.getLong(responseData.getDataJson(), "REQ_NO");
                                    // On the storing branch the local requisition is linked to the
                                    // server's REQ_NO and set to Accepted; the -1 is passed
                                    // through to updateRequisitionMasterTable as given.
                                    App.getContext().getDB().updateRequisitionMasterTable(requInfo.getRequisitionId(), reqNo, RequisitionStatus.Accepted.toString(), -1);
                                    addNotification("Successfully Upload requisition:" + reqNo, "Saved requisition");
                                    uploadStockAdjustmentRequest();
                                    return;
                                } else {
                                    // The error code 0308 removes the local requisition request,
                                    // so that later runs do not send it again. Other error codes
                                    // leave it in place for the next sync.
                                    if (responseData.getErrorCode().equals("0308")) {
                                        App.getContext().getDB().removeRequisitionRequest(requInfo.getRequisitionId());
                                    }
                                    String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(errorMessage, "Saved requisition");
                                }
                            }

                            if (uploadRequisitionCount < MAX_TRY) {
                                uploadRequisition();
                            } else {
                                uploadStockAdjustmentRequest();
                            }
                        }).start();


                    }
                });
                aysnc.execute();
            } else {

                uploadStockAdjustmentRequest();
            }
        }).start();
    }

    /**
     * Uploads the pending stock adjustment as STOCK_INVENTORY / FCM_STOCK_ADJUST, built from its
     * medicine list. Afterwards the chain continues with uploadDirectMedicineSell.
     */
    private void uploadStockAdjustmentRequest() {
        uploadStockAdjustmentRequestCount++;
        new Thread(() -> {
            StockAdjustmentInfo stockAdjustmentInfo = App.getContext().getDB().getStockAdjustmentInfo();
            // Both the adjustment record and its request number must be present; if either is
            // missing, nothing is sent.
            if (stockAdjustmentInfo != null && stockAdjustmentInfo.getRequestNumber() != null) {
                showNotification("Stock Adjustment Request", "Start uploading stock adjustment request", R.drawable.uploading, true, false);
                addNotification(uploadStockAdjustmentRequestCount + ". Start uploading stock adjustment request", "Stock Adjustment Request");
                RequestData requestData = new RequestData("STOCK_INVENTORY", "FCM_STOCK_ADJUST", "auto.sync");
                requestData.setData(JSONCreateor.createMedicineAdjutmentRequestJSON(stockAdjustmentInfo.getMedicineList()));
                CommiunicationTask aysnc = new CommiunicationTask(this, requestData);
                aysnc.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message msg) {

                        new Thread(() -> {
                            if (msg.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = msg.getData().getString("ERROR_MSG");
                                addNotification(errorMsg, "Stock Adjustment Request");
                            } else {
                                ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                                String responseCode = responseData.getResponseCode();
                                if (!responseCode.equalsIgnoreCase("00")) {
                                    String requisitionNo = JSONParser.getString(responseData.getDataJson(), "REQUEST_NUMBER");
                                    // On the storing branch the adjustment is updated with the
                                    // server's REQUEST_NUMBER and the OPEN status, using the
                                    // literal arguments 0 and null as given.
                                    App.getContext().getDB().updateStockAdjustment(0, stockAdjustmentInfo.getAdjustmentId(), requisitionNo, StockAdjustmentRequestStatus.OPEN, null);
                                    addNotification("Successfully upload stock adjustment request: " + requisitionNo, "Stock Adjustment Request");
                                    uploadDirectMedicineSell();
                                    return;
                                } else {
                                    String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(errorMessage, "Stock Adjustment Request");
                                }
                            }

                            if (uploadStockAdjustmentRequestCount < MAX_TRY) {
                                uploadStockAdjustmentRequest();
                            } else {
                                uploadDirectMedicineSell();
                            }
                        }).start();


                    }
                });
                aysnc.execute();
            } else {

                uploadDirectMedicineSell();
            }
        }).start();
    }

    /**
     * Sends the direct medicine sale records through SendMedicineSellListTask. Unlike the
     * request-based steps, this one judges the outcome only by whether the listener receives a
     * null ResponseData.
     */
    private void uploadDirectMedicineSell() {
        uploadDirectMedicineSellCount++;
        new Thread(() -> {

            ArrayList medicineConsumptionInfoList = App.getContext().getDB().getMedicineConsumptionList();

            if (medicineConsumptionInfoList.size() > 0) {
                String msg = "Start uploading direct medicine sale:" + medicineConsumptionInfoList.size();
                showNotification("Direct Medicine Sale", msg, R.drawable.uploading, true, false);
                addNotification(uploadDirectMedicineSellCount + ". " + msg, "Direct Medicine Sale");
                SendMedicineSellListTask async = new SendMedicineSellListTask(this, medicineConsumptionInfoList, "auto.sync");
                async.setOnDataSentListener(new OnDataSentListener() {
                    @Override
                    public void onDataSendingFinished(ResponseData response) {
                        new Thread(() -> {
                            // A retry happens only when the response is null and attempts remain.
                            // Once the budget is spent, a null response also reaches the else
                            // branch, so the success message is logged and the chain moves to the
                            // medicine receive upload.
                            if (response == null && uploadDirectMedicineSellCount < MAX_TRY) {
                                addNotification("Error occured in uploading direct medicine sale", "Direct Medicine Sale");
                                uploadDirectMedicineSell();
                            } else {
                                addNotification("Successfully upload direct medicine sale", "Direct Medicine Sale");
                                uploadUnsentMedicineReceived();
                            }
                        }).start();

                    }
                });
                async.execute();
            } else {

                uploadUnsentMedicineReceived();
            }
        }).start();
    }

    /**
     * Uploads unsent medicine receive records through SendMedicineReceivedListTask, with the same
     * null-response retry rule as the sale step, then moves to uploadAppVersionHistory.
     */
    private void uploadUnsentMedicineReceived() {

        uploadUnsentMedicineReceivedCount++;
        new Thread(() -> {


            ArrayList<MedicineInfo> medicineInfoList = App.getContext().getDB().getUnsentMedicneReceivedList();
            if (medicineInfoList.size() > 0) {
                String msg = "Start uploading medicine receive:" + medicineInfoList.size();
                showNotification("Medicine Receive", msg, R.drawable.uploading, true, false);
                addNotification(uploadUnsentMedicineReceivedCount + ". " + msg, "Medicine Receive");

                SendMedicineReceivedListTask async = new SendMedicineReceivedListTask(this, medicineInfoList, "auto.sync");
                async.setOnDataSentListener(new OnDataSentListener() {
                    @Override
                    public void onDataSendingFinished(ResponseData response) {
                        new Thread(() -> {
                            // As in the sale step, once MAX_TRY is reached a null response is
                            // logged as a success and the chain continues.
                            if (response == null && uploadUnsentMedicineReceivedCount < MAX_TRY) {
                                addNotification("Error occured in uploading medicine receive", "Medicine Receive");
                                uploadUnsentMedicineReceived();
                            } else {
                                addNotification("Successfully upload medicine receive", "Medicine Receive");
                                uploadAppVersionHistory();
                            }
                        }).start();

                    }
                });
                async.execute();
            } else {

                uploadAppVersionHistory();
            }
        }).start();
    }


    /**
     * Starts two uploads that run apart from the main chain: the unsent monthly HQI reports and
     * the doctor feedback list. Neither one retries or calls a next step, so their results reach
     * only the database and the notification log, possibly after endSync has run.
     */
    private void uploadUnsentHqiReportList() {
        new Thread(() -> {
            JSONArray hqiUnsentReportListJson = App.getContext().getDB().getHqiUnsentReportList();
            // The request is built only when the database returns at least one unsent report; the
            // reports go in param1 under month_hqi_report.
            if (hqiUnsentReportListJson.length() > 0) {
                try {
                    RequestData requestData = new RequestData("FCM_REPORT_SERVICE", "HQI_REPORT", "auto.sync");
                    JSONObject param = new JSONObject();
                    param.put("month_hqi_report", hqiUnsentReportListJson);
                    requestData.setParam1(param);
                    CommiunicationTask aysnc = new CommiunicationTask(this, requestData);
                    aysnc.setCompleteListener(new OnCompleteListener() {
                        @Override
                        public void onComplete(Message msg) {
                            new Thread(() -> {
                                if (msg.getData().containsKey("ERROR_MSG")) {
                                    String errorMsg = msg.getData().getString("ERROR_MSG");
                                    addNotification(errorMsg, "HQI report not uploaded");
                                } else {
                                    ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);

                                    String responseCode = responseData.getResponseCode();
                                    // Here a "00" code is the error case, matching the other
                                    // steps, and the reports stay unsent for the next run.
                                    if (responseCode.equalsIgnoreCase("00")) {
                                        String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                        addNotification(errorMessage, "HQI report not uploaded");
                                    } else {
                                        try {
                                            // The saved list is read from the raw data string
                                            // re-parsed as JSON. Each HQI_INFO_SAVED_LIST entry is
                                            // treated as a Long report id and marked uploaded one
                                            // by one; the first element that fails to parse or
                                            // cast stops the loop, and any ids after it stay
                                            // unsent.
                                            JSONArray hqiSavedInfoListArray = JSONParser.getJsonArray(new JSONObject(responseData.getData()), "HQI_INFO_SAVED_LIST");
                                            for (int i = 0; i < hqiSavedInfoListArray.length(); i++) {
                                                long hqid = (Long) hqiSavedInfoListArray.get(i);
                                                App.getContext().getDB().updateHQIReportStatus(hqid);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }).start();
                        }
                    });
                    aysnc.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Doctor feedback entries selected by the value 0 and the current language are sent by
        // UploadDoctorFeedbackTask. The listener only writes a log line, so failures leave no
        // trace in the notification list.
        new Thread(() -> {
            ArrayList<PatientInterviewDoctorFeedback> patientInterviewDoctorFeedbackArrayList = App.getContext().getDB().getPatientInterviewDoctorFeedbackList(0, App.getContext().getAppSettings().getLanguage());
            if (!patientInterviewDoctorFeedbackArrayList.isEmpty()) {
                UploadDoctorFeedbackTask sendMedicineReceivedListTask = new UploadDoctorFeedbackTask(this, patientInterviewDoctorFeedbackArrayList);
                sendMedicineReceivedListTask.setOnInterviewUploadListener(new OnInterviewUploadListener() {
                    @Override
                    public void onInterviewUploadFinished(String message) {
                        Log.e("Data", "Doctor Feedback Uploaded");

                    }
                });
                sendMedicineReceivedListTask.execute();
            }
        }).start();

    }

    /**
     * Reports the install or open event of the running app version to the server as USER_GATE /
     * UPDATE_APP_VERSION_HISTORY, then continues with uploadInterviewSentStatus.
     */
    private void uploadAppVersionHistory() {
        uploadAppVersionHistoryCount++;
        Log.e("uploadAppVersionHistory", "Start upload AppVersionHistory");
        new Thread(() -> {
            AppVersionHistory appVersionHistory = App.getContext().getDB().getVersionHistory(Utility.getAppVersionCode(this), App.getContext().getAppSettings().getLanguage());
            // The version row is sent only when it exists for the current version code, its
            // install flag is not RECEIVED (rows saved by downloadAppVersionHistory carry
            // RECEIVED), and its send flag is still 0.
            if (appVersionHistory != null && !appVersionHistory.getInstallFlag().equalsIgnoreCase("RECEIVED") && appVersionHistory.getSendFlag() == 0) {
                showNotification("App Version History", "Start uploading app version history", R.drawable.uploading, true, false);
                addNotification(uploadAppVersionHistoryCount + ". Start uploading app version history", "App Version History");
                RequestData request = new RequestData("USER_GATE", "UPDATE_APP_VERSION_HISTORY", "auto.sync");
                try {
                    // If the JSON cannot be built, the exception is only printed and the request
                    // goes out without the data set here.
                    request.setData(JSONCreateor.createAppVersionHistoryJson(appVersionHistory));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CommiunicationTask aysnc = new CommiunicationTask(this, request);
                aysnc.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message msg) {
                        new Thread(() -> {
                            if (msg.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = msg.getData().getString("ERROR_MSG");
                                addNotification(errorMsg, "App Version History");
                            } else {

                                ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                                String responseCode = responseData.getResponseCode();

                                if (!responseCode.equalsIgnoreCase("00")) {
                                    Log.e("uploadAppVersionHistory", "Successfully update");
                                    // Setting the send flag stops the next sync from reporting
                                    // this version again, because the condition above requires a
                                    // send flag of 0.
                                    App.getContext().getDB().updateAppVersionHistorySendFlag(appVersionHistory.getVersionId());
                                    String versionStr = "Application : " + appVersionHistory.getVersionNumber() + " " + appVersionHistory.getInstallFlag() + " " + Utility.getDateFromMillisecond(appVersionHistory.getOpenDate(), Constants.DATE_FORMAT_DD_MM_YY);
                                    addNotification(versionStr, "App Version History");
                                    uploadInterviewSentStatus();
                                    return;
                                } else {

                                    String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(errorMessage, "App Version History");
                                }
                            }
                            if (uploadAppVersionHistoryCount < MAX_TRY) {
                                uploadAppVersionHistory();
                            } else {
                                uploadInterviewSentStatus();
                            }

                        }).start();

                    }
                });
                aysnc.execute();
            } else {
                uploadInterviewSentStatus();
            }
        }).start();


    }

    /**
     * Sends the recent interview sending status, read up to today's date with a row limit, as
     * USER_GATE / INTERVIEW_SENT_STATUS, then continues with downloadMydata. This step always
     * sends a request, even when the database has nothing new.
     */
    private void uploadInterviewSentStatus() {
        String interviewSendStatusLimit = "15";
        try {
            // The row limit comes from the configuration key interview.send.status.sharing.limit
            // in the Auto_Sync group. The default "15" is kept when the lookup throws, and is also
            // passed to it as the fallback.
            interviewSendStatusLimit = Utility.getFcmConfigurationValue(this, "Auto_Sync", "interview.send.status.sharing.limit", "15");
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppPreference.getString(this, "LAST_SERVICE_STATUS_SENT_DATE", "");
        // Today's date, formatted as year-month-day, both bounds the status query and is saved as
        // LAST_SERVICE_STATUS_SENT_DATE after a successful send.
        String currentdate = Utility.getDateFromMillisecond(Calendar.getInstance().getTimeInMillis(), Constants.DATE_FORMAT_YYYY_MM_DD);

        interviewSentStatusCount++;
        Log.e("uploadServiceSentStatus", "Start Upload Interview Sent Status");
        // Unlike most steps, the notification is posted on the calling thread before the worker
        // thread starts; on retries that is the callback thread.
        showNotification("Interview Sent Status", "Start Upload Interview Sent Status", R.drawable.uploading, true, false);
        addNotification(interviewSentStatusCount + ". " + "Start Upload Interview Sent Status", "Interview Sent Status");
        // The limit is copied into a variable that is never reassigned, because the lambda below
        // may capture only effectively final locals.
        String finalInterviewSendStatusLimit = interviewSendStatusLimit;
        new Thread(() -> {
            JSONObject data = new JSONObject();
            try {
                // If the status cannot be put into the JSON, the exception is printed and the
                // request still goes out with an empty data object.
                data.put("STATUS", App.getContext().getDB().getServicelastSentStatus(currentdate, finalInterviewSendStatusLimit));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            RequestData request = new RequestData("USER_GATE", "INTERVIEW_SENT_STATUS", "auto.sync");
            request.setData(data);
            CommiunicationTask aysnc = new CommiunicationTask(this, request);
            aysnc.setCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Message msg) {
                    new Thread(() -> {
                        if (msg.getData().containsKey("ERROR_MSG")) {
                            String errorMsg = msg.getData().getString("ERROR_MSG");
                            addNotification(errorMsg, "Interview Sent Status");
                        } else {
                            ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                            String responseCode = responseData.getResponseCode();

                            if (!responseCode.equalsIgnoreCase("00")) {
                                Log.e("uploadServiceSentStatus", "Sent successfully");
                                AppPreference.putString(AutoSyncService.this, "LAST_SERVICE_STATUS_SENT_DATE", currentdate);
                                downloadMydata();
                                return;
                            } else {
                                String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                addNotification(errorMessage, "Interview Sent Status");
                            }


                        }

                        if (interviewSentStatusCount < MAX_TRY) {
                            uploadInterviewSentStatus();
                        } else {
                            downloadMydata();
                        }
                    }).start();


                }
            });
            aysnc.execute();
        }).start();


    }

    /**
     * Downloads the user's data as USER_GATE / MY_DATA_SYNC, with table references from
     * Utility.getTableRef, and stores it through ModelHandler. The notification and request are
     * set up on the calling thread; only the response handling moves to a new thread.
     */
    private void downloadMydata() {
        downloadMydataCount++;

        showNotification("My Data", "Start downloading my data", R.drawable.downloading, true, false);
        addNotification(downloadMydataCount + ". Start downloading my data", "My Data");

        RequestData request = new RequestData("USER_GATE", "MY_DATA_SYNC", "auto.sync");
        request.setParam1(Utility.getTableRef(null, this));
        CommiunicationTask aysnc = new CommiunicationTask(this, request);
        aysnc.setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Message msg) {
                new Thread(() -> {

                    boolean saved = false;
                    if (msg.getData().containsKey("ERROR_MSG")) {
                        String errorMessage = msg.getData().getString("ERROR_MSG");
                        addNotification(errorMessage, "My Data");

                    } else {
                        ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                        String responseCode = responseData.getResponseCode();
                        if (responseCode.equalsIgnoreCase("00")) {
                            String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                            addNotification(errorMessage, "My Data");
                        } else {
                            try {
                                MyData mydata = ModelProvider.getMyDataSync(AutoSyncService.this, new MyData(), responseData);
                                ModelHandler.getInstance(AutoSyncService.this).handleMydata(mydata);
                                addNotification("My data successfully Save", "My Data");
                                // NEED_SAME_REQ is read with getLongNullAllow, so a missing value
                                // does not throw. The repeated request below still increments
                                // downloadMydataCount but returns before the retry check, so a run
                                // of 1 answers is limited only by the server.
                                long need_same_req = JSONParser.getLongNullAllow(responseData.getParamJson(), "NEED_SAME_REQ");
                                // the server asks for another round of the same request
                                if (need_same_req == 1) {
                                    downloadMydata();
                                    return;
                                }
                                // Only a fully handled response with no follow-up request counts
                                // as saved. Network errors, "00" codes and MhealthException while
                                // storing all leave saved false.
                                saved = true;
                            } catch (MhealthException e) {
                                String errorMessage = e.getMessage();
                                addNotification(errorMessage, "My Data");
                            }

                        }
                    }
                    // Retry while unsaved and under MAX_TRY; otherwise, success or not, go on to
                    // check for a newer app version.
                    if (!saved && downloadMydataCount < MAX_TRY) {
                        downloadMydata();
                    } else {
                        downloadAppVersionHistory();
                    }
                }).start();


            }
        });
        aysnc.execute();
    }

    /**
     * Asks the server for app version history as USER_GATE / APP_VERSION_HISTORY, saves any newer
     * version marked RECEIVED, and is the last step before endSync.
     */
    private void downloadAppVersionHistory() {
        downloadAppVersionHistoryCount++;
        showNotification("App Version", "Start checking updated app version", R.drawable.downloading, true, false);
        addNotification(downloadAppVersionHistoryCount + ". Start checking updated app version", "App Version");
        RequestData request = new RequestData("USER_GATE", "APP_VERSION_HISTORY", "auto.sync");
        HashMap<String, String> hashAppVersionInfo = new HashMap<>();
        // The table reference map carries APP_VERSION_NUMBER set to a single space;
        // Utility.getTableRef turns it into the request parameters.
        hashAppVersionInfo.put("APP_VERSION_NUMBER", " ");
        request.setParam1(Utility.getTableRef(hashAppVersionInfo, this));
        CommiunicationTask aysnc = new CommiunicationTask(this, request);
        aysnc.setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Message msg) {
                new Thread(() -> {
                    boolean finished = false;
                    if (msg.getData().containsKey("ERROR_MSG")) {
                        String errorMessage = msg.getData().getString("ERROR_MSG");
                        addNotification(errorMessage, "App Version");

                    } else {
                        ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                        String responseCode = responseData.getResponseCode();
                        if (responseCode.equalsIgnoreCase("00")) {
                            String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                            addNotification(errorMessage, "App Version");
                        } else {
                            Log.e("responseData", responseData.toString());
                            JSONObject responseDatObj = responseData.getDataJson();
                            if (responseDatObj.has("APP_VERSION_HISTORY")) {
                                try {
                                    MyData mydata = ModelProvider.getMyData(AutoSyncService.this, new MyData(), responseData);
                                    // Marking the received row RECEIVED keeps
                                    // uploadAppVersionHistory from reporting it back, since that
                                    // step skips rows with this flag.
                                    mydata.getAppVersionHistory().setInstallFlag("RECEIVED");
                                    App.getContext().getDB().saveAppVersionHistoryOnReceived(mydata.getAppVersionHistory());
                                    Log.e("AppVersionHistory save", mydata.getAppVersionHistory().toString());
                                    String versionStr = mydata.getAppVersionHistory().getVersionName() + " " + Utility.getDateFromMillisecond(mydata.getAppVersionHistory().getReleaseDate(), Constants.DATE_FORMAT_DD_MM_YY);
                                    addNotification(versionStr, "App Version");
                                    finished = true;
                                } catch (MhealthException e) {
                                    e.printStackTrace();
                                    String errorMessage = e.getMessage();
                                    addNotification(errorMessage, "App Version");
                                }
                            } else {
                                // A data object without APP_VERSION_HISTORY means there is nothing
                                // newer, which counts as finished so no retry is made.
                                addNotification("No new version available.", "App Version");
                                finished = true;
                            }

                        }
                    }
                    // This is the only place the chain reaches endSync after starting uploads, so
                    // every path through the earlier steps must end here, or in the early exits of
                    // startSync.
                    if (!finished && downloadAppVersionHistoryCount < MAX_TRY) {
                        downloadAppVersionHistory();
                    } else {
                        endSync();
                    }
                }).start();
            }
        });
        aysnc.execute();

    }

    /**
     * Unregisters the receiver registered in onCreate and clears the running flag, which also
     * covers stops that did not pass through endSync.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver field is static and set in onCreate, so this call expects onCreate of this
        // instance to have registered it.
        unregisterReceiver(panicReceiver);
        panicReceiver = null;
        App.getContext().setAutoSyncServiceRunning(false);

    }


    /**
     * A bind also marks the service as running, though no sync starts from binding; only
     * onStartCommand starts one.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.e("onBind start", "");
        App.getContext().setAutoSyncServiceRunning(true);
        return mBinder;
    }

    /**
     * Appends the message to the shared buffer and builds the service's single notification, with
     * id 9999, whose tap intent carries the whole buffer. On Android O and later, without the
     * force flag, the notification is used for startForeground, so the first call of a sync is
     * what makes the service a foreground service. The isProcessEnd argument only appears in the
     * log line.
     */
    public void showNotification(String title, String notificationMsg, int icon, boolean indeterminate, boolean isProcessEnd) {
        Log.e("notification_data", "title -> " + title + "  message ->" + notificationMsg + "  isAutoCancel ->" + isProcessEnd);
        // The buffer grows on every call, so NOTIF_MESSAGE always holds the full history of the
        // current sync, wrapped in newlines; for example, the start message then a step message
        // give "\nSync started at ...\n\nStart uploading ...\n".
        sbMessageToBePrint.append("\n");
        sbMessageToBePrint.append(notificationMsg);
        sbMessageToBePrint.append("\n");
        // A zero or negative resource id falls back to the app logo, so callers can pass 0.
        if (icon <= 0) {
            icon = R.drawable.ic_mhealth_logo_heart;
        }
        Intent notificationIntent = new Intent();
        notificationIntent.putExtra("NOTIF_MESSAGE", sbMessageToBePrint.toString());
        notificationIntent.putExtra("NOTIF_ID", 9999);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O. The channel is created on every call with high
        // importance and no sound; the exception is caught so that a failure while creating it
        // does not stop the notification from being built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                String channelId = "mHealthServiceChannel";
                CharSequence channelName = "mHealth Service";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            NotificationCompat.Builder builder;
            // From Android S the pending intent uses FLAG_CANCEL_CURRENT, and before S it uses
            // FLAG_UPDATE_CURRENT, both with FLAG_IMMUTABLE. In the non-forced builders the title
            // is the fixed text "[mHealth] is running..." and no content text is set, so step
            // messages appear only through the intent extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (isFource) {
                    builder = new NotificationCompat.Builder(this, "mHealthServiceChannel")
                            .setSmallIcon(icon).setContentTitle("[mHealth] " + title)
                            .setContentText(notificationMsg).setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                            .setDefaults(0).setAutoCancel(true);
                } else {
                    builder = new NotificationCompat.Builder(this, "mHealthServiceChannel")
                            .setSmallIcon(icon).setContentTitle("[mHealth] is running...")
                            .setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                            .setDefaults(0).setAutoCancel(true);
                }
            } else {
                if (isFource) {
                    builder = new NotificationCompat.Builder(this, "mHealthServiceChannel")
                            .setSmallIcon(icon).setContentTitle("[mHealth] " + title)
                            .setContentText(notificationMsg).setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                            .setDefaults(0).setAutoCancel(false);
                } else {
                    builder = new NotificationCompat.Builder(this, "mHealthServiceChannel")
                            .setSmallIcon(icon).setContentTitle("[mHealth] is running...")
                            .setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                            .setDefaults(0).setAutoCancel(true);
                }
            }

            // With indeterminate true the bar shows ongoing activity; with false it shows an empty
            // bar at 0 of 100. The end and failure messages pass false.
            builder.setProgress(100, 0, indeterminate);
            Notification notification = builder.build();
            if (isFource) {
                notificationManager.notify(9999, notification);
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From Android Q the data sync foreground type is declared explicitly;
                        // earlier versions use the two-argument call.
                        startForeground(9999, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    } else {
                        startForeground(9999, notification);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the platform refuses to start the foreground service, the exception is
                    // printed and the service stops itself, while the thread running the chain
                    // keeps going.
                    stopSelf();
                }
            }
        } else {
            // Before Android O no foreground promotion happens. Without the force flag the
            // auto-cancel flag is set and notification 9999 is cancelled, so nothing stays visible
            // on those versions.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "mHealthServiceChannel")
                    .setSmallIcon(icon).setContentTitle("[mHealth] " + title).setContentText(notificationMsg)
                    .setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setDefaults(0).setAutoCancel(true);
            builder.setProgress(100, 0, indeterminate);
            Notification notification = builder.build();
            if (isFource) {
                notificationManager.notify(9999, notification);
            } else {
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.cancel(9999);
            }
        }

        Log.e("sdfsdf", sbMessageToBePrint.toString());
        Log.e("*************", "-------------------------");

    }

    /**
     * Appends one entry, holding the message as its title and the step name as its type, to the
     * shared static list. The method is synchronized on the service instance because the chain and
     * the HQI and doctor feedback threads can call it at the same time, and every append to the
     * list in this class goes through here.
     */
    public synchronized void addNotification(String title, String type) {
        NotificationItem notificationItem = new NotificationItem();
        notificationItem.setTitle(title);
        notificationItem.setNotificationType(type);
        Log.e("NOTIFICATION ADD", "" + notificationItem);
        notificationItemList.add(notificationItem);
    }

    /**
     * Each start request marks the service running and begins a full sync. A second start while a
     * chain is running begins another chain on the same instance, sharing its counters and
     * buffers.
     */
    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        Log.e("onStartCommand start", "" + startId);
        App.getContext().setAutoSyncServiceRunning(true);
        startSync();
        // The restart behaviour is whatever the base Service returns, since no value is chosen
        // here.
        return super.onStartCommand(intent, flag, startId);
    }

    /**
     * Wraps the base context with the language saved under LANGUAGE, defaulting to "bn", so
     * resources the service loads follow the app's chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase, AppPreference.getString(newBase, "LANGUAGE", "bn")));
    }

    /**
     * Registers a new BootReceiver for screen off, screen on, user present, shutdown and power
     * connect or disconnect broadcasts. Because the receiver is registered at runtime, it gets
     * these events only while this service instance is alive.
     */
    private void registerScreenReceiver() {
        panicReceiver = new BootReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SHUTDOWN);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        registerReceiver(panicReceiver, filter);
    }

    /**
     * Sends all unsent couples in one request; on the success path the fetched list is marked sent,
     * so couples saved while the request was in flight stay unsent for the next pass.
     */
    private void uploadCoupleListData() {
        // Counted before the worker thread starts, so a retry call from the callback thread raises
        // it before the next check.
        uploadCoupleBasicDataCount = uploadCoupleBasicDataCount + 1;
        new Thread(() -> {
            ArrayList<Couple> coupleList = App.getContext().getDB().getCoupleBenefUnsentList();
            if (coupleList != null && coupleList.size() > 0) {
                String msg = "Start uploading couple basic data:" + coupleList.size();
                showNotification("Couple  Data", msg, R.drawable.uploading, true, false);
                addNotification(uploadCoupleBasicDataCount + ". " + msg, "Couple  Data");
                RequestData requestData = new RequestData("TRANSACTION", "COUPLE_DATA_UPDATE", "auto.sync");
                JSONArray coupleArray = new JSONArray();
                try {
                    for (Couple couple : coupleList) {
                        // Couples already flagged as sent are left out of the coupleList JSON,
                        // though on success the full fetched list is passed to
                        // updateCoupleDataSent.
                        if (couple.getSent() == 1) {
                            continue;
                        }
                        coupleArray.put(couple.toJson());
                    }
                    requestData.getData().put("coupleList", coupleArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommiunicationTask aysnc = new CommiunicationTask(this, requestData);
                aysnc.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message msg) {
                        new Thread(() -> {
                            if (msg.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = msg.getData().getString("ERROR_MSG");
                                addNotification(errorMsg, "Couple  Data");
                            } else {
                                ResponseData responseData = (ResponseData) msg.getData().getSerializable("DATA" + 0);
                                // As in the household step, a missing response object takes the
                                // success branch together with any code other than "00".
                                if (responseData == null || !responseData.getResponseCode().equalsIgnoreCase("00")) {
                                    App.getContext().getDB().updateCoupleDataSent(coupleList);
                                    addNotification("Successfully Upload couple basic data", "Couple  Data");
                                    uploadRequisition();
                                    return;
                                } else {
                                    String errorMessage = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(errorMessage, "Couple  Data");
                                }
                            }
                            // Reached only after an ERROR_MSG or a "00" code; once attempts run
                            // out the couples stay unsent and the chain continues with
                            // uploadRequisition.
                            if (uploadCoupleBasicDataCount < MAX_TRY) {
                                uploadCoupleListData();
                            } else {
                                uploadRequisition();
                            }

                        }).start();

                    }
                });
                aysnc.execute();
            } else {
                uploadRequisition();
            }
        }).start();
    }
}
