package com.bratelor.android.account.migration.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.bratelor.android.ShadowDeviceSecure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The migration receiver's delay-poll: the broadcast that the migration screens send sets a
 * wake-up alarm five seconds on that fires the receiver's status poll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class MigrationSchedulingReceiverTest {

  @Test
  public void delayPollBroadcastSchedulesThePollFiveSecondsOn() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    long now = SystemClock.elapsedRealtime();

    app.sendBroadcast(MigrationSchedulingReceiver.createDelayPollIntent(app));
    shadowOf(Looper.getMainLooper()).idle();

    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertNotNull("no poll was scheduled", alarm);
    assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
    assertEquals(now + 5000L, alarm.getTriggerAtMs());
    Intent poll = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(MigrationSchedulingReceiver.class.getName(), poll.getComponent().getClassName());
    assertEquals("com.bratelor.android.account.migration.action.POLL", poll.getAction());
  }
}
