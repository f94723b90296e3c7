/*
 * Gathers static wrappers around platform calls tied to newer API levels: building a
 * NotificationChannel and putting the app's three services into the foreground with a foreground
 * service type. Each wrapper forwards its arguments unchanged and returns what the platform
 * returns. None of them checks the device's API level, so that check stays with the caller.
 */
package ngo.friendship.mhealth.utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

import ngo.friendship.mhealth.service.AutoSyncService;
import ngo.friendship.mhealth.service.ManualSyncService;
import ngo.friendship.mhealth.service.NotificationService;

/**
 * Use this class for use some API specific method of different Api version
 * */
public final class ApiModelHelper {

    /**
     * Empty body, so calling it has no effect.
     */
    public static void init() {
    }

    /**
     * The annotation is a lint hint for API 26 (O) and above and performs no runtime check; on
     * older devices NotificationChannel does not exist.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static  NotificationChannel createChannel(final String channelId, final CharSequence channelName, final int importance){
        return new NotificationChannel(channelId, channelName, importance);
    }

    /**
     * The three overloads differ only in the service class they accept; each passes serviceTypeId
     * as the third argument of the three-argument startForeground.
     */
    public static void startForeground(final AutoSyncService service, final int notificationId, final Notification notification, final int serviceTypeId){
        service.startForeground(notificationId, notification, serviceTypeId);
    }

    public static void startForeground(final ManualSyncService service, final int notificationId, final Notification notification, final int serviceTypeId){
        service.startForeground(notificationId, notification, serviceTypeId);
    }

    public static void startForeground(final NotificationService service, final int notificationId, final Notification notification, final int serviceTypeId){
        service.startForeground(notificationId, notification, serviceTypeId);
    }

}
