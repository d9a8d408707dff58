/*
 * Sends an explicit broadcast to GeofenceEventReceiver with a location whose extras describe one
 * geofence ingress. It runs the main looper so the receiver handles the broadcast, then checks the
 * service intent the receiver starts. The event is found by its type among that intent's extras,
 * so the test does not depend on the extra's key.
 */
package com.bratelor.android.geofencev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.bratelor.android.ShadowDeviceSecure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fenrero.models.mobilepresence.MobilePresenceState;

/**
 * The location engine's geofence broadcast (an ingress into a fence, sent as the engine's
 * GeofenceServiceController sends it) is handed on to GeofenceIntentService as an ENTERING event
 * of that fence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class GeofenceEventReceiverTest {

  @Test
  public void engineIngressStartsTheServiceWithAnEnteringEvent() {
    Application app = RuntimeEnvironment.getApplication();
    Bundle extras = new Bundle();
    extras.putString("context", "ingress");
    extras.putString("numGeofences", "1");
    // This is fence entry g_0, numbered from 0 to match numGeofences "1". Its fields are quoted
    // and separated by bars: first the fence id that the event must carry, then its centre, radius
    // and this app's package name.
    extras.putString("g_0", "[\"home-1\"|\"37.5\"|\"-122.25\"|\"150\"|\"" + app.getPackageName() + "\"|\"0.1\"|\"0.2\"]");
    Location location = new Location("draradex");
    location.setLatitude(37.5);
    location.setLongitude(-122.25);
    location.setExtras(extras);
    Intent broadcast = new Intent()
        .setComponent(new ComponentName(app.getPackageName(), GeofenceEventReceiver.class.getName()))
        .putExtra("location", location);

    // The explicit component routes the broadcast straight to the receiver. Idling the main looper
    // next lets onReceive run before the started service is read.
    app.sendBroadcast(broadcast);
    shadowOf(Looper.getMainLooper()).idle();

    Intent started = shadowOf(app).getNextStartedService();
    assertNotNull("no service was started", started);
    assertEquals(GeofenceIntentService.class.getName(), started.getComponent().getClassName());
    GeofenceEvent event = null;
    for (String key : started.getExtras().keySet()) {
      // Every extra is checked, so if more than one held a GeofenceEvent, the last one iterated
      // would be kept.
      if (started.getExtras().get(key) instanceof GeofenceEvent) {
        event = (GeofenceEvent) started.getExtras().get(key);
      }
    }
    assertNotNull("the service got no geofence event", event);
    assertEquals("home-1", event.getGeofenceId());
    assertEquals(MobilePresenceState.ENTERING, event.getPresenceState());
  }
}
