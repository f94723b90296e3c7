/*
 * Runs two independent jobs per broadcast. First it enqueues a one-time AutoSyncWorker when the
 * current time falls inside the Auto_Sync window from the FCM configuration and the app reports no
 * auto-sync service running. Then it starts a thread that regenerates last month's HQI report when
 * today lies inside a configured day-of-month window. An exception in the sync part, such as a
 * malformed time, is logged and stops the broadcast before the HQI thread starts.
 */
package ngo.friendship.mhealth.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONArray;

public class AutoSyncReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.e("Alarm ", "Fire at AutoSyncReceiver " + Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS.format(Calendar.getInstance().getTime()));

            AppPreference.getLong(context, "STATE", -1L);

            JSONArray fcmConfigList = AppPreference.getFCMConfigration(context);
            // Times are expected as HH:mm; a value without a colon or with non-numeric parts
            // throws and lands in the outer catch.
            String start_date_time = JSONParser.getFcmConfigValue(fcmConfigList,"Auto_Sync", "start_time");

            String end_date_time = JSONParser.getFcmConfigValue(fcmConfigList,"Auto_Sync", "end_time");


            // Both bounds are placed on today's date, so with a window of 08:00 to 20:00 a
            // broadcast at 14:30 is in range and one at 21:00 is not.
            Calendar startCal = Calendar.getInstance();
            String[] string = start_date_time.split(":");
            startCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(string[0]));
            startCal.set(Calendar.MINUTE, Integer.parseInt(string[1]));
            startCal.set(Calendar.SECOND, 0);

            Calendar endCal = Calendar.getInstance();
            String[] STRING = end_date_time.split(":");
            endCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(STRING[0]));
            endCal.set(Calendar.MINUTE, Integer.parseInt(STRING[1]));
            endCal.set(Calendar.SECOND, 0);

            Calendar currentCal = Calendar.getInstance();

            boolean isInRange =  isWithinTimeRange(currentCal, startCal, endCal);
            if (isInRange && !App.getContext().isAutoSyncServiceRunning() /* if service not running */ ) {
                // MAX_TRY is set before the request is enqueued, so the value is in place before
                // the worker can run; a non-numeric value throws here and nothing is enqueued.
                AutoSyncService.MAX_TRY = Integer.parseInt(JSONParser.getFcmConfigValue(fcmConfigList,"Auto_Sync","number_of_try"));

                // When the app's expedited quota is used up, the request runs as ordinary work
                // rather than failing.
                OneTimeWorkRequest backupWorkRequest =
                        new OneTimeWorkRequest.Builder(AutoSyncWorker.class)
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .addTag("BACKUP_WORKER_TAG")
                                .build();

                WorkManager.getInstance(context).enqueue(backupWorkRequest);
            }

            // regenerate last month's HQI report within the configured date window
            new Thread(() -> {
                // Failures on this thread are printed here and never reach the outer catch, which
                // has already returned by the time the thread runs.
                try {
                    // getting generate date
                    int generate_date = Integer.parseInt(Utility.getFcmConfigurationValue(context, "HQI_REPORT", "hqi.report.auto.generate.date", "04"));

                    // getting last date
                    int last_date = Integer.parseInt(Utility.getFcmConfigurationValue(context, "HQI_REPORT", "hqi.report.regenerate.max.date", "18"));

                    // With the defaults 04 and 18 the window runs from the 4th at the current time
                    // of day to the 18th at 23:59:59.999; on the 4th the check passes because
                    // currentDate is created after generateDate.
                    Calendar lastDate = Calendar.getInstance();
                    lastDate.set(Calendar.DAY_OF_MONTH, last_date);
                    lastDate.set(Calendar.HOUR_OF_DAY, 23);
                    lastDate.set(Calendar.MINUTE, 59);
                    lastDate.set(Calendar.SECOND, 59);
                    lastDate.set(Calendar.MILLISECOND, 999);

                    Calendar generateDate = Calendar.getInstance();
                    generateDate.set(Calendar.DAY_OF_MONTH, generate_date);

                    Calendar currentDate = Calendar.getInstance();
                    boolean canGenrate = currentDate.compareTo(generateDate) >= 0 &&
                            currentDate.compareTo(lastDate) <= 0;
                    if (canGenrate) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
                        // Stepping one month back from now and formatting it as yyyy-MM names the
                        // report month, e.g. a run on the 10th yields the previous month's yyyy-MM
                        // text.
                        Calendar newDate = Calendar.getInstance();
                        newDate.add(Calendar.MONTH, -1);
                        String monthYear = df.format(newDate.getTime());

                        HashMap<String, String> targetParam = new HashMap<>();
                        targetParam.put("TARGET_MONTH_MILLISECOND", monthYear);
                        //convert the yyyy-mm to the long value
                        long monthYearLong = Utility.getYearMonthTimestampFromDate(monthYear);

                        //check the local database for the sent status of that month's report
                        String db_data_approved_status = App.getContext().getDB().hqiReportSentStatus(monthYearLong);
                        // Only an empty stored status triggers regeneration; a null status or any
                        // non-empty status leaves the report alone.
                        if (db_data_approved_status != null && db_data_approved_status.isEmpty()) {
                            JSONArray hqi_report = App.getContext().getDB().getHQIReportLive(targetParam);
                            // The live report is looked up by the yyyy-MM text in targetParam,
                            // while the regeneration gets the same month as a timestamp plus the
                            // current user's id.
                            App.getContext().getDB().regenerateHQIReport(monthYearLong, App.getContext().getUserInfo().getUserId(), hqi_report);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            Log.e("AlamManagerError", e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Both ends are inclusive, compared in epoch milliseconds.
     */
    private boolean isWithinTimeRange(Calendar now, Calendar start, Calendar end) {
        return now.getTimeInMillis() >= start.getTimeInMillis() &&
                now.getTimeInMillis() <= end.getTimeInMillis();
    }

    private boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses == null) return false;

        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


}
