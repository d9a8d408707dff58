/*
 * Shows a circular geofence on a Google Maps fragment and lets the user move or resize it. Each
 * change is reported to a MapContainerDelegate as a Geofence built from the shared center and
 * radius fields. loadMap must run first: it seeds center and radius, puts a map fragment or a Play
 * Services update fragment in the container, and posts setupMap, whose map-ready callback draws
 * the markers. updateMap then stores the options and either uses the geofence as given or connects
 * a GoogleApiClient, whose location updates arrive in onLocationResult. Drags and long clicks
 * rewrite center or radius and redraw through updateMarkers, while shutDown removes the markers
 * and stops updates.
 */
package com.bratelor.android.location.manager.maps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.geofence.GeoUtils;
import com.bratelor.android.gse_v2.fragment.location.model.WeakLocationCallback;
import com.bratelor.android.location.fragment.PlayServiceUpdateFragment;
import com.bratelor.android.location.manager.maps.model.Geofence;
import com.bratelor.android.location.manager.maps.model.GeographicMapOptions;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ImageUtil;
import com.bratelor.android.util.LocationRequestUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class GoogleMapManager extends LocationCallback
    implements GoogleMap.OnMarkerDragListener, GeographicMapManager {

  /**
   * Fallback center, used until loadMap finds a geofence in its options or a location result
   * arrives.
   */
  private static final LatLng DEFAULT_LOCATION = new LatLng(37.40210723876953, -122.04753875732422);

  private final FragmentActivity activity;
  private final SubscriptionManager subscriptionManager;
  private FusedLocationProviderClient locationClient;
  private GoogleApiClient apiClient;
  private GoogleMap googleMap;
  private FragmentManager fragmentManager;
  private Marker locationMarker;
  private Marker radiusMarker;
  private Circle circle;
  private GeographicMapOptions options;
  /**
   * Set only in updateMap and false until then. A map that becomes ready before the first
   * updateMap therefore has gestures off and no drag or long-click listeners.
   */
  private boolean editable;
  private LatLng center = DEFAULT_LOCATION;
  /**
   * Default radius in meters, which is how CircleOptions.radius reads it. A geofence in loadMap or
   * updateMap replaces it, and marker drags clamp it to the range 150 to 78748.
   */
  private double radius = 450.0;
  private int containerId;
  private MapContainerDelegate delegate;
  /**
   * Kept so that removeLocationUpdates can unregister the exact object that was passed to
   * requestLocationUpdates.
   */
  private WeakLocationCallback weakLocationCallback;

  /**
   * Registered only for editable maps, inside onMapReady after options exist, so the updateMarkers
   * call here can read the options' colors.
   */
  private GoogleMap.OnMapLongClickListener longClickListener = new GoogleMap.OnMapLongClickListener() {
    @Override public void onMapLongClick(LatLng latLng) {
      // Moves the center marker, updates map
      center = latLng;
      // Passing false lets updateMarkers move the radius marker to the new center at the current
      // radius.
      updateMarkers(false);

      // Update the parent with the new settings.
      delegate.onSnapshotReady(null, buildGeofence());
    }
  };

  @Inject GoogleMapManager(Activity activity,
      SubscriptionManager subscriptionManager,
      FusedLocationProviderClient locationClient) {
    // The cast throws ClassCastException if the injected Activity is not a FragmentActivity. The
    // activity supplies strings, colors, the Play Services checks and the API client.
    this.activity = (FragmentActivity) activity;
    this.subscriptionManager = subscriptionManager;
    this.locationClient = locationClient;
  }

  /**
   * Permanently shut down the map manager, and free any associated memory.
   * Once this method is called, the manager will no longer be useful.
   */
  @Override
  public void shutDown() {
    Timber.d("GoogleMapManager: shutDown");

    // clearMarkers also sets googleMap to null, so later updateMarkers and moveCameraTo calls
    // return without drawing. The map fragment itself stays in the container.
    clearMarkers();
    stopLocationUpdates();

    // Cancels the location-settings check from startLocationUpdates if it is still pending.
    subscriptionManager.unsubscribeAll();
  }

  /**
   * Create a new map, and load it into the provided container
   *
   * @param options     options for the map
   * @param containerId view id to load map into
   */
  @Override
  public void loadMap(GeographicMapOptions options, MapContainerDelegate delegate, FragmentManager fragmentManager, final int containerId) {
    Timber.d("GoogleMapManager: loadMap");
    // Setting center here matters because addMapFragment uses it as the initial camera position.
    final Optional<Geofence> geofence = options.getGeofence();
    if (geofence.isPresent()) {
      this.center = new LatLng(geofence.get().getLatitude(), geofence.get().getLongitude());
      this.radius = geofence.get().getRadius();
    }
    this.delegate = delegate;
    this.containerId = containerId;
    this.fragmentManager = fragmentManager;

    // Must come after the field assignments, since findMapFragment later reads containerId and
    // fragmentManager.
    addMapFragment(fragmentManager, containerId);

    // commit() in addMapFragment only schedules the transaction. Posting setupMap to the main
    // looper queues it behind that work, so findMapFragment can see the new fragment.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        setupMap();
      }
    });
  }

  /**
   * Update the current map's display options
   */
  @Override
  @SuppressLint("MissingPermission")
  public void updateMap(GeographicMapOptions options) {
    Timber.d("GoogleMapManager: updateMap");
    // Only loadMap sets fragmentManager, so a null here means loadMap has not run.
    if (fragmentManager == null) {
      throw new IllegalStateException("loadMap must be called before updateMap");
    }
    this.options = options;
    this.editable = options.getCanEditGeofence();

    final Optional<Geofence> geofence = options.getGeofence();
    final boolean detectLoc = options.getCanDetectCurrentLocation();
    // Three cases. A geofence with detection off uses the geofence. A geofence with detection on
    // and a client already built only moves the camera. A geofence with detection on but no
    // client, or no geofence at all, rebuilds the client below.
    if (geofence.isPresent() && (!detectLoc || apiClient != null)) {
      if (detectLoc) {
        // With detection on, only the camera moves to the result of getLastLocation(); center and radius stay
        // unchanged.
        locationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
          @Override public void onSuccess(Location location) {
            if (location != null) {
              // moveCameraTo does nothing until the map is ready, and a null last location leaves
              // the camera where it is.
              moveCameraTo(location);
            }
          }
        });
      } else {
        this.center = new LatLng(geofence.get().getLatitude(), geofence.get().getLongitude());
        this.radius = geofence.get().getRadius();
        updateMarkers(false);
      }
    } else {
      // The old client and its callback are released first, so they stop delivering before the new
      // client connects. Unlike stopLocationUpdates, this also clears weakLocationCallback.
      if (apiClient != null) {
        if (weakLocationCallback != null) {
          locationClient.removeLocationUpdates(weakLocationCallback);
          weakLocationCallback = null;
        }
        apiClient.disconnect();
        apiClient = null;
      }
      buildGoogleApiClient();
    }
  }

  /**
   * onMarkerDrag and onMarkerDragStart change the radius only when the dragged marker is radiusMarker.
   * onMarkerDragEnd always passes false, so the radius marker is repositioned.
   */
  @Override
  public void onMarkerDrag(Marker marker) {
    updateFromMarker(marker, marker.equals(radiusMarker));
  }

  @Override
  public void onMarkerDragStart(Marker marker) {
    updateFromMarker(marker, marker.equals(radiusMarker));
  }

  @Override
  public void onMarkerDragEnd(Marker marker) {
    updateFromMarker(marker, false);
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    Timber.i("GoogleMapManager: onLocationResult");
    // An empty result ends updates. stopLocationUpdates acts only if the client is connected.
    if (locationResult.getLocations().isEmpty()) {
      stopLocationUpdates();
    } else {
      // Only the last location in the batch is used; for example, of three fixes the third sets
      // center.
      int lastIndex = locationResult.getLocations().size() - 1;
      Location lastLocation = locationResult.getLocations().get(lastIndex);

      // center changes on both branches below, so the next buildGeofence reports this location
      // even when only the camera moves.
      center = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

      // With no options yet, because updateMap has not run, nothing is drawn or reported, but
      // center is still updated.
      if (options != null) {
        if (!options.getCanDetectCurrentLocation()) {
          updateMarkers(false);
          delegate.onSnapshotReady(null, buildGeofence());
        } else {
          moveCameraTo(lastLocation);
        }
      }
    }
  }

  /**
   * Update the location markers on the map to the current
   * center and radius.
   */
  private void updateMarkers(boolean changingRadius) {
    // Calls made before the map is ready, or after clearMarkers, are ignored. onMapReady draws the
    // markers once options exist.
    if (googleMap == null) {
      return;
    }

    if (locationMarker == null) {
      locationMarker = googleMap.addMarker(new MarkerOptions()
          .position(center)
          .draggable(true)
          .snippet(activity.getString(R.string.location_center)));
    }

    // While the radius marker is being dragged (changingRadius is true) it is neither created nor
    // moved, so it stays under the user's finger. Read-only maps never get one.
    if (!changingRadius && editable && radiusMarker == null) {
      radiusMarker = googleMap.addMarker(new MarkerOptions()
          .position(GeoUtils.offsetLatitude(center, radius))
          .title(activity.getString(R.string.location_radius))
          .snippet(activity.getString(R.string.location_edit_subtext))
          .anchor(0.5f, 0.5f)
          .icon(ImageUtil.createMarkerIcon(activity))
          .draggable(true));
    }

    if (circle == null) {
      // Needs non-null options for the colors. Each path that reaches here either checks options
      // or runs only after updateMap or onMapReady has seen them set.
      circle = googleMap.addCircle(new CircleOptions()
          .center(center)
          .radius(radius)
          .strokeColor(ContextCompat.getColor(activity, options.getGeofenceBorderColor()))
          .strokeWidth(4f)
          .fillColor(ContextCompat.getColor(activity, options.getGeofenceFillColor())));
    }

    locationMarker.setPosition(center);
    if (!changingRadius && radiusMarker != null) {
      radiusMarker.setPosition(GeoUtils.offsetLatitude(center, radius));
    }
    circle.setCenter(center);
    circle.setRadius(radius);
    // The camera recenters on every update, including during drags.
    googleMap.moveCamera(CameraUpdateFactory.newLatLng(center));
  }

  /**
   * Updates the center location or the radius based on the marker that is moved.
   */
  private void updateFromMarker(Marker marker, boolean changingRadius) {
    if (marker.equals(locationMarker)) {
      center = locationMarker.getPosition();
    } else if (marker.equals(radiusMarker)) {
      // The radius is the haversine distance between the two markers, clamped to the range 150 to
      // 78748. A reading of 90 becomes 150, 100000 becomes 78748, and 500 stays 500.
      radius = Math.min(Math.max(GeoUtils.haversineDistance(radiusMarker.getPosition(), locationMarker.getPosition()), 150), 78748);
    }

    updateMarkers(changingRadius);
    // The delegate gets a null bitmap here. Only setupMapLoadedCallback sends a real snapshot.
    delegate.onSnapshotReady(null, buildGeofence());
  }

  private void setupMap() {
    // Checked again at post time. On failure the delegate is told and no map callback is
    // registered.
    if (getPlayServicesAvailability() != ConnectionResult.SUCCESS) {
      delegate.onPlayServicesError();
      return;
    }

    // Absent when the container holds the update fragment or nothing at all, in which case
    // setupMap ends without a map.
    final Optional<SupportMapFragment> mapFragmentOpt = findMapFragment();
    if (mapFragmentOpt.isPresent()) {
      mapFragmentOpt.get().getMapAsync(new OnMapReadyCallback() {
        @Override public void onMapReady(GoogleMap map) {
          googleMap = map;
          // Update the various ui controls on the map
          googleMap.getUiSettings().setMyLocationButtonEnabled(false);
          googleMap.getUiSettings().setZoomGesturesEnabled(editable);
          googleMap.getUiSettings().setScrollGesturesEnabled(editable);
          googleMap.getUiSettings().setZoomControlsEnabled(false);

          // Registered before the markers are drawn, so the loaded callback can snapshot them or
          // fit the camera around them.
          setupMapLoadedCallback();
          if (options != null) {
            if (editable) {
              googleMap.setOnMarkerDragListener(GoogleMapManager.this);
              googleMap.setOnMapLongClickListener(longClickListener);
            }
            updateMarkers(false);
            // onGeofenceChanged is sent only from here, once per map-ready callback, and not on
            // later edits.
            delegate.onGeofenceChanged(buildGeofence());
          }
        }
      });
    }
  }

  private Geofence buildGeofence() {
    return new Geofence.Builder()
        .setLatitude(center.latitude)
        .setLongitude(center.longitude)
        .setRadius(radius)
        .build();
  }

  /**
   * Remove all location markers from the map (Does not clean up map fragment)
   */
  private void clearMarkers() {
    if (locationMarker != null) {
      locationMarker.remove();
    }
    if (radiusMarker != null) {
      radiusMarker.remove();
    }
    if (circle != null) {
      circle.remove();
    }
    locationMarker = null;
    radiusMarker = null;
    circle = null;
    googleMap = null;
  }

  /**
   * Configure the map to snap a related photo once it has finished loading, or
   * if we are editing it, fit the camera around the geofence
   */
  private void setupMapLoadedCallback() {
    googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
      @Override public void onMapLoaded() {
        if (!editable) {
          googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override public void onSnapshotReady(Bitmap bitmap) {
              delegate.onSnapshotReady(bitmap, buildGeofence());
            }
          });
        } else {
          // The bounds span 1.7 times the radius around center, with padding 0; for example, a
          // radius of 450 gives 765.
          LatLngBounds bounds = GeoUtils.boundsAround(center, radius * 1.7);
          googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
          delegate.onSnapshotReady(null, buildGeofence());
        }
      }
    });
  }

  @SuppressLint("MissingPermission")
  private void moveCameraTo(Location location) {
    if (googleMap != null) {
      LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
      // Turns on the my-location layer. The permission lint check is suppressed here, so location
      // permission must already be granted before this runs.
      googleMap.setMyLocationEnabled(true);
      googleMap.moveCamera(CameraUpdateFactory.newLatLng(loc));
    }
  }

  @SuppressLint("MissingPermission")
  private void startLocationUpdates() {
    Timber.d("GoogleMapManager: onConnectToGoogleApiClientSuccess");

    // Added to subscriptionManager so that shutDown can cancel it.
    subscriptionManager.add(LocationRequestUtil.checkLocationSettings(activity, apiClient, false)
        .subscribe(new OnErrorObserver<Boolean>() {
          @Override public void onNext(Boolean enabled) {
            handleSettingsResult(enabled);
          }

          @Override public void onError(Throwable error) {
            Timber.d("onError checking location settings");
          }

          void handleSettingsResult(Boolean enabled) {
            if (enabled) {
              Timber.d("GoogleMapManager: Requesting current location");
              final LocationRequest locationRequest = LocationRequestUtil.highAccuracyRequest;
              weakLocationCallback = new WeakLocationCallback(GoogleMapManager.this);
              // Updates are delivered through weakLocationCallback, which wraps this manager;
              // stopLocationUpdates and updateMap remove that same object.
              locationClient.requestLocationUpdates(locationRequest, weakLocationCallback, null);
            } else {
              Timber.d("GoogleMapManager: Location Services disabled, Loading map with default configuration");
              // With the client dropped, the next updateMap call that has a geofence and detection
              // on rebuilds it.
              apiClient.disconnect();
              apiClient = null;
            }
          }
        }));
  }

  private void buildGoogleApiClient() {
    Timber.d("GoogleMapManager: setupGoogleApiClient");
    // Connecting is asynchronous. startLocationUpdates runs from onConnected, and connection
    // failures are only logged.
    apiClient = new GoogleApiClient.Builder(activity)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
          @Override public void onConnected(Bundle bundle) {
            startLocationUpdates();
          }

          @Override public void onConnectionSuspended(int cause) {
            Timber.d("Google API client connected suspended!");
          }
        })
        .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
          @Override public void onConnectionFailed(ConnectionResult connectionResult) {
            Timber.d("Google Api connection failed: %s", connectionResult.toString());
          }
        })
        .build();
    apiClient.connect();
  }

  private void stopLocationUpdates() {
    // A client that exists but has not connected yet is left alone, and weakLocationCallback stays
    // set here.
    if (apiClient != null && apiClient.isConnected()) {
      if (weakLocationCallback != null) {
        locationClient.removeLocationUpdates(weakLocationCallback);
      }
      apiClient.disconnect();
      apiClient = null;
    }
  }

  private Optional<SupportMapFragment> findMapFragment() {
    Optional<SupportMapFragment> mapFragment = Optional.absent();

    // fragmentManager and containerId both come from loadMap.
    final Fragment fragment = fragmentManager.findFragmentById(containerId);
    if (fragment instanceof SupportMapFragment) {
      mapFragment = Optional.of((SupportMapFragment) fragment);
    }

    return mapFragment;
  }

  private void addMapFragment(FragmentManager fragmentManager, int containerId) {
    FragmentTransaction ft = fragmentManager.beginTransaction();

    final int availability = getPlayServicesAvailability();
    // If an update is required, the update fragment shows SERVICE_DISABLED when the Play Services
    // package is disabled, and the update code when it is enabled or missing. SERVICE_DISABLED
    // shows itself. Any other value, including success, gets a map fragment at zoom 14 on center.
    if (availability == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
      try {
        int error = !isGooglePlayServicesEnabled() ? ConnectionResult.SERVICE_DISABLED : availability;
        ft = showPlayServiceUpdate(error, containerId, ft);
      } catch (PackageManager.NameNotFoundException e) {
        ft = showPlayServiceUpdate(availability, containerId, ft);
      }
    } else if (availability == ConnectionResult.SERVICE_DISABLED) {
      ft = showPlayServiceUpdate(availability, containerId, ft);
    } else {
      CameraPosition camera = CameraPosition.fromLatLngZoom(center, 14.0f);
      ft.replace(containerId, SupportMapFragment.newInstance(new GoogleMapOptions().camera(camera)));
    }

    // The commit is asynchronous, which is why loadMap posts setupMap.
    ft.commit();
  }

  private int getPlayServicesAvailability() {
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
  }

  /**
   * Determine if Google Play Services is enabled and available on the current phone.
   */
  private boolean isGooglePlayServicesEnabled() throws PackageManager.NameNotFoundException {
    try {
      // Looks up the Play Services package. A NameNotFoundException is logged and then rethrown
      // for addMapFragment to handle.
      ApplicationInfo info = activity.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
      return info.enabled;
    } catch (PackageManager.NameNotFoundException e) {
      Timber.d(e, "GooglePlayServices cannot be found on the system");
      throw e;
    }
  }

  private FragmentTransaction showPlayServiceUpdate(int availability, int containerId, FragmentTransaction ft) {
    ft.replace(containerId, PlayServiceUpdateFragment.newInstance(availability));
    return ft;
  }
}
