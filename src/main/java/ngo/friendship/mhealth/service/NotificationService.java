/*
 * Shows locally stored notifications that have not yet been displayed, then stops itself, whether
 * it is started or bound. Both onStartCommand and onBind mark the service as running in App and
 * call startSync. startSync puts up a foreground status notification through
 * showServiceNotification and records an entry in the static list. If application data loads, a
 * background thread shows each unshown row through showNotification and marks it shown, two
 * seconds apart. onCreate must run before startSync: it creates the static buffers and lists those
 * methods append to, and registers the broadcast receiver that onDestroy unregisters.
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
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Random;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.NotificationItem;
import ngo.friendship.mhealth.ui.login.LoginPinActivity;
import ngo.friendship.mhealth.ui.notification.NotificationActivity;
import ngo.friendship.mhealth.utility.AppPreference;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationService extends Service {

    /**
     * Returned by onBind. onTransact only hands off to the default Binder handling, so a bound
     * client gets no extra calls; binding matters for the sync it starts.
     */
    private final IBinder mBinder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
    };
    private String manualSync = "";
    /**
     * These static buffers and lists are recreated on every onCreate. sbMessageToBePrint is also
     * reset at each startSync, so it holds only the current run's status messages, while
     * notificationList keeps growing until the next onCreate.
     */
    public static StringBuilder sbMessageToBePrint;
    public static ArrayList<NotificationItem> notificationList;
    public static StringBuilder sbMessageToBePrintForDoctorfeedback;
    public static ArrayList<NotificationItem> notificationListForDoctorfeedback;
    public static long MAX_TRY = 1;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that
     * registerScreenReceiver registered.
     */
    @SuppressWarnings("CanBeFinal")
    private static BootReceiver panicReceiver ;

    @Override
    public void onCreate(){
        super.onCreate();
        // On a fresh process these static fields start as null, so they must exist before
        // startSync calls showServiceNotification and addNotification.
        sbMessageToBePrint = new StringBuilder();
        notificationList = new ArrayList<>();
        sbMessageToBePrintForDoctorfeedback = new StringBuilder();
        notificationListForDoctorfeedback = new ArrayList<>();
        registerScreenReceiver();
    }

    private void startSync() {

        sbMessageToBePrint = new StringBuilder();
        showServiceNotification("Start notification service", "", R.drawable.ic_mhealth_logo_heart, true,false);
        addNotification("", "Start notification service");

        // Without app data, only the status notification and list entry are recorded; the worker
        // thread does not start, so the service leaves the foreground and stops here.
        if(App.loadApplicationData(this)) {
            // The database reads and the two-second pauses run off the main thread. The finally
            // block removes the foreground notification and stops the service whether the loop
            // finishes or throws.
            new Thread(() -> {
                try {
                    JSONArray unNotifyNotificationList = App.getContext().getDB().getUnNotifyNotificationList();
                    if (unNotifyNotificationList.length() > 0) {
                        for (int i = 0; i < unNotifyNotificationList.length(); i++) {
                            JSONObject objNotification = unNotifyNotificationList.getJSONObject(i);
                            // Update notification status here
                            long noti_id = JSONParser.getLong(objNotification,"S_NOTIFICATION_ID");
                            // The row is marked after it is shown. If showNotification throws,
                            // the row stays unmarked and the loop moves on to the next one.
                            try {
                                // nextInt(9999) yields 0 to 9998. The value serves as both the
                                // notify id and the PendingIntent request code, so a repeated draw
                                // replaces the earlier notification.
                                showNotification(NotificationService.this ,objNotification,(new Random().nextInt(9999 - 0) + 0),R.drawable.warning);
                                App.getContext().getDB().updateNotificationStatus(noti_id,1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Spaces each notification and its sound two seconds apart, so ten
                            // rows take about twenty seconds before the service stops.
                            Thread.sleep(2000);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    stopForeground(true);
                    stopSelf();
                }
            }).start();
        }else{
            showServiceNotification("Sync Stop","Can't load application data", R.drawable.ic_mhealth_logo_heart, false,false);
            addNotification("Can't load application data", "Sync Stop");
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(panicReceiver);
        panicReceiver = null;
        App.getContext().setNotificationServiceRunning(false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bind after a start command runs startSync a second time, with its own worker thread.
        App.getContext().setNotificationServiceRunning(true);
        startSync();
        return mBinder;
    }

    /**
     * pageCount is used as the small-icon resource id, and the logo is used when it is zero or
     * less. On Android O and later, the visible text is the fixed "is running" title; only older
     * versions show title and message. Every call reuses foreground id 1, so each call replaces
     * the same notification. Only message is appended to sbMessageToBePrint.
     */
    public void showServiceNotification(String title, String message, int pageCount, boolean indeterminate, boolean disableButton) {

        sbMessageToBePrint.append("\n");
        sbMessageToBePrint.append(message);
        sbMessageToBePrint.append("\n");
        String channelId = "mHealthServiceChannel";

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder ;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            try {
                String channel_name = "mHealth Service";
                NotificationChannel channel = new NotificationChannel(channelId, channel_name, NotificationManager.IMPORTANCE_HIGH);
                // The channel has no sound, so the status notification stays silent. Creating a
                // channel that already exists only updates it, so calling this on every run is
                // harmless.
                channel.setSound(null,null);
                notificationManager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon((pageCount <= 0) ? R.drawable.ic_mhealth_logo_heart : pageCount)
                    .setContentTitle("[mHealth] is running...")
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setDefaults(0)
                    .setAutoCancel(true);

            Notification notification = builder.build();
            // Because id 1 is reposted on each call, this flag keeps later updates from alerting
            // again.
            notification.flags |=  Notification.FLAG_ONLY_ALERT_ONCE;

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q on, the foreground-service type is passed explicitly. A
                    // failure here, for example when the system refuses a foreground start, is
                    // only logged.
                    startForeground(1,notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    startForeground(1,notification);
                }
            }catch (Exception ex ){
                Log.e("NotificationService", "Error starting foreground service: " + ex.getMessage());
            }

            builder.setProgress(100, 0, indeterminate);
        } else {

            builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon((pageCount <= 0) ? R.drawable.ic_mhealth_logo_heart : pageCount)
                    .setContentTitle("[mHealth] " + title)
                    .setContentText(message)
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setDefaults(0)
                    .setAutoCancel(true);
            builder.setProgress(100, 0, indeterminate);

            Notification notification = builder.build();
            notification.flags  |= Notification.FLAG_AUTO_CANCEL;

            // Unlike the branch above, a failure here is not caught and propagates to startSync.
            startForeground(1, notification);
        }
    }

    /**
     * Appends one entry to the static notificationList. In the service, this is called only from
     * startSync on the calling thread, alongside showServiceNotification.
     */
    public void addNotification(String title, String notificationType) {
        NotificationItem item = new NotificationItem();
        item.setTitle(title);
        item.setNotificationType(notificationType);
        Log.e("NOTIFICATION ADD", item + "");
        notificationList.add(item);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        App.getContext().setNotificationServiceRunning(true);
        startSync();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Static, so NotificationWorker can call it without a service instance. It reads TITLE and
     * CONTENT from the row, builds a tap intent that carries the row as a JSON string under
     * NOTIF_OBJECT, plays the raw ringtone, and posts under notification_id.
     */
    public static void showNotification(Context context, JSONObject objNotification, int notification_id,int noti_icon) {
        // Handle the data payload
        String title = JSONParser.getString(objNotification,"TITLE");
        String content = JSONParser.getString(objNotification,"CONTENT");

        String channelId = "fcm_default_channel";
        Uri path = Uri.parse("android.resource://" + context.getPackageName() + "/2131951620");
        Intent intent = new Intent(context, NotificationActivity.class);
        // With zero or one entry in appListData, a tap opens LoginPinActivity instead of
        // NotificationActivity.
        if(App.getContext().appListData.size() <= 1){
            intent = new Intent(context, LoginPinActivity.class);
        }

        // NEW_TASK is required to start an activity from a non-activity context such as a service
        // or worker. SINGLE_TOP reuses an instance that is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("NOTIF_ID",notification_id);
        intent.putExtra("NOTIF_OBJECT",objNotification.toString());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            try {
                String channel_name = "FCM Notifications";
                NotificationChannel channel = new NotificationChannel(channelId, channel_name, NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null){
                    notificationManager.createNotificationChannel(channel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.bell)
                    .setContentTitle("[mHealth] " + title)
                    .setContentText(content)
                    .setTicker(content)  // Add the ticker for older versions of Android
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setContentIntent(PendingIntent.getActivity(context, notification_id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true).setDefaults(8);

        } else {
            builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.bell)
                    .setContentTitle("[mHealth] " + title)
                    .setContentText(content)
                    .setTicker(content)  // Add the ticker for older versions of Android
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setContentIntent(PendingIntent.getActivity(context, notification_id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true).setDefaults(8);
        }

        builder.setProgress(0, 0, false);
        // Play the custom notification sound
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.mhealthringtonenotification);
        // The player releases itself when playback ends. If MediaPlayer.create returns null, start
        // throws, and the caller's per-row catch leaves that row unmarked.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
        notificationManager.notify(notification_id, builder.build());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Reads the LANGUAGE preference, defaulting to "bn", and wraps the base context so the
        // strings this service loads follow that locale.
        String lang = AppPreference.getString(newBase,"LANGUAGE","bn");
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase,lang));
    }

    /**
     * Screen and power actions such as SCREEN_ON and SCREEN_OFF reach only receivers registered at
     * runtime like this, not through the manifest.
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

}
