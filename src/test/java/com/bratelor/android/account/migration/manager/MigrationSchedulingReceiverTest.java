/*
 * Holds two receiver tests. The first sends the delay-poll broadcast, then reads the alarm it left
 * with the shadow alarm manager and checks its clock type, its trigger time and the poll intent
 * inside its pending intent. The second listens on the local broadcast manager for UI update
 * broadcasts, sends a poll intent and checks that none arrived.
 */
package com.bratelor.android.account.migration.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;

import com.bratelor.android.ShadowDeviceSecure;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The migration receiver's delay-poll: the broadcast that the migration screens send sets a
 * wake-up alarm five seconds on that fires the receiver's status poll; a poll with no migration
 * stored (a logout came between) ends there, with nothing asked or told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class MigrationSchedulingReceiverTest {

  @Test
  public void delayPollBroadcastSchedulesThePollFiveSecondsOn() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    // Read before the broadcast; Robolectric's clock does not move on idle(), so the alarm should
    // fall at exactly this value plus 5000 ms, for example 100 becomes 5100.
    long now = SystemClock.elapsedRealtime();

    app.sendBroadcast(MigrationSchedulingReceiver.createDelayPollIntent(app));
    // Broadcast receivers run on the main looper, so this makes the receiver's onReceive happen
    // before the alarm is read.
    shadowOf(Looper.getMainLooper()).idle();

    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertNotNull("no poll was scheduled", alarm);
    assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
    assertEquals(now + 5000L, alarm.getTriggerAtMs());
    // The shadow of the pending intent keeps the intent it wraps, which is what the alarm sends
    // when it fires.
    Intent poll = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(MigrationSchedulingReceiver.class.getName(), poll.getComponent().getClassName());
    assertEquals("com.bratelor.android.account.migration.action.POLL", poll.getAction());
  }

  @Test
  public void aPollWithNoMigrationStoredEndsThere() {
    Application app = RuntimeEnvironment.getApplication();
    List<Intent> told = new ArrayList<>();
    // Registered before the poll, so any status the receiver sent through the local broadcast
    // manager would land in told.
    LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        told.add(intent);
      }
    }, new IntentFilter("action_migration_ui_update"));

    app.sendBroadcast(MigrationSchedulingReceiver.createPollIntent(app));
    shadowOf(Looper.getMainLooper()).idle();

    // An empty list means the poll stopped before it told anything.
    assertTrue("the migration screens were told a status", told.isEmpty());
  }
}
