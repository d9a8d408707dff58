package com.bratelor.android;

import static org.junit.Assert.assertEquals;

import com.bratelor.android.clientconn.ClientConnService;

import fenrero.models.event.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The client connection service, started as Android starts it, opens the signed-in user's client
 * connection (the event stream of the current location); a device that changes (the lamp switched
 * on, as its tile does it) arrives there as an event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ClientConnServiceTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aDeviceEventArrivesOverTheClientConnection() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    app.locationManager.applyStoredLocation();
    Robolectric.buildService(ClientConnService.class).create();
    Screens.await(app.fenreRo::isClientConnStarted);
    List<Event> events = new CopyOnWriteArrayList<>();
    app.fenreRo.getClientConnEventObservable().subscribe(events::add);

    app.fenreRo.executeDeviceTileAction("loc-home", "dev-lamp", "on").toBlocking().firstOrDefault(null);
    Screens.await(() -> events.stream().anyMatch(event -> event.getDeviceId().isPresent()));
    Event event = events.stream().filter(e -> e.getDeviceId().isPresent()).findFirst().get();
    assertEquals("dev-lamp", event.getDeviceId().get());
    assertEquals("switch", event.getName().get());
    assertEquals("on", event.getValue());
  }
}
