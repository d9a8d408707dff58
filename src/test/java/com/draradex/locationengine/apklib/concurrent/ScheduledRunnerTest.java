/*
 * Checks that Runnables submitted to ScheduledRunner run once the alarm it schedules is fired, and
 * that they run in submission order, except one passed to cancel2. Each test puts a
 * DefaultWakeLockDataService into the static WakeLockDataService.instance before it builds the
 * runner, and restores the earlier value in finally. The alarm is fired through Robolectric's
 * ShadowAlarmManager. The main looper is then idled so that work queued there runs before the
 * assertion.
 */
package com.draradex.locationengine.apklib.concurrent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.draradex.locationengine.apklib.data.DefaultWakeLockDataService;
import com.draradex.locationengine.lib.data.WakeLockDataService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Tasks handed to the engine's alarm-driven executor run once their alarm fires, every one of them
 * but a cancelled one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScheduledRunnerTest {

    @Test
    public void everyTaskSubmittedBeforeTheAlarmRuns() {
        Application app = RuntimeEnvironment.getApplication();
        // The static singleton is replaced for this test only; the saved value is put back in
        // finally, so other tests see it unchanged.
        WakeLockDataService previous = WakeLockDataService.instance;
        WakeLockDataService.instance = new DefaultWakeLockDataService(app);
        ScheduledRunner runner = new ScheduledRunner(app, "com.draradex.test.ScheduledRunnerTest");
        try {
            final List<String> ran = new ArrayList<String>();
            runner.submit(new Runnable() {
                @Override
                public void run() {
                    ran.add("first");
                }
            });
            runner.submit(new Runnable() {
                @Override
                public void run() {
                    ran.add("second");
                }
            });

            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            // Only the next scheduled alarm is fired, yet both entries are expected afterward, so
            // that one alarm must serve both submissions.
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            // Idling the main looper runs whatever the fired alarm queued there, so the Runnables
            // have executed before the assertion.
            shadowOf(Looper.getMainLooper()).idle();

            // List equality compares position by position, so this also checks that the tasks ran
            // first-in, first-out.
            assertEquals(Arrays.asList("first", "second"), ran);
        } finally {
            // Runs even when an assertion fails, so the runner is released and the singleton
            // restored on every path.
            runner.release();
            WakeLockDataService.instance = previous;
        }
    }

    @Test
    public void cancellingOneTaskLeavesTheOthersToRun() {
        Application app = RuntimeEnvironment.getApplication();
        WakeLockDataService previous = WakeLockDataService.instance;
        WakeLockDataService.instance = new DefaultWakeLockDataService(app);
        ScheduledRunner runner = new ScheduledRunner(app, "com.draradex.test.ScheduledRunnerTest");
        try {
            final List<String> ran = new ArrayList<String>();
            runner.submit(new Runnable() {
                @Override
                public void run() {
                    ran.add("first");
                }
            });
            // cancel2 takes whatever submit returned for the second task; only the first task's
            // entry is expected once the alarm fires.
            runner.cancel2(runner.submit(new Runnable() {
                @Override
                public void run() {
                    ran.add("second");
                }
            }));

            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Arrays.asList("first"), ran);
        } finally {
            runner.release();
            WakeLockDataService.instance = previous;
        }
    }
}
