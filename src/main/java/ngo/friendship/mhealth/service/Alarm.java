package ngo.friendship.mhealth.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Schedules the repeating alarms behind the background work: AutoSyncReceiver, which syncs when
 * the alarm falls inside the configured Auto_Sync hours, and NotificationReceiver, which shows the
 * new notifications and uploads their read status. Scheduling again replaces the earlier alarm.
 */
public class Alarm {

    public static void startAutosyncService(Context context) {
        schedule(context, AutoSyncReceiver.class.getName());
    }

    public static void startNotificationService(Context context) {
        schedule(context, NotificationReceiver.class.getName());
    }

    private static void schedule(Context context, String receiver) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
    }
}
