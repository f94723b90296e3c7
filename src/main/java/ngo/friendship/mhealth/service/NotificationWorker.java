/*
 * A WorkManager job that repeats the service's display pass and then uploads unsent notification
 * rows to the server. doWork runs showPendingNotifications and then uploadNotificationData on the
 * worker thread. Each step catches its own exceptions, so the job always reports success. Uploads
 * are posted to the main looper, and their listeners write send status to the database later,
 * possibly after doWork has returned.
 */
package ngo.friendship.mhealth.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Random;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTaskWithoutProgressBar;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.jsonoperation.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationWorker extends Worker {
    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("NotificationWorker", "Notification work started");
        
        showPendingNotifications();
        uploadNotificationData();
        // Success is returned even when a step failed internally, so WorkManager does not
        // reschedule this run as a failure.
        return Result.success();
    }
    
    private void showPendingNotifications() {
        // Check if application data can be loaded
        if (App.loadApplicationData(getApplicationContext())) {
            try {
                JSONArray unNotifyNotificationList = App.getContext().getDB().getUnNotifyNotificationList();
                
                // A null list is skipped here, and every row is handled as in the service loop,
                // including the two-second gap.
                if (unNotifyNotificationList != null && unNotifyNotificationList.length() > 0) {
                    for (int i = 0; i < unNotifyNotificationList.length(); i++) {
                        JSONObject objNotification = unNotifyNotificationList.getJSONObject(i);
                        
                        // Update notification status
                        long noti_id = JSONParser.getLong(objNotification, "S_NOTIFICATION_ID");
                        // Marked after showing, as in NotificationService. A failure in showing
                        // leaves this row unmarked and the loop moves on to the next one.
                        try {
                            // Show the notification
                            NotificationService.showNotification(
                                getApplicationContext(), 
                                objNotification, 
                                (new Random().nextInt(9999 - 0) + 0), 
                                R.drawable.warning
                            );
                            App.getContext().getDB().updateNotificationStatus(noti_id, 1);
                        } catch (Exception e) {
                            Log.e("NotificationWorker", "Error showing notification", e);
                        }
                        
                        // Add a delay between notifications
                        Thread.sleep(2000);
                    }
                }
            } catch (Exception e) {
                Log.e("NotificationWorker", "Error showing notifications", e);
            }
        }
    }

    private void uploadNotificationData() {
        try {
            // This step does not call loadApplicationData first; it relies on App already holding
            // a usable database.
            JSONArray unsentData = App.getContext().getDB().getAllUnsendNotification();
            if (unsentData != null && unsentData.length() > 0) {
                // Send each unsent notification to the server one at a time
                for (int i = 0; i < unsentData.length(); i++) {
                    JSONObject singleNotification = unsentData.getJSONObject(i);
                    // Each row gets its own request, with the row wrapped as the only element of
                    // the NOTIFICATION_DATA array.
                    RequestData rd = new RequestData("USER_GATE",
                            "UPDATE_NOTIFICATION", "data.get");

                    try {
                        JSONObject mainObj = new JSONObject();
                        JSONArray mainArray = new JSONArray();
                        mainArray.put(singleNotification);
                        mainObj.put("NOTIFICATION_DATA",mainArray);
                        rd.setData(mainObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The task is created and executed on the main thread. rd and
                    // singleNotification are captured per iteration, so each callback updates its
                    // own row.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        CommiunicationTaskWithoutProgressBar nmtask = new CommiunicationTaskWithoutProgressBar(getApplicationContext(),
                                rd);
                        nmtask.setCompleteListener(new OnCompleteListener() {
                            @Override
                            public void onComplete(Message msg) {
                                // A message carrying ERROR_MSG, or a null DATA0 response, leaves
                                // the row's send status unchanged.
                                if (!msg.getData().containsKey("ERROR_MSG")) {
                                    ResponseData response_data = (ResponseData) msg.getData()
                                            .getSerializable("DATA0");
                                    if (response_data != null) {
                                        if (!response_data.getResponseCode()
                                                .equalsIgnoreCase("00")) {
                                            try {
                                                long noti_id = JSONParser.getLong(singleNotification,"S_NOTIFICATION_ID");
                                                App.getContext().getDB().updateSendStatusNotification(noti_id,1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        nmtask.execute();
                    });
                    // The loop does not wait for responses; three rows take about fifteen seconds
                    // to post, and their replies may arrive after doWork returns.
                    Thread.sleep(5000);
                }
            }
        }catch (Exception e){
            Log.e("NotificationWorker", "Error uploading data", e);
        }

}
}
