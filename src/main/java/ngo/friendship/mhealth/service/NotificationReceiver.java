/*
 * Hands each received broadcast to WorkManager as a one-time NotificationWorker request, so the
 * work runs outside onReceive; if expedited quota is exhausted it runs as ordinary work, and an
 * enqueue failure is only logged.
 */
package ngo.friendship.mhealth.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Enqueue work with WorkManager
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .addTag("NOTIFICATION_WORKER_TAG")
                    .build();

            WorkManager.getInstance(context).enqueue(workRequest);
        } catch (Exception e) {
            Log.e("NotificationReceiver", "Failed to enqueue work: " + e.getMessage());
        }
    }
}
