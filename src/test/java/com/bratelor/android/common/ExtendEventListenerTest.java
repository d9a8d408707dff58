/*
 * Feeds ExtendEventListener a single location update in which both radios report functional, and
 * checks that the recovered alert shows. FenreRo is a dynamic proxy that answers only
 * getLocationEvents. The listener's activity and radio state preference are set directly before
 * subscribing, and the test then idles the main looper until the preference turns true or 10
 * seconds pass.
 */
package com.bratelor.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.rx.SubscriptionManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import fenrero.FenreRo;
import fenrero.models.event.Event;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;

/**
 * A TV hub's radios that were down and report functional again show the recovered confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtendEventListenerTest {

  @Test
  public void radiosFunctionalAgainShowTheRecoveredAlert() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences preferences = app.getSharedPreferences("test", Context.MODE_PRIVATE);
    StringPreference locationId = new StringPreference(preferences, "location", "loc-home");
    // An ENTITY_UPDATE for loc-home whose data marks both the zwave and zigbee radios as
    // functional, as the strings "true".
    Event update = new Event.Builder().setLocationId("loc-home").setEventType(Event.EventType.ENTITY_UPDATE)
        .setData("{\"data\":{\"zwaveRadioFunctional\":\"true\",\"zigbeeRadioFunctional\":\"true\"}}").build();
    // the cloud's location events: the hub's update
    FenreRo fenreRo = (FenreRo) Proxy.newProxyInstance(FenreRo.class.getClassLoader(), new Class<?>[] {FenreRo.class},
        (proxy, method, args) -> method.getName().equals("getLocationEvents")
            ? Observable.just(Collections.singletonList(update)) : null);
    // The proxy returns null for every FenreRo method other than getLocationEvents, so the
    // subscription is the only call that gets data; the bus uses ThreadEnforcer.ANY, so posting
    // from any thread is accepted.
    ExtendEventListener listener = new ExtendEventListener(new BooleanPreference(preferences, "show", false),
        locationId, preferences, fenreRo, new SubscriptionManager(), new Bus(ThreadEnforcer.ANY));
    listener.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The radio state starts false under the key for loc-home, so the update turning it true is
    // what ends the loop below.
    listener.radioStatePreference = new BooleanPreference(preferences, "radio_state|loc-home", false);

    listener.subscribeLocationEvents();
    // The loop idles the main looper about every 20 ms for at most 10 000 ms, which is roughly 500
    // passes, so that work posted to the main thread runs; the latest dialog is checked even if
    // the time runs out.
    for (long end = System.currentTimeMillis() + 10_000; !listener.radioStatePreference.get()
        && System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }

    // The alert must be the most recently created dialog, still showing, with the recovered text
    // in its notification view.
    Dialog alert = ShadowDialog.getLatestDialog();
    assertTrue("no alert is showing", alert != null && alert.isShowing());
    assertEquals(app.getString(R.string.tv_hub_extend_recovered),
        ((TextView) alert.findViewById(R.id.notification_text)).getText().toString());
  }
}
