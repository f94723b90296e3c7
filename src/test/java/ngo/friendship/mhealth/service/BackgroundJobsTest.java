package ngo.friendship.mhealth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.NotificationShowActivity;
import ngo.friendship.mhealth.ui.notification.NotificationActivity;
import ngo.friendship.mhealth.utility.AppPreference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StandInServer;

/** The sync services, the alarms behind them, the notification alerts and the network badge. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * Started in setUp and stopped in tearDown; tests read both its stored rows by table and the
     * requests it received by name.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
        // the app's workers block on their own futures: they run on a worker thread, as on a device
        WorkManagerTestInitHelper.initializeTestWorkManager(JobTestSupport.app(), new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A household edited and an interview saved on the device, and a newer beneficiary on the server. */
    private void saveWorkAndAddNewerData() throws Exception {
        // Marks household 1 as changed and unsent with 4 members; runSync later expects 4 on the
        // server's demo001 row.
        ContentValues household = new ContentValues();
        household.put("NO_OF_FAMILY_MEMBER", 4);
        household.put("DATA_SENT", 0);
        App.getContext().getDB().getWritableDatabase().update("household", household, "HH_ID = 1", null);
        // runSync later expects this to arrive on the server as FCM_INTERVIEW_ID 900001 and to
        // leave no unsent local interview.
        JobTestSupport.saveUnsentInterview();
        // The round trip through toString makes a new object, so the put calls do not change the
        // server's first row; the added row is what the download side of the sync must bring down.
        server.add("beneficiary", new JSONObject(server.rows("beneficiary").get(0).toString())
                .put("BENEF_ID", 99).put("BENEF_CODE", "demo00199").put("BENEF_NAME", "Newer Member"));
    }

    /** Runs the sync service the app asked to start until it stops, then checks what moved both ways. */
    private <T extends Service> T runSync(Class<T> type) throws Exception {
        // A one-element array because the lambda cannot assign a local; it keeps a match across
        // polls.
        Intent[] start = new Intent[1];
        JobTestSupport.waitFor("start of " + type.getSimpleName(), () -> {
            Intent next = shadowOf(JobTestSupport.app()).getNextStartedService();
            // Each call takes the next started intent off the queue, so intents for other services
            // are skipped, and an earlier match is kept when the queue is empty.
            start[0] = next != null && type.getName().equals(next.getComponent().getClassName()) ? next : start[0];
            return start[0] != null;
        });
        // The service is built with the app's own start intent and started with flags 0 and start
        // id 1.
        T service = Robolectric.buildService(type, start[0]).create().startCommand(0, 1).get();
        // The sync counts as finished only once the service has stopped itself.
        JobTestSupport.waitFor("end of sync", () -> shadowOf(service).isStoppedBySelf());
        // Download side: the local active count must reach the server's row count, which includes
        // the added beneficiary 99.
        JobTestSupport.waitFor("newer data", () -> App.getContext().getDB().countActiveBenef() == server.rows("beneficiary").size());
        assertEquals(4, server.rows("household").stream().filter(row -> "demo001".equals(row.optString("HH_NUMBER")))
                .findFirst().get().getInt("NO_OF_FAMILY_MEMBER"));
        assertTrue(server.rows("patient_interview_master").stream().anyMatch(row -> row.optLong("FCM_INTERVIEW_ID") == 900001L));
        // An empty "N" list shows the saved interview is no longer waiting to be sent.
        assertTrue(App.getContext().getDB().getInterviewList("N", "bn", "demo").isEmpty());
        // Exactly one MY_DATA_SYNC request, so the chain did not run twice.
        assertEquals(1, server.received("MY_DATA_SYNC").size());
        return service;
    }

    /** Fires the repeating alarm the app scheduled for this receiver, as AlarmManager does. */
    private static void fireAlarm(Class<?> receiver) throws Exception {
        // Alarms are matched by the receiver class in the PendingIntent's saved intent; only the
        // first match is fired.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(JobTestSupport.app().getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                // Sending the PendingIntent delivers the broadcast at once, without waiting for
                // the alarm time.
                alarm.operation.send();
                JobTestSupport.waitFor("idle", () -> true);
                return;
            }
        }
        // Reached only when the app scheduled no alarm for this receiver.
        throw new AssertionError("no alarm for " + receiver.getSimpleName());
    }

    /** Sets the configured auto-sync hours (HH:mm), as a configuration download does. */
    private static void setSyncHours(String start, String end) throws Exception {
        // Only the start_time and end_time items of the Auto_Sync group are changed in place; if
        // there is no such group, nothing changes.
        JSONArray config = AppPreference.getFCMConfigration(JobTestSupport.app());
        for (int i = 0; i < config.length(); i++) {
            if ("Auto_Sync".equals(config.getJSONObject(i).getString("name"))) {
                JSONArray items = config.getJSONObject(i).getJSONArray("items");
                for (int j = 0; j < items.length(); j++) {
                    String key = items.getJSONObject(j).getString("key");
                    if (key.equals("start_time") || key.equals("end_time")) {
                        items.getJSONObject(j).put("value", key.equals("start_time") ? start : end);
                    }
                }
            }
        }
        // Edits to the parsed array take effect only once it is written back as text under this
        // key.
        AppPreference.putString(JobTestSupport.app(), "FCM_CONFIGURATION", config.toString());
    }

    /** "All sync" on the sync card runs ManualSyncService's chain; its notification opens the sync log. */
    @Test
    public void manualSyncMovesSavedWorkBothWays() throws Exception {
        // The sync card is opened before All sync inside it is tapped.
        MainActivity main = JobTestSupport.openMain();
        saveWorkAndAddNewerData();
        main.binding.appBarMain.contentMain.layoutSync.syncLayoutOpen.performClick();
        main.binding.appBarMain.contentMain.layoutSync.llAllSync.performClick();

        ManualSyncService service = runSync(ManualSyncService.class);
        // The foreground notification the service posted; sending its content intent must lead to
        // NotificationShowActivity.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        shown.contentIntent.send();
        JobTestSupport.follow(NotificationShowActivity.class);
    }

    /** Inside the configured hours the alarm runs AutoSyncWorker, which starts AutoSyncService's chain. */
    @Test
    public void automaticSyncMovesSavedWorkBothWays() throws Exception {
        JobTestSupport.openMain();
        saveWorkAndAddNewerData();
        // 00:00 to 23:59 covers nearly the whole day, so the alarm falls inside the hours whatever
        // the clock says.
        setSyncHours("00:00", "23:59");
        fireAlarm(AutoSyncReceiver.class);
        runSync(AutoSyncService.class);
        // After the chain the app reports its auto-sync service as no longer running.
        assertFalse(App.getContext().isAutoSyncServiceRunning());
        // in parallel with the chain: the doctor feedback not yet sent
        JobTestSupport.waitFor("feedback upload", () -> !server.received("DOCTOR_FEEDBACK_ENTRY").isEmpty());
        // The first feedback uploaded must be the follow-up with id 1.
        assertEquals(1, server.received("DOCTOR_FEEDBACK_ENTRY").get(0).getJSONObject("data").getJSONArray("feedbackList")
                .getJSONObject(0).getLong("DOC_FOLLOWUP_ID"));
    }

    /** Outside the configured hours the alarm starts nothing. */
    @Test
    public void automaticSyncOutsideTheHoursDoesNothing() throws Exception {
        JobTestSupport.openMain();
        // A window that starts and ends at the same hour, two hours ahead, leaves the current time
        // outside it; at 14:10 it is "16:00", and at 23:10 it wraps through (23 + 2) % 24 to
        // "01:00".
        String hour = String.format("%02d:00", (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24);
        setSyncHours(hour, hour);
        fireAlarm(AutoSyncReceiver.class);
        // No work tagged BACKUP_WORKER_TAG was enqueued; get() waits for WorkManager's answer.
        assertTrue(WorkManager.getInstance(JobTestSupport.app()).getWorkInfosByTag("BACKUP_WORKER_TAG").get().isEmpty());
    }

    /**
     * The alarm shows the new notifications as system notifications (a tap opens the list); once one
     * is read there, the next alarm uploads its read status.
     */
    @Test
    public void notificationAlertsAreShownAndTheirReadStatusUploaded() throws Exception {
        // the alert's sound, a playable file on a device
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + JobTestSupport.app().getPackageName()
                + "/" + R.raw.mhealthringtonenotification), new ShadowMediaPlayer.MediaInfo(1000, 0));
        JobTestSupport.openMain();
        fireAlarm(NotificationReceiver.class);
        NotificationManager manager = JobTestSupport.app().getSystemService(NotificationManager.class);
        // The first alarm must post exactly two alerts.
        JobTestSupport.waitFor("alerts", () -> shadowOf(manager).getAllNotifications().size() == 2);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Titles are sorted, so the check does not depend on the order the alerts were posted.
        assertEquals(List.of("[mHealth] Doctor feedback", "[mHealth] EPI session"), shown.stream()
                .map(n -> n.extras.getString(Notification.EXTRA_TITLE)).sorted().collect(Collectors.toList()));
        // Nothing has been read yet, so no read status has been uploaded.
        assertTrue(server.received("UPDATE_NOTIFICATION").isEmpty());

        // A tap on an alert must open the notification list.
        shown.get(0).contentIntent.send();
        NotificationActivity list = JobTestSupport.follow(NotificationActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvService);
        JobTestSupport.waitFor("notification rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Tapping the first row's body marks that notification read, which the next alarm uploads.
        JobTestSupport.rows(rows).get(0).findViewById(R.id.clServiceBody).performClick();

        fireAlarm(NotificationReceiver.class);
        JobTestSupport.waitFor("read status sent", () -> App.getContext().getDB().getAllUnsendNotification().length() == 0);
        // The second alarm posts no new alerts; the count stays at two.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        JSONObject sent = server.received("UPDATE_NOTIFICATION").get(0).getJSONObject("data").getJSONArray("NOTIFICATION_DATA").getJSONObject(0);
        // The row listed first, and so read, is notification 2.
        assertEquals(2, sent.getLong("S_NOTIFICATION_ID"));
        // The server stored a view time for notification 2.
        assertFalse(server.rows("notification_master").stream().filter(row -> row.optLong("NOTIFICATION_ID") == 2)
                .findFirst().get().optString("VIEW_TIME").isEmpty());
    }

    /**
     * The badge shows the server reachable; when the network goes, it turns red; when the network is
     * back but the server does not answer, it shows the server offline.
     */
    @Test
    public void networkBadgeFollowsTheConnection() {
        MainActivity main = JobTestSupport.openMain();
        // The badge turns online only after a CURRENT_TIME probe has reached the server.
        JobTestSupport.waitFor("server probe", () -> !server.received("CURRENT_TIME").isEmpty()
                && tint(main) == ContextCompat.getColor(main, R.color.online));

        ConnectivityManager manager = main.getSystemService(ConnectivityManager.class);
        // The network info is changed first, then each registered callback is told, as the system
        // would do on a real change.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(manager.getActiveNetwork());
        }
        JobTestSupport.waitFor("red badge", () -> tint(main) == android.graphics.Color.RED);

        // The server is stopped before the network comes back, so the probe after onAvailable gets
        // no answer.
        server.stop();
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        JobTestSupport.waitFor("offline badge", () -> tint(main) == ContextCompat.getColor(main, R.color.offline));
    }

    /**
     * Returns 0 while the badge has no tint list, which matches none of the colours the tests wait
     * for, so the waits keep polling.
     */
    private static int tint(MainActivity main) {
        ColorStateList tint = main.binding.appBarMain.tvNetwork.getBackgroundTintList();
        return tint == null ? 0 : tint.getDefaultColor();
    }

    /**
     * Asserts that every scheduled alarm repeats every fifteen minutes, then returns the receiver
     * class names sorted; AutoSyncReceiver sorts before NotificationReceiver, and a duplicate
     * alarm would show up twice.
     */
    private static List<String> alarmTargets() {
        AlarmManager alarmManager = JobTestSupport.app().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.getIntervalMs());
        }
        return shadowOf(alarmManager).getScheduledAlarms().stream()
                .map(alarm -> shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())
                .sorted().collect(Collectors.toList());
    }

    /** The boot event restarts the repeating auto-sync and notification alarms. */
    @Test
    public void bootSchedulesTheSyncAndNotificationAlarms() {
        JobTestSupport.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        JobTestSupport.waitFor("idle", () -> true);
        // Exactly the two repeating alarms, one per receiver.
        assertEquals(List.of(AutoSyncReceiver.class.getName(), NotificationReceiver.class.getName()), alarmTargets());
    }

    /** While the notification service runs, a screen event restarts the alarms too. */
    @Test
    public void screenEventDuringTheNotificationServiceSchedulesTheAlarms() {
        // Creating the service alone schedules no alarm, as the next line checks.
        Robolectric.buildService(NotificationService.class).create();
        assertTrue(alarmTargets().isEmpty());
        // The screen-on broadcast arrives while the service created above still exists.
        JobTestSupport.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        JobTestSupport.waitFor("idle", () -> true);
        assertEquals(List.of(AutoSyncReceiver.class.getName(), NotificationReceiver.class.getName()), alarmTargets());
    }
}
