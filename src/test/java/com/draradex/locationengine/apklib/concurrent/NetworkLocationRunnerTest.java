/*
 * Submits three callbacks to NetworkLocationRunner and cancels the second, using the value its
 * submit returned. It then fires the next alarm the runner scheduled and idles the main looper so
 * the callbacks run. Only the first and third may record their names, in submit order. The
 * wake-lock service singleton is swapped for one bound to the test application. The finally block
 * restores it and releases the runner, so later tests see the previous instance.
 */
package com.draradex.locationengine.apklib.concurrent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.draradex.locationengine.apklib.data.DefaultWakeLockDataService;
import com.draradex.locationengine.lib.concurrent.NetworkLocationCallback;
import com.draradex.locationengine.lib.data.WakeLockDataService;
import com.draradex.locationengine.lib.models.data.Position;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** The engine's network location executor cancels the task it is asked to, and runs the others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLocationRunnerTest {

    @Test
    public void cancellingOneTaskLeavesTheOthersToRun() {
        Application app = RuntimeEnvironment.getApplication();
        // The previous singleton is kept so the finally block can put it back.
        WakeLockDataService previous = WakeLockDataService.instance;
        WakeLockDataService.instance = new DefaultWakeLockDataService(app);
        NetworkLocationRunner runner = new NetworkLocationRunner(app, "com.draradex.test.NetworkLocationRunnerTest");
        try {
            List<String> ran = new ArrayList<String>();
            runner.submit(task("first", ran));
            runner.cancel2(runner.submit(task("second", ran)));
            runner.submit(task("third", ran));

            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            // peekNextScheduledAlarm gives the earliest alarm set on the shadow alarm manager, and
            // fireAlarm sends its pending intent.
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Arrays.asList("first", "third"), ran);
        } finally {
            runner.release();
            WakeLockDataService.instance = previous;
        }
    }

    /**
     * Both callback methods record the name, so a task shows as run whichever method the runner
     * calls.
     */
    private static NetworkLocationCallback task(final String name, final List<String> ran) {
        return new NetworkLocationCallback() {
            @Override
            public void run() {
                ran.add(name);
            }

            @Override
            public void onNetworkLocation(Position position) {
                ran.add(name);
            }
        };
    }
}
