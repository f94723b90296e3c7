/*
 * Runs one pass of data sync with the server as an Android foreground service. onStartCommand
 * calls startSync, which loads app data, checks connectivity and then starts three independent
 * jobs: an HQI report upload, a chain of steps beginning with checkRequisitionStatus, and a
 * standalone MY_DATA fetch. Each chain step reads the local DB on a new thread, sends one request,
 * and from its completion callback calls the next step, so the steps run strictly one after
 * another through requisition status, households, interviews, requisition, stock adjustment,
 * direct sale, medicine receive, app version history, interview sent status, my data and app
 * version check, ending in endSync. Progress is reported twice: showNotification rewrites one
 * foreground notification and accumulates its text in sbMessageToBePrint, while addNotification
 * appends entries to the static notificationItemList. endSync stops the service, and nothing waits
 * for the HQI upload or the MY_DATA fetch to finish.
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
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.model.MyData;
import ngo.friendship.mhealth.model.NotificationItem;
import ngo.friendship.mhealth.model.RequisitionInfo;
import ngo.friendship.mhealth.model.StockAdjustmentInfo;
import ngo.friendship.mhealth.ui.NotificationShowActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.ModelHandler;
import ngo.friendship.mhealth.utility.ModelProvider;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service whose per-step attempt counters are instance fields, while the progress text and
 * item list are public static fields reachable without a service reference.
 */
public class ManualSyncService extends Service {

    /**
     * Receiver for screen, user-present, shutdown and power events, created and registered in
     * onCreate through registerScreenReceiver and unregistered and nulled in onDestroy; being
     * static, one reference is held per process.
     */
    private static BootReceiver panicReceiver;
    /**
     * Attempt counter for uploadUnsentMedicineReceived. This and the other step counters are only
     * ever incremented, never reset, so they count attempts over the whole life of one service
     * instance.
     */
    private long uploadUnsentMedicineReceivedCount = 0;
    /**
     * Attempt limit shared by every step. A step increments its counter before trying and retries
     * only while the counter is below this value; with 1, the counter is 1 after the first
     * attempt, 1<1 is false, so each step makes one attempt and then moves on.
     */
    public static long MAX_TRY=1;
    /**
     * An int, unlike its long siblings; it is compared against the long MAX_TRY through widening.
     */
    int checkRequisitionStatusCount = 0;
    long uploadHouseHoldBasicDataCount = 0;
    private long uploadInterviewCount = 0;
    private long uploadRequisitionCount = 0;
    private long uploadStockAdjustmentRequestCount = 0;
    private long uploadDirectMedicineSellCount = 0;
    private long uploadUnsentMedicineReceived = 0;
    private long uploadAppVersionHistoryCount = 0;
    private long interviewSentStatusCount = 0;
    private long downloadMydataCount = 0;
    /**
     * Counter for the downloadAppVersionHistory method; the field and the method share one name,
     * which Java allows because fields and methods are looked up separately.
     */
    long downloadAppVersionHistory = 0;
    /**
     * Log of sync events filled by addNotification and recreated empty in onCreate, so it holds
     * everything from one service instance; any read before onCreate sees null.
     */
    public static ArrayList<NotificationItem> notificationItemList=null;
    /**
     * Accumulated notification text, appended by showNotification and handed to
     * NotificationShowActivity through the NOTIF_MESSAGE extra; it is replaced with an empty
     * builder at the start and end of each sync.
     */
    public static StringBuilder sbMessageToBePrint=null;
    /**
     * Binder returned by onBind. Its onTransact only defers to Binder's default, so a bound client
     * gets a handle but no custom transactions.
     */
    private final IBinder mBinder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply,
                                     int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Both shared buffers must exist before showNotification below runs, since it appends to
        // sbMessageToBePrint and addNotification adds to the list.
        sbMessageToBePrint=new StringBuilder();
        notificationItemList=new ArrayList<>();
        // Each created instance pairs this registration with the unregisterReceiver call in
        // onDestroy.
        registerScreenReceiver();

        // Going to the foreground through showNotification happens before any sync work;
        // isProgress true shows an indeterminate bar while the sync prepares.
        showNotification("Sync Initializing", "Preparing for sync...", R.drawable.ic_mhealth_logo_heart, true,false);
    }

    private void startSync() {
        // Drops text from any earlier run so the notification body shows only this sync.
        sbMessageToBePrint=new StringBuilder();

        String message="Sync started at "+ Utility.getDateTimeFromMillisecond(Calendar.getInstance().getTimeInMillis(), Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS);
        String title="Sync Start";
        showNotification(title,message, R.drawable.ic_mhealth_logo_heart, true,false);
        addNotification(message,title);
        // When loadApplicationData returns false nothing is sent; the outer else branch reports
        // the failure and ends the sync.
        boolean isLoadingSuccessfull=App.loadApplicationData(this);
        if(isLoadingSuccessfull){
            if(SystemUtility.isConnectedToInternet(this)){
                // Each of these three calls returns at once after starting its own thread, so the
                // HQI upload, the step chain headed by checkRequisitionStatus and the MY_DATA
                // fetch run concurrently. Only the chain reaches endSync; the other two report
                // through addNotification whenever they finish.
                uploadUnsentHqiReportList();
                checkRequisitionStatus();
                getMyData();

            }else{
                message="No internet connection";
                title="Sync Stop";
                // isProgress false removes the indeterminate bar, since the sync is not
                // continuing.
                showNotification(title,message, R.drawable.ic_mhealth_logo_heart, false,false);
                addNotification(message,title);
                endSync();
            }

        }else{
            message="Can't load application data";
            title="Sync Stop";
            showNotification(title,message, R.drawable.ic_mhealth_logo_heart, false,false);
            addNotification(message,title);
            endSync();
        }
    }

    /**
     * End of a sync, reached from startSync's two failure branches or from the final chain step
     * downloadAppVersionHistory on every outcome.
     */
    private void endSync() {
        String message="Sync ended at "+ Utility.getDateTimeFromMillisecond(Calendar.getInstance().getTimeInMillis(), Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS);
        String title="Sync End";
        showNotification(title,message, R.drawable.ic_mhealth_logo_heart,false,false);
        addNotification(message,title);
        // Clears the running flag that onStartCommand and onBind set; onDestroy clears it as well.
        App.getContext().setAutoSyncServiceRunning(false);

        // stopSelf asks the system to stop the service; the reset after it empties the accumulated
        // text so later notifications start without this run's messages.
        stopSelf();
        sbMessageToBePrint.setLength(0);
        sbMessageToBePrint=new StringBuilder();

    }

    ///////// upload Hqi

    private void uploadUnsentHqiReportList() {
        // Reads the unsent HQI reports and, when there is at least one, posts them as
        // month_hqi_report. This job sits outside the step chain: on every outcome it only logs
        // and never calls a next step.
        new Thread(()->{
            JSONArray unsentList=App.getContext().getDB().getHqiUnsentReportList();
            String message="Start check HQI Report status:"+unsentList.length();
            String title="HQI Status";
            showNotification(title,message,R.drawable.uploading,true,false);
            addNotification(""+message,title);
            // With an empty list nothing is sent and no not-uploaded entry is logged; the thread
            // ends after the status entry above.
            if(unsentList.length()>0){
                try {
                    RequestData requestData = new RequestData("FCM_REPORT_SERVICE", "HQI_REPORT", "auto.sync");
                    JSONObject dataJSON=new JSONObject();
                    dataJSON.put("month_hqi_report",unsentList);
                    requestData.setParam1(dataJSON);
                    CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
                    communicationTask.setCompleteListener(new OnCompleteListener() {
                        @Override
                        public void onComplete(Message message) {
                            new Thread(()->{
                                // CommiunicationTask reports a failure by putting ERROR_MSG in the
                                // message bundle; otherwise the ResponseData is read from DATA0.
                                // Every network step in this service checks the bundle in this
                                // order.
                                if (message.getData().containsKey("ERROR_MSG")) {
                                    String errorMsg = message.getData().getString("ERROR_MSG");
                                    addNotification(errorMsg,"HQI report not uploaded");
                                } else {
                                    ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                                    // In every step a response code of "00" is handled as the
                                    // failure case, and its error code and description are logged;
                                    // any other code is taken as success.
                                    if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                                        String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                        addNotification(msg,"HQI report not uploaded");
                                    } else {
                                        JSONObject okResponseData = null;
                                        try {
                                            okResponseData = new JSONObject(responseData.getData());
                                            // The server returns the ids it stored in
                                            // HQI_INFO_SAVED_LIST; only those rows are marked
                                            // sent, so reports missing from the list stay unsent
                                            // for the next sync.
                                            JSONArray array = JSONParser.getJsonArray(okResponseData, "HQI_INFO_SAVED_LIST");
                                            for (int i = 0; i < array.length(); i++) {
                                                // Each entry is cast to long; an entry of another
                                                // type throws, and the catch ends the loop with the
                                                // earlier ids already updated.
                                                long id = (long) array.get(i);
                                                App.getContext().getDB().updateHQIReportStatus(id);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();

                                        }


                                    }
                                }
                            }
                            ).start();
                        }
                    });
                    // Sends the request; the listener set above fires when it completes.
                    communicationTask.execute();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }).start();
    }




    private void checkRequisitionStatus() {
        // Incremented before the worker thread starts, so the log prefix below shows the attempt
        // number, for example "1. Start check last requisition status:..." on the first try.
        checkRequisitionStatusCount++;
        new Thread(()->{
            // Only a requisition in Initiated state is checked; a null or blank number skips the
            // request and moves straight to the household step.
            String lastReqNo = App.getContext().getDB().getReqNumber(RequisitionStatus.Initiated.toString());
            if (lastReqNo != null && lastReqNo.trim().length() > 0) {
                String message = "Start check last requisition status:" + lastReqNo;
                String title = "Requisition Status";
                showNotification(title, message, R.drawable.uploading, true, false);
                addNotification(checkRequisitionStatusCount + ". " + message, title);
                RequestData requestData = new RequestData("STOCK_INVENTORY", "MEDICINE_REQUISITION_STATUS", "auto.sync");
                try {
                    // A JSONException here is only printed, so the request still goes out, just
                    // without REQ_NO.
                    requestData.getParam1().put("REQ_NO", lastReqNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
                communicationTask.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message message) {
                        new Thread(() -> {
                            if (message.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = message.getData().getString("ERROR_MSG");
                                addNotification(errorMsg,title);
                            } else {
                                ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                                if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                                    String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(msg,title);

                                } else {
                                    // On success the dispatched total, the new status and the
                                    // detail lines from the response are written to the local
                                    // requisition with this number.
                                    Double totalPrice = JSONParser.getDouble(responseData.getDataJson(), "TOTAL_PRICE_DISPATCH");
                                    String reqStatus = JSONParser.getString(responseData.getDataJson(), "REQ_STATUS");
                                    JSONArray medicineReqDetailObj = JSONParser.getJsonArray(responseData.getDataJson(), "medicine_requisition_detail");
                                    App.getContext().getDB().updateRequisition(lastReqNo, reqStatus, totalPrice, medicineReqDetailObj);
                                    String msg="Successfully update requisition status-"+lastReqNo+":"+reqStatus;
                                    addNotification(msg,title);
                                    // Success calls the next step and returns, skipping the retry
                                    // check below.
                                    uploadHouseHoldBasicData();
                                    return;
                                }
                            }
                            // Reached after an ERROR_MSG or a 00 response. With MAX_TRY 1 and the
                            // counter at 1, 1<1 is false, so the chain moves on to the household
                            // step instead of retrying.
                            if(checkRequisitionStatusCount<MAX_TRY) {
                                checkRequisitionStatus();
                            }else{
                                uploadHouseHoldBasicData();
                            }
                        }).start();
                    }
                });
                communicationTask.execute();
            } else {
                String message="No saved requisition found to upload";
                String title="Requisition Status";
                addNotification(message,title);
                // The chain still advances when there is nothing to check, so later steps never
                // depend on a requisition existing.
                uploadHouseHoldBasicData();
            }

        }).start();
    }


    ///////// upload Basic Household data


    private void uploadHouseHoldBasicData() {
        uploadHouseHoldBasicDataCount++;
        new Thread(()->{
            // Unsent households from the DB; a null or empty list skips the upload and goes to the
            // interview step.
            ArrayList<Household> hhBasicList = App.getContext().getDB().getHouseholdBasicDataListUnsend();
            if (hhBasicList != null && hhBasicList.size() > 0) {
                String message="Start uploading household basic data:"+hhBasicList.size();
                String title="Household Basic Data";
                showNotification(title,message, R.drawable.uploading, true, false);
                addNotification(uploadHouseHoldBasicDataCount+". "+message,title);
                RequestData requestData = new RequestData("TRANSACTION", "HOUSEHOLD_DATA_ENTRY", "auto.sync");
                JSONArray list = new JSONArray();
                try {
                    for (Household child : hhBasicList) {
                        // Entries flagged sent (1) are left out of the householdList JSON.
                        if (child.getSent() == 1L) continue;
                        list.put(child.toJson());
                    }
                    // Any exception while building the JSON is printed, and the request is sent
                    // with whatever was built before it.
                    requestData.getData().put("householdList", list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
                communicationTask.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message message) {
                        new Thread(()->{
                            if (message.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = message.getData().getString("ERROR_MSG");
                                addNotification(errorMsg,title);

                            } else {
                                ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                                if (responseData != null && responseData.getResponseCode().equalsIgnoreCase("00")) {
                                    String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(msg,title);
                                } else {
                                    // updateHouseholdListWiseSent receives the whole list read at
                                    // the start, including any entries skipped while building the
                                    // JSON.
                                    App.getContext().getDB().updateHouseholdListWiseSent(hhBasicList);
                                    addNotification("Successfully Upload household basic data",title);
                                    uploadInterview();
                                    return;
                                }
                            }
                            // Same retry rule as the requisition status step: below MAX_TRY it
                            // tries again, otherwise it moves to uploadInterview.
                            if(uploadHouseHoldBasicDataCount<MAX_TRY){
                                uploadHouseHoldBasicData();
                            }else{
                                uploadInterview();
                            }
                        }).start();
                    }
                });
                communicationTask.execute();
            } else {
                String message = "No saved Household found to upload";
                String title="Household Basic Data";
                addNotification(message,title);
                uploadInterview();
            }

        }).start();
    }


    private void uploadInterview() {
        uploadInterviewCount++;
        new Thread(()->{
            // Fetches saved interviews with status "N" for the current language and user code.
            ArrayList savedInterviewList = App.getContext().getDB().getInterviewList("N",
                    App.getContext().getAppSettings().getLanguage(), App.getContext().getUserInfo().getUserCode());
            if (savedInterviewList.size() > 0) {
                String message=" Start uploading saved interview :" + savedInterviewList.size();
                String title="Seved Interview";
                showNotification(title,message, R.drawable.uploading, true, false);
                addNotification(uploadInterviewCount+". "+message,title);
                // UploadInterviewTask sends the list and reports back with one text report instead
                // of a ResponseData, so success is judged from that text.
                UploadInterviewTask uploadInterviewTask = new UploadInterviewTask(this,
                        savedInterviewList,"auto.sync");
                uploadInterviewTask.setOnInterviewUploadListener(new OnInterviewUploadListener() {
                    @Override
                    public void onInterviewUploadFinished(String interviewReport) {
                        new Thread(()->{
                            addNotification(interviewReport,title);
                            // The report is searched for color='red', which this step treats as a
                            // failed upload. A red report on the first attempt with MAX_TRY 1
                            // still goes to uploadRequisition, because 1<1 is false.
                            if(interviewReport.contains("color='red'") && uploadInterviewCount<MAX_TRY) {
                                uploadInterview();
                            }else{
                                uploadRequisition();
                            }
                        }).start();
                    }
                });
                uploadInterviewTask.execute();
            } else {
                String message = "No saved interview found to upload :" + savedInterviewList.size();
                String title="Seved Interview";
                addNotification(message,title);
                uploadRequisition();}
        }).start();
    }



    private void uploadRequisition() {
        uploadRequisitionCount++;
        new Thread(()->{
            // One unsent requisition per attempt; null means nothing to send and the step moves
            // on.
            RequisitionInfo requInfo = App.getContext().getDB().getUnSentRequisition();
            if (requInfo != null) {
                String message="Start uploading requisition";
                String title="Saved requisition";
                showNotification(title,message, R.drawable.uploading, true,false);
                addNotification(uploadRequisitionCount+". "+message,title);
                // The medicine lines of that requisition become the request body through
                // JSONCreateor.
                ArrayList<MedicineInfo> medList = App.getContext().getDB().getRequsitionData(requInfo.getRequisitionId());
                RequestData requestData = new RequestData("STOCK_INVENTORY", "MEDICINE_REQUISITION", "auto.sync");
                requestData.setData(JSONCreateor.createMedicineRequisitionJSON(medList));
                CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
                communicationTask.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message message) {
                        new Thread(()->{
                            if (message.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = message.getData().getString("ERROR_MSG");
                                addNotification(errorMsg,title);
                            } else {
                                ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                                if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                                    // Error code 0308 inside a 00 response removes the local
                                    // requisition request with this id before the error is logged.
                                    if (responseData.getErrorCode().equals("0308")) {
                                        App.getContext().getDB().removeRequisitionRequest(requInfo.getRequisitionId());
                                    }
                                    String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(msg,title);
                                } else {
                                    // The REQ_NO returned by the server is stored against the
                                    // local requisition id, and the status becomes Accepted.
                                    Long piMasterId = JSONParser.getLong(responseData.getDataJson(), "REQ_NO");
                                    App.getContext().getDB().updateRequisitionMasterTable(requInfo.getRequisitionId(), piMasterId, RequisitionStatus.Accepted.toString(), -1L);
                                    String msg="Successfully Upload requisition:"+piMasterId;
                                    addNotification(msg,title);
                                    uploadStockAdjustmentRequest();
                                    return;
                                }
                            }
                            if(uploadRequisitionCount<MAX_TRY){
                                uploadRequisition();
                            }else{
                                uploadStockAdjustmentRequest();
                            }
                        }).start();
                    }
                });
                communicationTask.execute();
            } else {
                String message="No saved requisition found to upload";
                String title="Saved requisition";
                addNotification(message,title);
                uploadStockAdjustmentRequest();
            }

        }).start();
    }


    private void uploadStockAdjustmentRequest(){
        uploadStockAdjustmentRequestCount++;
        new Thread(()->{
            StockAdjustmentInfo adjustmentInfo = App.getContext().getDB().getStockAdjustmentInfo();
            // Requires both an adjustment record and its request number; otherwise the step is
            // skipped.
            if (adjustmentInfo != null && adjustmentInfo.getRequestNumber() != null) {
                String message="Start uploading stock adjustment request";
                String title="Stock Adjustment Request";
                showNotification(title,message, R.drawable.uploading, true, false);
                addNotification(uploadStockAdjustmentRequestCount+". "+message,title);
                RequestData requestData = new RequestData("STOCK_INVENTORY", "FCM_STOCK_ADJUST", "auto.sync");
                requestData.setData(JSONCreateor.createMedicineAdjutmentRequestJSON(adjustmentInfo.getMedicineList()));
                CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
                communicationTask.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message message) {
                        new Thread(()->{
                            if (message.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = message.getData().getString("ERROR_MSG");
                                addNotification(errorMsg,title);
                            } else {
                                ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                                if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                                    String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(msg,title);
                                } else {
                                    String requestNo = JSONParser.getString(responseData.getDataJson(), "REQUEST_NUMBER");
                                    // On success the server's REQUEST_NUMBER is stored and the
                                    // adjustment is set to OPEN.
                                    App.getContext().getDB().updateStockAdjustment(0L, adjustmentInfo.getAdjustmentId(), requestNo, StockAdjustmentRequestStatus.OPEN, null);
                                    String msg="Successfully upload stock adjustment request: "+requestNo;
                                    addNotification(msg,title);
                                    uploadDirectMedicineSell();
                                    return;
                                }
                            }
                            if(uploadStockAdjustmentRequestCount<MAX_TRY){
                                uploadStockAdjustmentRequest();
                            }else{
                                uploadDirectMedicineSell();
                            }
                        }).start();
                    }
                });
                communicationTask.execute();
            } else {
                String message="No saved Adjustment found to upload";
                String title="Stock Adjustment Request";
                addNotification(message,title);
                uploadDirectMedicineSell();
            }
        }).start();
    }


    private void uploadDirectMedicineSell(){
        uploadDirectMedicineSellCount++;
        new Thread(()->{
            // Consumption records from the DB; a non-empty list is sent by
            // SendMedicineSellListTask, and an empty one skips to the medicine-receive step.
            ArrayList consumedDataList = App.getContext().getDB().getMedicineConsumptionList();
            if (consumedDataList.size() > 0) {
                String message="Start uploading direct medicine sale:"+consumedDataList.size();
                String title="Direct Medicine Sale";
                showNotification(title,message, R.drawable.uploading, true, false);
                addNotification(uploadDirectMedicineSellCount+". "+message,title);
                SendMedicineSellListTask sendMedicineListTask = new SendMedicineSellListTask(this,
                        consumedDataList,"auto.sync");
                sendMedicineListTask.setOnDataSentListener(new OnDataSentListener() {
                    @Override
                    public void onDataSendingFinished(ResponseData responseData) {
                        new Thread(()->{
                            // A non-null ResponseData counts as success. Once the counter reaches
                            // MAX_TRY this branch is taken whatever the result, so with MAX_TRY 1
                            // the first callback always moves on to uploadUnsentMedicineReceived.
                            if(responseData!=null || uploadDirectMedicineSellCount>=MAX_TRY){
                                addNotification("Successfully upload direct medicine sale",title);
                                uploadUnsentMedicineReceived();
                            }else{
                                addNotification("Error occured in uploading direct medicine sale",title);
                                uploadDirectMedicineSell();
                            }
                        }).start();
                    }
                });
                sendMedicineListTask.execute();
            } else {
                String message = "No saved direct medicine sale found to upload";
                String title="Direct Medicine Sale";
                addNotification(message,title);
                uploadUnsentMedicineReceived();
            }

        }).start();
    }


    private void uploadUnsentMedicineReceived(){
        uploadUnsentMedicineReceivedCount++;
        new Thread(()->{
            ArrayList consumedDataList = App.getContext().getDB().getUnsentMedicneReceivedList();
            if (consumedDataList.size() > 0) {
                String message="Start uploading medicine receive:"+consumedDataList.size();
                String title="Medicine Receive";
                showNotification(title,message, R.drawable.uploading, true, false);
                addNotification(uploadUnsentMedicineReceivedCount+". "+message,title);
                SendMedicineReceivedListTask sendMedicineListTask = new SendMedicineReceivedListTask(this,
                        consumedDataList,"auto.sync");
                sendMedicineListTask.setOnDataSentListener(new OnDataSentListener() {
                    @Override
                    public void onDataSendingFinished(ResponseData taskResult) {
                        new Thread(()->{
                            // Same rule as the direct sale step: a non-null result or a counter at
                            // MAX_TRY advances to uploadAppVersionHistory.
                            if(taskResult!=null || uploadUnsentMedicineReceivedCount>=MAX_TRY){
                                addNotification("Successfully upload medicine receive",title);
                                uploadAppVersionHistory();
                            }else{
                                addNotification("Error occured in uploading medicine receive",title);
                                uploadUnsentMedicineReceived();
                            }
                        }).start();
                    }
                });
                sendMedicineListTask.execute();
            } else {

                String message = "No saved medicine Receive found to upload";
                String title="Medicine Receive";
                addNotification(message,title);
                uploadAppVersionHistory();
            }

        }).start();
    }



    private void uploadAppVersionHistory(){
        uploadAppVersionHistoryCount++;
        // This log line runs on the caller's thread, before the DB read moves to a new thread.
        Log.e("uploadAppVersionHistory","Start upload AppVersionHistory");
        new Thread(()->{
            // Looks up the history row for the installed version code and the current language.
            AppVersionHistory appVersionHistory = App.getContext().getDB().getVersionHistory(Utility.getAppVersionCode(this), App.getContext().getAppSettings().getLanguage());
            // Uploads only when the row exists, was not stored as RECEIVED by
            // downloadAppVersionHistory, and has send flag 0; otherwise the step moves on without
            // adding any notification entry.
            if (appVersionHistory != null && !appVersionHistory.getInstallFlag().equalsIgnoreCase("RECEIVED") && appVersionHistory.getSendFlag() == 0) {
                String message="Start uploading app version history";
                String title="App Version History";
                showNotification(title,message, R.drawable.uploading, true, false);
                addNotification(uploadAppVersionHistoryCount+". "+message,title);
                RequestData requestData = new RequestData("USER_GATE", "UPDATE_APP_VERSION_HISTORY", "auto.sync");
                try {
                    // If building the JSON fails, the exception is printed and the request is
                    // still sent.
                    requestData.setData(JSONCreateor.createAppVersionHistoryJson(appVersionHistory));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
                communicationTask.setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Message message) {
                        new Thread(()->{
                            if (message.getData().containsKey("ERROR_MSG")) {
                                String errorMsg = message.getData().getString("ERROR_MSG");
                                addNotification(errorMsg,title);
                            } else {
                                ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                                if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                                    String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                    addNotification(msg,title);
                                } else {
                                    Log.e("uploadAppVersionHistory","Successfully update");
                                    // Setting the send flag stops the same row from passing the
                                    // check above on a later sync.
                                    App.getContext().getDB().updateAppVersionHistorySendFlag(appVersionHistory.getVersionId());
                                    String msg="Application : "+appVersionHistory.getVersionNumber()+" "+appVersionHistory.getInstallFlag()+" "+Utility.getDateFromMillisecond(appVersionHistory.getOpenDate(),Constants.DATE_FORMAT_DD_MM_YY);
                                    addNotification(msg,title);
                                    uploadInterviewSentStatus();
                                    return;
                                }
                            }
                            if(uploadAppVersionHistoryCount<MAX_TRY){
                                uploadAppVersionHistory();
                            }else{
                                uploadInterviewSentStatus();
                            }
                        }).start();
                    }
                });
                communicationTask.execute();

            } else {
                uploadInterviewSentStatus();
            }

        }).start();
    }



    private void uploadInterviewSentStatus() {
        String message;
        String title;
        // Default limit used when the configuration lookup throws; a value returned by
        // getFcmConfigurationValue replaces it, and that call uses "15" as its own fallback.
        String maxCount= "15";
        try {
            // Reads interview.send.status.sharing.limit from the Auto_Sync configuration group.
            maxCount = Utility.getFcmConfigurationValue(this, "Auto_Sync",
                    "interview.send.status.sharing.limit", "15");
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppPreference.getString(this, "LAST_SERVICE_STATUS_SENT_DATE", "");

        // Today's date formatted with DATE_FORMAT_YYYY_MM_DD; it is sent with the status query and
        // stored after a successful upload.
        String todayDateString = Utility.getDateFromMillisecond(Calendar.getInstance().getTimeInMillis(), Constants.DATE_FORMAT_YYYY_MM_DD);

       // Unlike the other steps, the counter, log and notification run on the calling thread,
       // which is the previous step's callback thread.
       interviewSentStatusCount++;
        Log.e("uploadServiceSentStatus","Start Upload Interview Sent Status");
        title="Interview Sent Status";
        message="Start Upload Interview Sent Status";
        showNotification(title,message, R.drawable.uploading, true, false);
        addNotification(interviewSentStatusCount+". "+message,title);
        // Effectively final copy, so the lambda can capture the value assigned inside the try
        // block.
        String finalMaxCount = maxCount;
        new Thread(()->{
            JSONObject jsonObject = new JSONObject();
            try {
                // The STATUS payload comes from getServicelastSentStatus with today's date and the
                // limit string.
                jsonObject.put("STATUS", App.getContext().getDB().getServicelastSentStatus(todayDateString, finalMaxCount));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This request goes out on every sync, with no empty-data check as the upload steps
            // have.
            RequestData requestData = new RequestData("USER_GATE", "INTERVIEW_SENT_STATUS", "auto.sync");
            requestData.setData(jsonObject);
            CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
            communicationTask.setCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Message message) {
                    new Thread(()->{
                        if (message.getData().containsKey("ERROR_MSG")) {
                            String errorMsg = message.getData().getString("ERROR_MSG");
                            addNotification(errorMsg,title);
                        } else {
                            ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                            if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                                String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                                addNotification(msg,title);
                            } else {
                                Log.e("uploadServiceSentStatus","Sent successfully");
                                // Records the date of the last accepted upload under
                                // LAST_SERVICE_STATUS_SENT_DATE.
                                AppPreference.putString(ManualSyncService.this, "LAST_SERVICE_STATUS_SENT_DATE", todayDateString);
                                downloadMydata();
                                return;
                            }
                        }
                        if(interviewSentStatusCount<MAX_TRY){
                            uploadInterviewSentStatus();
                        }else{
                            downloadMydata();
                        }
                    }).start();

                }
            });

            communicationTask.execute();
            }
        ).start();
    }




    private void downloadMydata() {
        downloadMydataCount++;
        String title="My Data";
        String message="Start downloading my data";
        showNotification(title,message, R.drawable.downloading,true,false);
        addNotification(downloadMydataCount+". "+message,title);
        RequestData requestData = new RequestData("USER_GATE", "MY_DATA_SYNC", "auto.sync");
        // Table references from Utility.getTableRef with no extra parameters go into param1.
        requestData.setParam1(Utility.getTableRef(null, this));
        CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
        communicationTask.setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Message message) {
                new Thread(() -> {
                    if (message.getData().containsKey("ERROR_MSG")) {
                        String errorMsg = message.getData().getString("ERROR_MSG");
                        addNotification(errorMsg,title);
                    } else {
                        ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                        if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                            String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                            addNotification(msg,title);
                        } else {
                            try {
                                Context context = ManualSyncService.this;
                                // ModelProvider builds MyData from the response and ModelHandler
                                // stores it; a MhealthException from either drops to the retry
                                // check below.
                                MyData myData = ModelProvider.getMyData(context, new MyData(), responseData);
                                ModelHandler.getInstance(context).handleMydata(myData);
                                addNotification("My data successfully Save",title);
                                // NEED_SAME_REQ equal to 1 makes the same request repeat, and it
                                // keeps repeating until the server sends another value. Each
                                // repeat still increments downloadMydataCount, so after two pages
                                // the counter is 2.
                                Long needRequestAgain = JSONParser.getLongNullAllow(responseData.getParamJson(), "NEED_SAME_REQ");
                                if (needRequestAgain == 1) {
                                    downloadMydata();
                                } else {
                                    downloadAppVersionHistory();
                                }
                                return;
                            } catch (MhealthException e) {
                                addNotification(e.getMessage(),title);
                            }
                        }
                    }
                    // A failure after MAX_TRY attempts still continues to the app version check,
                    // so the chain always reaches endSync.
                    if(downloadMydataCount<MAX_TRY){
                        downloadMydata();
                    }else {
                        downloadAppVersionHistory();
                    }
                }).start();
            }
        });
        communicationTask.execute();
    }

    private void downloadAppVersionHistory() {
        downloadAppVersionHistory++;
        String title="App Version";
        String message = "Start checking updated app version";
        showNotification(title, message, R.drawable.downloading,true, false);
        addNotification(downloadAppVersionHistory+". "+message,title);

        RequestData requestData = new RequestData("USER_GATE", "APP_VERSION_HISTORY", "auto.sync");
        HashMap<String, String> parameters = new HashMap<>();
        // APP_VERSION_NUMBER is sent as a single space and passed through getTableRef along with
        // the other references.
        parameters.put("APP_VERSION_NUMBER", " ");
        requestData.setParam1(Utility.getTableRef(parameters, this));

        CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
        communicationTask.setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Message message) {
                new Thread(() -> {
                    if (message.getData().containsKey("ERROR_MSG")) {
                        String errorMsg = message.getData().getString("ERROR_MSG");
                        addNotification(errorMsg,title);
                    } else {
                        ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                        if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                            String msg = responseData.getErrorCode() + " " + responseData.getErrorDesc();
                            addNotification(msg,title);
                        } else {
                            Log.e("responseData", responseData.toString());
                            // Only a response holding APP_VERSION_HISTORY is parsed; without it
                            // the step logs that no new version is available and ends the sync.
                            if (responseData.getDataJson().has("APP_VERSION_HISTORY")) {
                                try {
                                    Context context = ManualSyncService.this;
                                    MyData myData = ModelProvider.getMyData(context, new MyData(), responseData);
                                    // The received row is flagged RECEIVED before saving, so
                                    // uploadAppVersionHistory's check skips any row stored with
                                    // this flag.
                                    myData.getAppVersionHistory().setInstallFlag("RECEIVED");
                                    App.getContext().getDB().saveAppVersionHistoryOnReceived(myData.getAppVersionHistory());
                                    Log.e("AppVersionHistory save", myData.getAppVersionHistory().toString());
                                    String msg= myData.getAppVersionHistory().getVersionName() + " " + Utility.getDateFromMillisecond(myData.getAppVersionHistory().getReleaseDate(), Constants.DATE_FORMAT_DD_MM_YY);
                                    addNotification(msg,title);
                                    // Success ends the whole sync here.
                                    endSync();
                                    return;
                                } catch (MhealthException e) {
                                    e.printStackTrace();
                                        addNotification(e.getMessage(),title);
                                }
                            } else {
                                    addNotification("No new version available.",title);
                                    endSync();
                                    return;
                            }
                        }
                    }
                    // A MhealthException or a failed request falls through to here; with MAX_TRY 1
                    // it goes straight to endSync.
                    if(downloadAppVersionHistory<MAX_TRY){
                        downloadAppVersionHistory();
                    }else {
                        endSync();
                    }
                }).start();
            }
        });

        communicationTask.execute();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate; nulling the static field drops the
        // process-wide reference.
        unregisterReceiver(panicReceiver);
        panicReceiver = null;
        App.getContext().setAutoSyncServiceRunning(false);

    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("onBind start", "");
        // Binding also marks the sync as running, although only onStartCommand starts the sync
        // itself.
        App.getContext().setAutoSyncServiceRunning(true);
        return mBinder;
    }

    /**
     * Posts the one status notification with id 9251 and keeps the service in the foreground. Each
     * call appends the message to sbMessageToBePrint and puts the whole text into the tap intent,
     * so NotificationShowActivity opens with every message of the current run. It is synchronized
     * because the chain, HQI and MY_DATA threads can call it at the same time.
     */
    public synchronized void showNotification(String title, String message, int smallIcon, boolean isProgress, boolean isAutoCancel) {
        Log.e("notification_data", "title -> " + title + "  message ->" + message + "  isAutoCancel ->" + isAutoCancel);
        sbMessageToBePrint.append("\n");
        sbMessageToBePrint.append(message);
        sbMessageToBePrint.append("\n");
        Intent i = new Intent(this, NotificationShowActivity.class);
        i.putExtra("NOTIF_MESSAGE", sbMessageToBePrint.toString());
        i.putExtra("NOTIF_ID", 9251);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and above a channel must exist before posting; creating a channel with an id
        // that already exists is allowed, so this runs on every call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                NotificationChannel channel = new NotificationChannel("ManualSyncChannel",
                        "Manual Sync Service", NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null,null);
                channel.setShowBadge(false);
                if (mNotificationManager != null) {
                    mNotificationManager.createNotificationChannel(channel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A small icon of 0 or less falls back to the heart logo. setProgress shows an
        // indeterminate bar when isProgress is true, otherwise a bar at 0 of 100. FLAG_IMMUTABLE
        // is required for PendingIntents on recent Android releases.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ManualSyncChannel")
                .setSmallIcon(smallIcon <= 0 ? R.drawable.ic_mhealth_logo_heart : smallIcon)
                .setContentTitle("[mHealth] " + title)
                .setContentText(message)
                .setContentIntent(PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setProgress(100, 0, isProgress)
                .setAutoCancel(isAutoCancel);

        Notification notification = builder.build();
        try {
            // On API 29 and above the three-argument startForeground declares the data sync type;
            // older releases use the two-argument form. Reusing id 9251 replaces the earlier
            // notification instead of adding another.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(9251, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(9251, notification);
            }
        } catch (Exception e) {
            Log.e("ManualSyncService", "Error starting foreground service", e);
            // Fallback to regular notification if foreground service fails
            if (mNotificationManager != null) {
                mNotificationManager.notify(9251, notification);
            }
        }
    }


    /**
     * Appends one entry to notificationItemList. The first argument becomes the item's title and
     * the second its type, so callers pass the log message first and the step heading second. It
     * is synchronized because the list is an ArrayList shared by the concurrent step threads.
     */
    public synchronized void addNotification(String title, String notificationType){
        NotificationItem item=new NotificationItem();
        item.setTitle(title);
        item.setNotificationType(notificationType);
        Log.e("NOTIFICATION ADD",""+item);
        notificationItemList.add(item);
        Log.e("NOTIFICATION ADD",""+item);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("onStartCommand start", startId + "");
        App.getContext().setAutoSyncServiceRunning(true);
        // Every start command begins a full sync. The counters are not reset, so on a second start
        // in the same instance each counter is already at least MAX_TRY and no step retries.
        startSync();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Standalone MY_DATA fetch started by startSync alongside the chain; it has no retry and no
     * next step, so its result only reaches notificationItemList.
     */
    private void getMyData() {
        Context context=this;
        // Calls loadApplicationData again and ignores its result, which startSync has already
        // checked.
        App.loadApplicationData(this);
        // The arguments USER_GATE, MY_DATA and data.get differ from downloadMydata's MY_DATA_SYNC
        // and auto.sync request.
        RequestData requestData = new RequestData("USER_GATE", "MY_DATA", "data.get");
        requestData.setParam1(Utility.getTableRef(null, this));
        CommiunicationTask communicationTask = new CommiunicationTask(this, requestData);
        communicationTask.setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Message message) {
                new Thread(() -> {
                    if (message.getData().containsKey("ERROR_MSG")) {
                        // Here the error is read with getSerializable and cast, where the other
                        // steps use getString.
                        String errorMsg = (String) message.getData().getSerializable("ERROR_MSG");
                        addNotification(errorMsg,"Can't Fetch your Data");
                    } else {
                        ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                        if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                            addNotification(responseData.getErrorCode() + "-" + responseData.getErrorDesc(),"Can't save your data.");
                        } else {
                            try {
                                Log.e("responseMyData", "MY_DATA received, dataLength " + responseData.getDataLength());
                                MyData userInfo = ModelProvider.getMyData(context, new MyData(), responseData);
                                ModelHandler.getInstance(context).handleMydata(userInfo);
                                addNotification("Successfully saved your data.","Successfully saved your data.");
                            } catch (Exception e) {
                                addNotification(e.getMessage(),"Can't save your data.");
                            }
                        }
                    }
                }).start();
            }
        });
        communicationTask.execute();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LanguageContextWrapper with the saved LANGUAGE
        // preference, falling back to "bn", so resources the service loads resolve through the
        // wrapped context.
        super.attachBaseContext(LanguageContextWrapper.wrap(base, AppPreference.getString(base, "LANGUAGE", "bn")));
    }

    private void registerScreenReceiver() {
        // A new receiver replaces the static field on each onCreate.
        panicReceiver = new BootReceiver();
        // Listens for screen off and on, user present, shutdown, and power connect and disconnect
        // broadcasts.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SHUTDOWN);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        registerReceiver(panicReceiver, filter);
    }
}
