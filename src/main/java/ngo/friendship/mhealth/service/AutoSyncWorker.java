/*
 * Runs as WorkManager work that tries to become a foreground job with a data-sync notification,
 * then asks the system to start AutoSyncService, choosing the start call by Android version. The
 * same helper builds the ForegroundInfo for setForegroundAsync and getForegroundInfo, so both use
 * channel autosync_channel and notification id 1001.
 */
package ngo.friendship.mhealth.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ngo.friendship.mhealth.R;

public class AutoSyncWorker extends Worker {

    private static final String TAG = "AutoSyncWorker";
    private final Context context;

    public AutoSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "Work started.");

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+ restriction check
                try {
                    // get() blocks until WorkManager has applied the foreground state, so the
                    // service start below comes after it; a failure is logged and the work carries
                    // on without it.
                    setForegroundAsync(createForegroundInfo()).get();
                } catch (Exception e) {
                    Log.e(TAG, "Foreground setup failed", e);
                }
            }

            // Start the service, tolerating background start restrictions
            startAutoSyncServiceSafely();

            // The helpers catch their own errors, so retry is returned only for exceptions outside
            // those catches.
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, "Error in AutoSyncWorker", e);
            return Result.retry();
        }
    }

    private void startAutoSyncServiceSafely() {
        try {
            Intent serviceIntent = new Intent(context, AutoSyncService.class);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+ needs to handle background limitations
                try {
                    // On Android 12 and later the system may refuse this start from the background
                    // with an exception, which is logged instead of failing the work.
                    context.startForegroundService(serviceIntent);
                } catch (Exception e) {
                    Log.e(TAG, "Foreground service start not allowed from background on Android 12+. Consider moving logic to Worker.", e);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8 to 11 this uses startForegroundService, which requires the service
                // to call startForeground soon after it starts.
                ContextCompat.startForegroundService(context, serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to start AutoSyncService", e);
        }
    }

    @NonNull
    @Override
    public ForegroundInfo getForegroundInfo() {
        // WorkManager asks for this when it must show a notification for the work, such as when
        // running expedited work on versions before Android 12.
        return createForegroundInfo();
    }

    private ForegroundInfo createForegroundInfo() {
        createNotificationChannel();

        Notification notification = new NotificationCompat.Builder(context, "autosync_channel")
                .setContentTitle("[mHealth] Syncing Data")
                .setSmallIcon(R.drawable.ic_mhealth_logo_heart)
                .setOngoing(true)
                .build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The data-sync foreground type is passed only on Android 10 and later, where
            // foreground service types exist.
            return new ForegroundInfo(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            return new ForegroundInfo(1001, notification);
        }
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists with the same id does not reset its
            // importance, so this can run on every call.
            if (manager == null) return;
            try {
                NotificationChannel channel = new NotificationChannel(
                        "autosync_channel",
                        "Auto Sync Service",
                        NotificationManager.IMPORTANCE_HIGH
                );
                channel.setDescription("Background data sync");
                manager.createNotificationChannel(channel);
            }catch (Exception e){
               e.printStackTrace();
            }
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        Log.d(TAG, "Worker stopped");
    }
}
