/*
 * Exercises the location settings screen against the signed-in test account; each test reaches it
 * the way a user does, through openSettings from the main screen's drawer. Screen contents are
 * read with rows, which keeps only children that have been laid out with some width. The map
 * screen is started for a result, but Robolectric does not carry that result back by itself. So a
 * test builds LocationChangeActivity from the intent openMap captured, finishes it, and passes its
 * result code and intent to the settings with receiveResult before tapping the save item. Saved
 * values are then checked by loading "loc-home" from signedIn.fenreRo() and blocking for its last
 * emission.
 */
package com.bratelor.android.location.fragment;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.buttons;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.longPress;
import static com.bratelor.android.AppScreens.map;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.scrolledTo;
import static com.bratelor.android.AppScreens.shown;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.ShadowPlayServices;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.data.TemperatureFormat;
import com.bratelor.android.location.activity.LocationChangeActivity;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.google.android.gms.maps.model.LatLng;

import fenrero.CreateLocationRequest;
import fenrero.models.location.Location;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Location settings, as the drawer opens them: the location's hub and its modes show as rows, one
 * under another (a location without a hub, its "No hub" row), and the temperature scales side by side;
 * the screen scrolls to its modes, Set location and the scales, and a scale tapped there is saved as the
 * location's. Set location opens the map of the
 * location's circle: a place pressed there and saved, then saved with the settings, is the
 * location's in the cloud; cancelled, the location keeps its own. The map's tip closes and shows
 * again, and with the phone's location off, Current location asks to turn it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDeviceSecure.class, ShadowPlayServices.Availability.class, ShadowPlayServices.Geofencing.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationSettingsTest {
  // The latitude and longitude long-pressed on the map: the save test expects them on the
  // location, and the cancel test expects the seeded coordinates instead.
  private static final LatLng LAKESIDE = new LatLng(59.35, 18.1);

  // Every test calls signIn first; openSettings builds the main screen and expects a signed-in
  // account with the seeded "Home" location.
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void theHubTheModesAndTheScalesShow() throws Exception {
    signedIn.signIn();
    FragmentWrapperActivity settings = openSettings();
    // The modes list fills as the location loads, so the test waits for three laid-out rows before
    // it asserts their order.
    await(() -> rows(settings, R.id.modes_list).size() == 3);
    assertEquals(List.of("Home", "Away", "Night"), rows(settings, R.id.modes_list));
    // The hub's single row gives two texts, its name then its status, which rows flattens into one
    // list.
    assertEquals(List.of("Home Hub", "ACTIVE"), rows(settings, R.id.hubs_list));
    // The segmented control is read like a list: its laid-out children give the Fahrenheit title,
    // then the Celsius title.
    assertEquals(List.of(TemperatureFormat.FAHRENHEIT.getTitle(), TemperatureFormat.CELSIUS.getTitle()),
        rows(settings, R.id.temperature_display_select_segmented_control));

    // the phone's screen shows the lower rows once scrolled to; °F tapped and saved is the location's scale
    for (View mode : shown(settings.findViewById(R.id.modes_list), BasicSelectableElementView.class)) scrolledTo(mode);
    touch(scrolledTo(shownWithText(settings.findViewById(R.id.temperature_display_select_segmented_control),
        TextView.class, TemperatureFormat.FAHRENHEIT.getTitle())));
    // The custom menu item is the save action; the screen finishing shows the save has gone
    // through, and only then is the cloud read.
    tap(settings.findViewById(R.id.custom_menu_item_textview));
    await(settings::isFinishing);
    // toBlocking().last() waits for the observable to complete and takes its final location, so
    // the scale checked is the stored one.
    assertEquals(Location.TemperatureScale.F, signedIn.fenreRo().loadLocation("loc-home").toBlocking().last().getTemperatureScale());

    // A second location with only a name and a country code, so it has no hub; single() expects
    // exactly one location to be emitted.
    Location noHub = signedIn.fenreRo().createLocation(new CreateLocationRequest.Builder()
        .setName("Boathouse").setCountryCode("SE").build()).toBlocking().single();
    // The new id goes in both argument places, as openSettings' flow does for "loc-home".
    Intent intent = FragmentWrapperActivity.createIntent(settings, EditLocationFragment.class,
        EditLocationFragment.buildArguments(new EditLocationArguments(noHub.getId(), noHub.getId())),
        AncillaryActivity.Transition.SLIDE_IN);
    FragmentWrapperActivity boathouse = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
    // The hubs row appears only after the location loads, so the test waits for at least one
    // laid-out row; the No hub string must then be its only text.
    await(() -> !rows(boathouse, R.id.hubs_list).isEmpty());
    assertEquals(List.of(boathouse.getString(R.string.no_hub)), rows(boathouse, R.id.hubs_list));
  }

  @Test
  public void aPlaceChosenOnTheMapIsSavedWithTheLocation() throws Exception {
    signedIn.signIn();
    FragmentWrapperActivity settings = openSettings();
    // The map must be built from this captured intent so its result can later be delivered against
    // the same request.
    ShadowActivity.IntentForResult change = openMap(settings);
    LocationChangeActivity map = Robolectric.buildActivity(LocationChangeActivity.class, change.intent).setup().visible().get();
    View tip = map.findViewById(R.id.activity_location_change_tooltip_container);
    View help = map.findViewById(R.id.activity_location_change_help_container);
    // On opening, the tip is laid out with a height and the help container is fully transparent.
    await(() -> tip.getHeight() > 0 && help.getAlpha() == 0f);
    draw(map, "location-change");
    View shown = map.findViewById(android.R.id.content);
    // Buttons are read from the content view in layout order, so this also fixes their order.
    assertEquals(List.of("Current location", "Close", "Cancel", "?", "Save"), buttons(shown));

    tap(shown, "Close");
    // Close moves the tip up by its own height and fades help in; for a 120 px tip, translationY
    // becomes -120 and alpha 1. Tapping "?" reverses both, back to 0 and 0.
    await(() -> tip.getTranslationY() == -tip.getHeight() && help.getAlpha() == 1f);
    tap(shown, "?");
    await(() -> tip.getTranslationY() == 0f && help.getAlpha() == 0f);

    longPress(map(map, R.id.activity_location_change_map_container), LAKESIDE);
    tap(shown, "Save");
    // Save finishes the map right away with RESULT_OK, so no await is needed here.
    assertTrue(map.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
    shadowOf(settings).receiveResult(change.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
    tap(settings.findViewById(R.id.custom_menu_item_textview));
    await(settings::isFinishing);
    Location home = signedIn.fenreRo().loadLocation("loc-home").toBlocking().last();
    // A tolerance of 1e-4 allows for the round trip of the coordinates; the region radius must
    // come back as exactly 150.
    assertEquals(LAKESIDE.latitude, home.getLatitude().get(), 1e-4);
    assertEquals(LAKESIDE.longitude, home.getLongitude().get(), 1e-4);
    assertEquals(150, home.getRegionRadius().get().intValue());
  }

  @Test
  public void cancelledTheLocationKeepsItsPlace() throws Exception {
    signedIn.signIn();
    FragmentWrapperActivity settings = openSettings();
    ShadowActivity.IntentForResult change = openMap(settings);
    LocationChangeActivity map = Robolectric.buildActivity(LocationChangeActivity.class, change.intent).setup().visible().get();
    longPress(map(map, R.id.activity_location_change_map_container), LAKESIDE);
    // The place was long-pressed before Cancel, so the test shows that cancelling drops a chosen
    // place.
    tap(map.findViewById(android.R.id.content), "Cancel");
    assertTrue(map.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
    // The cancel result is still handed to the settings, so the screen sees the cancellation
    // before saving.
    shadowOf(settings).receiveResult(change.intent, Activity.RESULT_CANCELED, shadowOf(map).getResultIntent());
    tap(settings.findViewById(R.id.custom_menu_item_textview));
    await(settings::isFinishing);
    Location home = signedIn.fenreRo().loadLocation("loc-home").toBlocking().last();
    // These are the seeded coordinates; a saved LAKESIDE would be off by 0.02 and 0.04, far beyond
    // the tolerance of 1e-4.
    assertEquals(59.33, home.getLatitude().get(), 1e-4);
    assertEquals(18.06, home.getLongitude().get(), 1e-4);
  }

  @Test
  public void withTheLocationOffCurrentLocationAsksToTurnItOn() throws Exception {
    LocationManager location = (LocationManager) signedIn.signIn().getSystemService(Context.LOCATION_SERVICE);
    // Both the GPS and the network providers are turned off, so no location source is enabled.
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    FragmentWrapperActivity settings = openSettings();
    LocationChangeActivity map = Robolectric.buildActivity(LocationChangeActivity.class, openMap(settings).intent).setup().visible().get();
    tap(map.findViewById(android.R.id.content), "Current location");
    // The dialog is found by its string resource's text.
    Dialog ask = awaitDialog(map.getString(R.string.location_change_material_dialog_fragment_create_3));
    tap(ask.findViewById(R.id.positive_button));
    // The positive button must start the system's location source settings, checked by the action
    // of the map's next started activity.
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map).getNextStartedActivity().getAction());
  }

  /** Location settings, from the main screen's drawer. */
  private static FragmentWrapperActivity openSettings() throws InterruptedException {
    // The drawer is opened without animation, so its header is in place at once.
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    ((DrawerLayout) main.get().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    // The settings button is tapped only once the current location's header shows "Home".
    await(() -> texts(main.get().findViewById(R.id.current_location_view)).contains("Home"));
    tap(main.get().findViewById(R.id.location_settings_button));
    FragmentWrapperActivity settings = openWrappedOnTop(main, EditLocationFragment.class);
    await(() -> texts(settings.findViewById(R.id.hubs_list)).contains("Home Hub")); // the location is in
    return settings;
  }

  /** Set location, scrolled to: the map screen that the settings start. */
  private static ShadowActivity.IntentForResult openMap(FragmentWrapperActivity settings) {
    // Set location sits low on the screen, so it is scrolled into view before being touched.
    touch(scrolledTo(settings.findViewById(R.id.set_location_button)));
    ShadowActivity.IntentForResult change = shadowOf(settings).getNextStartedActivityForResult();
    // The next activity the settings start for a result must be the map screen; otherwise the test
    // fails here.
    assertEquals(LocationChangeActivity.class.getName(), change.intent.getComponent().getClassName());
    return change;
  }

  /** The texts of a list's rows that are laid out (not squeezed to no width). */
  private static List<String> rows(Activity screen, int list) {
    ViewGroup rows = (ViewGroup) screen.findViewById(list);
    List<String> shown = new ArrayList<>();
    // A child with zero width adds nothing; each laid-out child adds all of its texts, in child
    // order, and a list with no laid-out child gives an empty list.
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (rows.getChildAt(i).getWidth() > 0) shown.addAll(texts(rows.getChildAt(i)));
    }
    return shown;
  }
}
