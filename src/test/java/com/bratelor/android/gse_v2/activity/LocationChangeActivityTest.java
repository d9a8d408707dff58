package com.bratelor.android.gse_v2.activity;

import static com.bratelor.android.AppScreens.allowLocation;
import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.buttons;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.longPress;
import static com.bratelor.android.AppScreens.map;
import static com.bratelor.android.AppScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.ShadowPlayServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The getting-started map of a location's circle, opened on a place and radius: a place pressed on
 * the map and saved is its answer, with the radius; cancelled, it answers no place. Its tip closes
 * and shows again (by itself on the first visit only), and Current location shows once the phone
 * knows where it is, and moves the map there. Restarted, the map keeps one handle of the circle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDeviceSecure.class, ShadowPlayServices.Availability.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationChangeActivityTest {
  private static final String PLACE = "com.bratelor.android.gse_v2.activity.LocationChangeActivity.latLong";
  private static final String RADIUS = "com.bratelor.android.gse_v2.activity.LocationChangeActivity.radius";
  private static final LatLng LAKESIDE = new LatLng(59.35, 18.1);

  @Test
  public void aPressedPlaceIsSavedWithTheRadius() {
    LocationChangeActivity screen = open();
    View tip = screen.findViewById(R.id.tooltip_container);
    await(() -> tip.getHeight() > 0);
    draw(screen, "location-change-getting-started");
    View shown = screen.findViewById(android.R.id.content);
    assertEquals(List.of("Close", "Cancel", "?", "Save"), buttons(shown));

    tap(shown, "Close");
    await(() -> tip.getTranslationY() == -tip.getHeight());
    tap(shown, "?");
    await(() -> tip.getTranslationY() == 0f);

    longPress(map(screen, R.id.map_fragment), LAKESIDE);
    tap(shown, "Save");
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertEquals(LAKESIDE, shadowOf(screen).getResultIntent().getParcelableExtra(PLACE));
    assertEquals(300.0, shadowOf(screen).getResultIntent().getDoubleExtra(RADIUS, 0), 0);
  }

  @Test
  public void cancelledItAnswersNoPlace() {
    LocationChangeActivity screen = open();
    longPress(map(screen, R.id.map_fragment), LAKESIDE);
    tap(screen.findViewById(android.R.id.content), "Cancel");
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    assertFalse(shadowOf(screen).getResultIntent().hasExtra(PLACE));
  }

  @Test
  public void currentLocationMovesTheMapToThePhone() {
    LocationChangeActivity screen = open();
    GoogleMap map = map(screen, R.id.map_fragment);
    View current = screen.findViewById(R.id.current_location_button);
    assertFalse(current.isShown());

    Location phone = new Location(LocationManager.GPS_PROVIDER);
    phone.setLatitude(LAKESIDE.latitude);
    phone.setLongitude(LAKESIDE.longitude);
    phone.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, phone);
    // the phone's first fix, as the map's my-location layer reports it
    ((GoogleMap.OnMyLocationChangeListener) ReflectionHelpers.getField(map, "onMyLocationChangeListener")).onMyLocationChange(phone);
    assertTrue(current.isShown());
    tap(screen.findViewById(android.R.id.content), "Current location");
    assertEquals(LAKESIDE, map.getCameraPosition().target);
  }

  @Test
  public void itsTipShowsOnlyOnTheFirstVisit() {
    open().finish();
    LocationChangeActivity again = open();
    View tip = again.findViewById(R.id.tooltip_container);
    await(() -> tip.getHeight() > 0 && tip.getTranslationY() == -tip.getHeight());
  }

  @Test
  public void aRestartedScreenHasOneRadiusHandle() {
    ActivityController<LocationChangeActivity> screen = opened();
    GoogleMap map = map(screen.get(), R.id.map_fragment);
    screen.pause().stop().restart().resume();
    shadowOf(Looper.getMainLooper()).idle();
    // the centre, the circle's label and its draggable handle
    assertEquals(3, map.getMarkers().size());
  }

  /** The map, opened on the seeded Home's place with a radius of 300 m; the app may use the phone's location. */
  private static LocationChangeActivity open() {
    return opened().get();
  }

  private static ActivityController<LocationChangeActivity> opened() {
    Application app = RuntimeEnvironment.getApplication();
    allowLocation(app);
    Intent intent = LocationChangeActivity.createIntent(app, new LatLng(59.33, 18.06), 300);
    return Robolectric.buildActivity(LocationChangeActivity.class, intent).setup().visible();
  }
}
