/*
 * Lets the user edit a circular map region. The region has a draggable center marker, a draggable
 * radius handle with a labeled icon marker at the same spot, and a circle outline. The starting
 * center and radius come from intent extras, falling back to DEFAULT_LOCATION and 450. Each change
 * passes through updateResult, which keeps a RESULT_OK intent holding the latest center and
 * radius, so saving or finishing returns them; back and cancel replace it with RESULT_CANCELED.
 * The map is requested in onStart and set up only once permission group 1 is granted. Its overlays
 * are dropped in onStop. A sliding tooltip appears automatically until the preference records that
 * it has been shown once.
 */
package com.bratelor.android.gse_v2.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.location.LocationListener;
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
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.geofence.GeoUtils;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.permission.PermissionManager;

import javax.inject.Inject;

import com.bratelor.android.R;

public final class LocationChangeActivity extends BaseActivity
        implements LocationListener, GoogleMap.OnMarkerDragListener {
    /**
     * Despite its name, this key holds a whole LatLng Parcelable, in both the incoming intent and
     * the result intent.
     */
    private static final String LATITUDE =
            "com.bratelor.android.gse_v2.activity.LocationChangeActivity.latLong";
    private static final String RADIUS =
            "com.bratelor.android.gse_v2.activity.LocationChangeActivity.radius";
    private static final LatLng DEFAULT_LOCATION =
            new LatLng(37.44758605957031, -122.15949249267578);
    View centeringButton;
    View tooltipContainer;
    View tooltip;
    View bottomContainer;
    @Inject
    BooleanPreference tooltipShownPreference;
    @Inject
    PermissionManager permissionManager;
    @Inject
    GseLogManager logManager;
    /**
     * Restored by the Icicle state helper. It starts as true, so an initial request to show the
     * tooltip changes nothing and only a request to hide it moves the container.
     */
    boolean isTooltipShown = true;
    private SmartAlert alert = SmartAlert.create();
    private Unbinder unbinder;
    private SupportMapFragment mapFragment;
    /**
     * This is null before setup and after onStop, because removeOverlays clears it.
     */
    GoogleMap map;
    private Circle radiusCircle;
    private Marker centerMarker;
    private Marker radiusMarker;
    private Marker labelMarker;
    private Intent resultIntent;
    LatLng location;
    /**
     * Used as the Google Maps circle radius, which is in meters.
     */
    private double radius;

    public static Intent createIntent(Context context,
                                      LatLng latLng,
                                      double radius) {
        Intent intent = new Intent(context, LocationChangeActivity.class);
        intent.putExtra(LATITUDE, latLng);
        intent.putExtra(RADIUS, radius);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bratelor.android.R.layout.activity_location_change);

        logManager.logActivityEvent(this, "Entering Location Change screen");
        Smartlytics.trackScreen(this, "GSE:Edit Map Region");

        unbinder = ButterKnife.bind(this);

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        location = getIntent().getParcelableExtra(LATITUDE);
        // The radius extra applies only when a location extra exists. Without a location, the
        // radius is forced back to 450.
        radius = getIntent().getDoubleExtra(RADIUS, 450);
        if (location == null) {
            location = DEFAULT_LOCATION;
            radius = 450;
        }

        // Publishing a RESULT_OK result right away means that saving without any edit still
        // returns the starting center and radius.
        updateResult();

        // Read before onResume marks the tooltip as shown.
        final boolean showTooltip = !tooltipShownPreference.get();
        ViewCompat.setImportantForAccessibility(tooltip, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(bottomContainer, View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        tooltipContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tooltipContainer != null) {
                    // removeOnGlobalLayoutListener exists only from Jelly Bean onward; older
                    // releases have only the differently spelled method.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        tooltipContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        tooltipContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    setTooltipVisible(showTooltip, false);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // The request code 1 passed to requestPermissions matches case 1 in
                // onRequestPermissionsResult, which finishes setup with the stored map.
                if (permissionManager.isGroupGranted(1)) {
                    setupMap(googleMap);
                } else {
                    // Kept so the map can be set up once the permission is granted
                    map = googleMap;
                    ActivityCompat.requestPermissions(LocationChangeActivity.this,
                            permissionManager.getPermissionsForGroup(1), 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recording the tooltip as shown on the first resume means the next launch starts with it
        // hidden.
        if (!tooltipShownPreference.get()) {
            tooltipShownPreference.set(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The markers and circle are removed and map is cleared. The next onStart requests the map
        // again and setupMap rebuilds the overlays.
        removeOverlays();
    }

    @Override
    public void onDestroy() {
        // Bindings are cleared before the base class tears the activity down.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (permissionManager.isGrantResultGranted(grantResults)) {
            switch (requestCode) {
                case 1:
                    setupMap(map);
                    break;
            }
        } else {
            // When permission is denied the map is never set up, so the tooltip is hidden and an
            // error alert is shown instead.
            setTooltipVisible(false, false);
            alert = SmartAlert.errorResource(this, R.string.caps_error)
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // The cancelled result is set before super.onBackPressed finishes the activity, so the
        // caller does not receive the edited values.
        setCancelledResult();
        logExitScreen();
        super.onBackPressed();
    }

    @Override
    protected void resolveDependencies(ActivityComponent component) {
        super.resolveDependencies(component);
        component.injectLocationChangeActivity(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        LatLng newLatLng = new LatLng(
                location.getLatitude(),
                location.getLongitude());
        double distance = GeoUtils.haversineDistance(this.location, newLatLng);

        // A fix that lies 3 or less from the current center, as measured by
        // GeoUtils.haversineDistance, leaves the region unchanged. A farther fix moves the center
        // there, redraws the overlays and refits the camera.
        if (distance > 3) {
            this.location = newLatLng;
            refreshOverlays();
            fitCameraToCircle();
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        onMarkerMoved(marker);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        onMarkerMoved(marker);
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        onMarkerMoved(marker);
        // During a drag the radius handle can move in any direction. On release, refreshOverlays
        // puts the handle and label back at the offsetLatitude point for the clamped radius.
        if (marker.equals(radiusMarker)) {
            refreshOverlays();
        }
    }

    /**
     * The centering button stays hidden until setupMap's one-shot listener sees the first
     * my-location fix.
     */
    public void centerOnCurrentLocation() {
        Location location = map.getMyLocation();
        LatLng yourLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        map.animateCamera(CameraUpdateFactory.newLatLng(yourLatLng));
    }

    public void hideTooltip() {
        setTooltipVisible(false, true);
    }

    public void cancelChanges() {
        setCancelledResult();
        closeScreen();
    }

    /**
     * No extra step is needed to save, because updateResult has already stored RESULT_OK with the
     * current values.
     */
    public void saveChanges() {
        closeScreen();
    }

    private void closeScreen() {
        logExitScreen();
        finish();
    }

    private void logExitScreen() {
        logManager.logActivityEvent(this, "Exiting Location Change screen");
    }

    public void showTooltip() {
        setTooltipVisible(true, true);
    }

    /**
     * Overlays are added after the map settings. The camera first jumps to zoom 14 on the center.
     * Fitting to the circle waits for onMapLoaded, because CameraUpdateFactory.newLatLngBounds
     * with no size needs the map to be laid out.
     */
    private void setupMap(GoogleMap googleMap) {
        map = googleMap;
        configureMapSettings();

        addCenterMarker();
        addRadiusMarkers();
        addRadiusCircle();

        CameraPosition cameraPosition = CameraPosition.builder()
                .target(this.location)
                .zoom(14)
                .build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                fitCameraToCircle();
            }
        });

        // This is a one-shot listener: the first fix reveals the centering button and then clears
        // the listener.
        map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                centeringButton.setVisibility(View.VISIBLE);
                map.setOnMyLocationChangeListener((GoogleMap.OnMyLocationChangeListener) null); // Unregister immediately
            }
        });
    }

    /**
     * setMyLocationEnabled needs the permission. setupMap is reached only after isGroupGranted or
     * a granted result, which is why the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private void configureMapSettings() {
        map.setMyLocationEnabled(true);
        map.setOnMarkerDragListener(this);
        // The built-in my-location button is disabled; the layout's centeringButton provides this
        // action instead.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        // A long press moves the center to the pressed point and keeps the radius unchanged.
        map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                location = latLng;
                refreshOverlays();
            }
        });
    }

    private void addCenterMarker() {
        centerMarker = map.addMarker(new MarkerOptions().position(location));
        centerMarker.setDraggable(true);
        centerMarker.setTitle(getResources().getString(R.string.geofence_drag_tag));
    }

    /**
     * Both markers sit on the same point. The draggable radiusMarker uses the descriptor made
     * before the target icon is drawn. The non-draggable labelMarker shows that icon with a title
     * and snippet.
     */
    private void addRadiusMarkers() {
        int size = getResources().getDimensionPixelSize(R.dimen.geofence_marker_size);
        int drawableSize = getResources().getDimensionPixelSize(R.dimen.geofence_marker_drawable_size);
        // This offset centers the icon in the bitmap. For example, size 48 and drawableSize 24
        // give offset 12 and icon bounds of 12 to 36.
        int offset = (size - drawableSize) / 2;

        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        BitmapDescriptor emptyDescriptor = BitmapDescriptorFactory.fromBitmap(bmp);

        Drawable drawable = getResources().getDrawable(com.bratelor.android.R.drawable.ic_target_white_24dp);
        drawable.setBounds(offset, offset, drawableSize + offset, drawableSize + offset);
        drawable.draw(canvas);
        BitmapDescriptor drawableDescriptor = BitmapDescriptorFactory.fromBitmap(bmp);

        LatLng radiusLatLng = GeoUtils.offsetLatitude(location, radius);

        labelMarker = map.addMarker(new MarkerOptions()
                .position(radiusLatLng)
                .title(getResources().getString(R.string.caps_change_location))
                .snippet(getResources().getString(R.string.message_hold_and_drag_to_move))
                .anchor(0.5F, 0.5F)
                .icon(drawableDescriptor));
        labelMarker.setDraggable(false);

        radiusMarker = map.addMarker(new MarkerOptions()
                .position(radiusLatLng)
                .anchor(0.5F, 0.5F)
                .icon(emptyDescriptor));
        radiusMarker.setDraggable(true);
    }

    private void addRadiusCircle() {
        CircleOptions options = new CircleOptions()
                .center(location)
                .radius(radius)
                .strokeColor(getResources().getColor(com.bratelor.android.R.color.dark_gray))
                .strokeWidth(4.0F);
        radiusCircle = map.addCircle(options);
    }

    public void fitCameraToCircle() {
        // The camera is fitted to bounds built from 1.7 times the radius, with no padding; a
        // radius of 450 gives 765.
        LatLngBounds bounds = GeoUtils.boundsAround(location, radius * 1.7);
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }

    private void onMarkerMoved(Marker marker) {
        // Dragging the center moves the circle, the radius handle and the label with it, keeping
        // the radius.
        if (marker.equals(centerMarker)) {
            location = centerMarker.getPosition();
            refreshOverlays();
        } else if (marker.equals(radiusMarker)) {
            double dist = GeoUtils.haversineDistance(radiusMarker.getPosition(), centerMarker.getPosition());
            // The radius is clamped to the range 150 to 78748. For a distance of 100, the radius
            // becomes 150 and the label stays behind while the handle moves. For 500, the radius
            // is 500 and the label follows the handle.
            radius = Math.min(Math.max(dist, 150.0), 78748.0);
            // Exact equality is reliable here because Math.min and Math.max return one of their
            // arguments unchanged.
            if (radius == dist) {
                labelMarker.setPosition(radiusMarker.getPosition());
            }
            updateRadius();
        }
    }

    /* Package */ void refreshOverlays() {
        // This method needs all overlays to exist, which is only true after setupMap and before
        // onStop.
        radiusCircle.setCenter(location);
        centerMarker.setPosition(location);
        radiusMarker.setPosition(GeoUtils.offsetLatitude(location, radius));
        labelMarker.setPosition(GeoUtils.offsetLatitude(location, radius));
        updateResult();
    }

    private void updateRadius() {
        radiusCircle.setRadius(radius);
        updateResult();
    }

    private void removeOverlays() {
        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }
        if (labelMarker != null) {
            labelMarker.remove();
            labelMarker = null;
        }
        if (radiusMarker != null) {
            radiusMarker.remove();
            radiusMarker = null;
        }
        if (radiusCircle != null) {
            radiusCircle.remove();
            radiusCircle = null;
        }
        map = null;
    }

    private void updateResult() {
        // The same intent is reused, and setResult runs again on every change, so the caller
        // always gets the latest center and radius.
        if (resultIntent == null) {
            resultIntent = new Intent();
        }
        resultIntent.putExtra(LATITUDE, location);
        resultIntent.putExtra(RADIUS, radius);
        setResult(RESULT_OK, resultIntent);
    }

    private void setCancelledResult() {
        // A fresh intent with no extras replaces the previous result.
        resultIntent = new Intent();
        setResult(RESULT_CANCELED, resultIntent);
    }

    /* Package */ void setTooltipVisible(boolean visible, boolean animate) {
        // Nothing happens when the requested state equals the current state. A hidden tooltip
        // moves the container up by the tooltip's own height; for example, a height of 120 gives
        // -120.
        if (isTooltipShown != visible) {
            isTooltipShown = visible;
            int newTranslationY = visible ? 0 : -tooltip.getHeight();
            if (animate) {
                tooltipContainer.animate()
                        .translationY(newTranslationY)
                        .start();

            } else {
                tooltipContainer.setTranslationY(newTranslationY);
            }
        }
    }
}
