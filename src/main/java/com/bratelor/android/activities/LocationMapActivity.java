/*
 * Lets the user pick a circular area on a Google map, using a draggable centre marker, a draggable
 * edge dot that sets the radius, a fixed label beside that dot and a filled circle. The starting
 * centre, radius and auto-GPS flag come from the launching intent. Every change to the centre or
 * radius rewrites them into an OK result, while back or up swaps in a cancelled one. Overlays are
 * built only once the map is ready and location permission is granted. With auto-GPS on, each
 * resume connects a location client whose fixes move the centre until one lands within 3 metres of
 * it.
 */
package com.bratelor.android.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.geofence.GeoUtils;
import com.bratelor.android.util.LocationRequestUtil;
import com.bratelor.android.permission.PermissionManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity for selecting a geofence area using the google map api.
 * <p>
 * Geofence location and radius is determined by a marker on the map and a circle for the radius.
 */
public final class LocationMapActivity extends BaseActivity implements LocationListener, GoogleMap.OnMarkerDragListener {
    /**
     * In metres, the unit a map Circle radius uses; also the fallback when the intent carries no
     * radius extra.
     */
    private static final double DEFAULT_RADIUS = 450;
    public static final LatLng DEFAULT_LOCATION = new LatLng(37.44758605957031, -122.15949249267578);
    /**
     * Permission group id for PermissionManager; the two request codes below tell
     * onRequestPermissionsResult whether map setup or GPS made the request.
     */
    private static final int GROUP_LOCATION = 1;
    private static final int REQUEST_MAP_LOCATION = 1;
    private static final int REQUEST_AUTO_GPS = 2;

    @Inject
    BooleanPreference wayfinderPreference;

    @Inject
    PermissionManager permissionManager;

    /**
     * Current centre, shared by the overlays, the result intent and the GPS distance check.
     */
    LatLng location;
    GoogleMap map;
    private Circle radiusCircle;
    private Marker locationMarker;
    private Marker radiusMarker;
    private Marker labelMarker;
    /**
     * In metres; dragging the edge dot keeps it between 150 and 78748.
     */
    private double radius;
    private SmartAlert alert = SmartAlert.create();
    /**
     * Turned off by the first fix within 3 m of the centre, which stops further GPS moves for this
     * instance.
     */
    private boolean autoSelectGps;
    GoogleApiClient apiClient;

    /**
     * Starts at the default centre and radius with auto-GPS on, so the centre follows the device
     * once permission allows.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LocationMapActivity.class);
        intent.putExtra("com.bratelor.android.gse_v2.activity.LocationChangeActivity.latLong", DEFAULT_LOCATION);
        intent.putExtra("com.bratelor.android.gse_v2.activity.LocationChangeActivity.radius", DEFAULT_RADIUS);
        intent.putExtra("AUTO_SELECT_GPS_KEY", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_map_container);

        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // These extra keys are shared with createIntent and updateResult, so the caller reads the
        // result under the same names.
        location = (LatLng) getIntent().getParcelableExtra("com.bratelor.android.gse_v2.activity.LocationChangeActivity.latLong");
        radius = getIntent().getDoubleExtra("com.bratelor.android.gse_v2.activity.LocationChangeActivity.radius", DEFAULT_RADIUS);
        autoSelectGps = getIntent().getBooleanExtra("AUTO_SELECT_GPS_KEY", false);

        // Sets an OK result at once, so leaving through Done without any change still returns the
        // starting centre and radius.
        updateResult();

        // Overlays need both the ready map and location permission; without permission, the flow
        // continues in onRequestPermissionsResult under REQUEST_MAP_LOCATION.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                LocationMapActivity.this.map = googleMap;
                if (permissionManager.isGroupGranted(GROUP_LOCATION)) {
                    setupMap();
                } else {
                    ActivityCompat.requestPermissions(
                            LocationMapActivity.this,
                            permissionManager.getPermissionsForGroup(GROUP_LOCATION),
                            REQUEST_MAP_LOCATION
                    );
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial of either request shows the same alert; after a map denial the overlays are
        // never built and a long press does nothing.
        if (permissionManager.isGrantResultGranted(grantResults)) {
            switch (requestCode) {
                case REQUEST_MAP_LOCATION:
                    setupMap();
                    break;
                case REQUEST_AUTO_GPS:
                    connectGoogleApi();
                    break;
            }
        } else {
            alert = new SmartAlert.Builder(this).appendMessageResource(R.string.gse_location_required).build().show();
        }
    }

    @Override
    protected void resolveDependencies(ActivityComponent applicationComponent) {
        super.resolveDependencies(applicationComponent);
        applicationComponent.injectLocationMapActivity(this);
    }

    /**
     * Requires map and location to be set. It creates the overlays that updateOverlays,
     * updateRadius and onMarkerMoved later move, so none of those may run before it; this is why
     * onLocationChanged checks radiusCircle first.
     */
    @SuppressLint("MissingPermission")
    final void setupMap() {
        map.setMyLocationEnabled(true);
        map.setOnMarkerDragListener(this);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        // A long press moves the centre to the pressed point and brings every overlay along.
        map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                location = latLng;
                updateOverlays();
            }
        });

        locationMarker = map.addMarker(new MarkerOptions().position(location));
        locationMarker.setDraggable(true);
        locationMarker.setTitle(getResources().getString(R.string.gse_location_marker_moving_text));

        // The edge icon is a square bitmap of side dim with the pin drawn centred in it; for
        // example, dim 48 and iconDim 24 give padding 12, so the pin spans 12 to 36.
        final int dim = getResources().getDimensionPixelSize(R.dimen.gse_dash_image_width);
        final int iconDim = getResources().getDimensionPixelSize(R.dimen.gse_location_change_icon_width);
        final int padding = (dim - iconDim) / 2;
        final Bitmap bitmap = Bitmap.createBitmap(dim, dim, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        // This descriptor is made before the pin is drawn and is used for the draggable edge dot;
        // the label marker uses the descriptor made after drawing.
        final BitmapDescriptor dotBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);

        final Drawable locationIcon = getResources().getDrawable(R.drawable.icon_pin_sm_func_default);
        locationIcon.setBounds(padding, padding, padding + iconDim, padding + iconDim);
        locationIcon.draw(canvas);

        final BitmapDescriptor locationIconDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        // The label and the edge dot start at the same point, derived from the centre and radius
        // by GeoUtils.offsetLatitude.
        final LatLng dashLatLng = GeoUtils.offsetLatitude(location, radius);

        labelMarker = map.addMarker(new MarkerOptions()
                .position(dashLatLng)
                .title(getResources().getString(R.string.location_radius_marker_label))
                .snippet(getResources().getString(R.string.gse_location_drag_dash))
                .anchor(0.5f, 0.5f)
                        .icon(locationIconDescriptor)
        );
        // Only the edge dot drags, so the radius can change only through radiusMarker.
        labelMarker.setDraggable(false);

        radiusMarker = map.addMarker(new MarkerOptions().position(dashLatLng).anchor(0.5f, 0.5f).icon(dotBitmap));
        radiusMarker.setDraggable(true);

        CircleOptions circleOptions = new CircleOptions()
                .center(location)
                .radius(radius)
                .strokeColor(getResources().getColor(R.color.bratelor_teal))
                .strokeWidth(4.0f)
                .fillColor(getResources().getColor(R.color.bratelor_teal_translucent));
        radiusCircle = map.addCircle(circleOptions);

        // Zoom 14 shows the centre right away; once tiles load, onMapLoaded animates the camera to
        // fit the whole circle.
        CameraPosition cameraPosition =
                CameraPosition.builder()
                        .target(location)
                        .zoom(14.0f)
                        .build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        map.moveCamera(cameraUpdate);

        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                zoomToRadius(true);
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void connectGoogleApi() {
        // An existing client is reused. On connect, the client asks the fused provider for updates
        // using the LocationRequestUtil request, and those updates are delivered to
        // onLocationChanged.
        if (apiClient == null) {
            GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    LocationRequest locationRequest = LocationRequestUtil.highAccuracyRequest;

                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, LocationMapActivity.this);
                }

                @Override
                public void onConnectionSuspended(int i) {

                }
            };
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult connectionResult) {
                    Timber.d("Google Api connection failed: " + connectionResult.toString());
                }
            };

            apiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(callbacks)
                    .addOnConnectionFailedListener(onConnectionFailedListener)
                    .build();

        }

        apiClient.connect();
    }

    private void disconnectGoogleApi() {
        // Updates are removed only from a connected client; a client that is still connecting is
        // just disconnected.
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            }
            apiClient.disconnect();
            // Clearing the field makes the next connectGoogleApi build a fresh client.
            apiClient = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on each resume, so GPS restarts after onStop until a close fix clears
        // autoSelectGps.
        if (autoSelectGps) {
            if (permissionManager.isGroupGranted(GROUP_LOCATION)) {
                connectGoogleApi();
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        permissionManager.getPermissionsForGroup(GROUP_LOCATION),
                        REQUEST_AUTO_GPS
                );
            }
        }

        // The preference is set before the wayfinder screen starts, so that screen opens only once
        // even if this activity resumes again.
        if (!wayfinderPreference.get()) {
            wayfinderPreference.set(true);
            WayfinderActivity.start(this, WayfinderActivity.Wayfinders.MAP);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops updates and drops the client whenever the screen is no longer visible; onResume
        // reconnects.
        disconnectGoogleApi();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_location_change, menu);

        final MenuItem saveItem = menu.findItem(R.id.edit_menu_save);
        final TextView doneView = (TextView) MenuItemCompat.getActionView(saveItem).findViewById(R.id.custom_menu_textview);
        doneView.setText(R.string.done_action_item);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done only finishes, keeping whatever result updateResult last set.
                finish();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        boolean result;
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up cancels before finishing, so the caller gets no area.
                cancelResult();
                this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(menuItem);
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        cancelResult();
        super.onBackPressed();
    }

    /**
     * Moves every overlay to the current centre and recomputes the edge point from the unchanged
     * radius, then refreshes the result.
     */
    final void updateOverlays() {
        radiusCircle.setCenter(location);
        locationMarker.setPosition(location);

        final LatLng dashLatLng = GeoUtils.offsetLatitude(location, radius);
        radiusMarker.setPosition(dashLatLng);
        labelMarker.setPosition(dashLatLng);

        updateResult();
    }

    private void updateRadius() {
        radiusCircle.setRadius(radius);
        updateResult();
    }

    private Intent resultIntent;

    /**
     * One intent is reused and its extras overwritten, so the result always carries the latest
     * centre and radius; a change after cancelResult sets OK again.
     */
    private void updateResult() {
        if (resultIntent == null) {
            resultIntent = new Intent();
        }
        resultIntent.putExtra("com.bratelor.android.gse_v2.activity.LocationChangeActivity.latLong", location);
        resultIntent.putExtra("com.bratelor.android.gse_v2.activity.LocationChangeActivity.radius", radius);
        setResult(Activity.RESULT_OK, resultIntent);
    }

    /**
     * A fresh empty intent, so a cancelled result carries no centre or radius.
     */
    private void cancelResult() {
        resultIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, resultIntent);
    }

    public void zoomToRadius(final boolean animate) {
        // The bounds are built from 1.7 times the radius with zero padding; for example, 450 m
        // gives 765 m passed to GeoUtils.boundsAround.
        final double diameter = radius * 1.7;
        final LatLngBounds boundary = GeoUtils.boundsAround(location, diameter);

        if (animate) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundary, 0));
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundary, 0));
        }
    }

    private void onMarkerMoved(final Marker marker) {
        if (marker.equals(locationMarker)) {
            this.location = locationMarker.getPosition();
            updateOverlays();
        } else if (marker.equals(radiusMarker)) {
            final LatLng dashLoc = radiusMarker.getPosition();
            final LatLng centerLoc = locationMarker.getPosition();
            // The dot's distance from the centre becomes the radius, clamped to range: 100 m gives
            // 150, 90000 m gives 78748, and 500 m stays 500.
            final double rad = GeoUtils.haversineDistance(dashLoc, centerLoc);
            // Keep the radius within the allowed range
            this.radius = Math.min(Math.max(rad, 150.0), 78748.0);
            // While the radius is clamped, the label stays put and the dot can sit off the circle;
            // on drag end, updateOverlays puts both back on the edge.
            if (radius == rad) {
                labelMarker.setPosition(radiusMarker.getPosition());
            }
            updateRadius();
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        onMarkerMoved(marker);
    }

    @Override
    public void onMarkerDrag(final Marker marker) {
        onMarkerMoved(marker);
    }

    @Override
    public void onMarkerDragEnd(final Marker marker) {
        onMarkerMoved(marker);
        // Only a radius drag needs this final snap; a centre drag has already run updateOverlays
        // in onMarkerMoved.
        if (marker.equals(radiusMarker)) {
            updateOverlays();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        final LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        // Fixes more than 3 m away move the centre; if setupMap has not run yet, only the result
        // is updated. A fix within 3 m ends auto-GPS and disconnects.
        if (GeoUtils.haversineDistance(this.location, currentLocation) > 3) {
            this.location = currentLocation;
            if (radiusCircle != null) {
                updateOverlays();
                zoomToRadius(true);
            } else {
                updateResult();
            }
        } else {
            autoSelectGps = false;
            disconnectGoogleApi();
        }
    }
}
