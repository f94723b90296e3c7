package ngo.friendship.mhealth.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Restarts the background alarms on the events it is registered for: boot, and while a sync or
 * notification service runs, screen on/off, unlock, shutdown and power changes.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Alarm.startAutosyncService(context);
        Alarm.startNotificationService(context);
    }
}
