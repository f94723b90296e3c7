package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** J56: the boot event restarts the repeating auto-sync and notification alarms. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverJobTest {

    @Test
    public void bootSchedulesTheSyncAndNotificationAlarms() {
        ListsTestData.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        AlarmManager alarmManager = ListsTestData.app().getSystemService(AlarmManager.class);
        List<String> targets = shadowOf(alarmManager).getScheduledAlarms().stream()
                .map(alarm -> shadowOf(alarm.operation).getSavedIntent().getComponent().getShortClassName())
                .sorted().collect(Collectors.toList());
        assertEquals(List.of(".service.AutoSyncReceiver", ".service.NotificationReceiver"), targets);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.getIntervalMs());
        }
    }
}
