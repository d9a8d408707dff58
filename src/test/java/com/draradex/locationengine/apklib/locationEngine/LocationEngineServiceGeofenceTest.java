/*
 * Drives LocationEngineService end to end. Robolectric builds and starts the service, a geofence
 * is registered for a Client that names EnterReceiver, and two network fixes inside the fence are
 * fed through the NetworkLocationDataService singleton. The test then scans the application's sent
 * broadcasts for one addressed to EnterReceiver and expects an ingress event for that geofence.
 * settle runs after each step, because the engine hands work to its own threads and to the main
 * looper.
 */
package com.draradex.locationengine.apklib.locationEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;

import com.draradex.android.sdk.location.DraradexGeofenceEvent;
import com.draradex.android.sdk.location.DraradexGeofenceEventReceiver;
import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.lib.data.NetworkLocationDataService;
import com.draradex.locationengine.lib.models.data.Position;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationEngineServiceGeofenceTest {

    /** The app's geofence receiver: the engine addresses its events to this class. */
    public static class EnterReceiver extends DraradexGeofenceEventReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    @Test
    public void geofenceGivenToTheServiceReportsAnEnterFromFedFixes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the fixes below come from the platform's network provider, so it is on
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A sticky broadcast with a discharging battery status is sent before the service is
        // created, so it is already present whenever the battery state is read.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));

        LocationEngineService service = Robolectric.buildService(LocationEngineService.class, new Intent())
                .create().startCommand(0, 1).get();

        Client client = new Client();
        client.packageName = app.getPackageName();
        // The label carries the receiver's class name; the loop below matches broadcast components
        // against this same name.
        client.label = EnterReceiver.class.getName();
        // 200 is the status expected for an accepted geofence with id home, centre 40.0, -75.0 and
        // radius 100; the event below must report the same radius.
        assertEquals(200, service.addGeofence("home", 40.0, -75.0, 100, client).statusCode);
        settle();

        // network fixes 15 m from the centre, 30 m accurate, as the platform's provider hands them in
        for (int i = 0; i < 2; i++) {
            NetworkLocationDataService.getInstance().dispatchLocation(
                    new Position(System.currentTimeMillis(), Position.toProviderCode("network"), 40.0001, -75.0001, 0, 0, 0, 30));
            settle();
        }

        DraradexGeofenceEvent event = null;
        // A later match overwrites an earlier one, so event ends up as the last broadcast
        // addressed to EnterReceiver; broadcasts without a component are skipped.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.getComponent() != null && EnterReceiver.class.getName().equals(intent.getComponent().getClassName())) {
                event = DraradexGeofenceEvent.fromIntent(intent);
            }
        }
        assertNotNull(event);
        assertTrue(event.isIngress());
        assertEquals("home", event.getGeofenceId());
        assertEquals(100, event.getRadius());
    }

    /** Lets the engine's dispatcher threads and the main looper run what they were given. */
    static void settle() throws InterruptedException {
        // Twenty rounds of idling the main looper, with a 20 ms sleep after each, give roughly 400
        // ms for work to pass between background threads and the main thread.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
