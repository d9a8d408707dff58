/*
 * Abstract base for screens that edit one location: a name field, a background image picked from a
 * drawer list or uploaded, and a static map preview showing the position as a marker with a radius
 * circle. Subclasses call initViews and then loadLocationData, which fills the fields and, when no
 * position is known, connects a GoogleApiClient whose onConnected reads the last known fix into
 * latLng. initMapFragment adds the map once, each onStart rebinds it through resetMap, and onStop
 * drops it and disconnects. Tapping the map starts a chooser activity whose result replaces latLng
 * and radius.
 */
package com.bratelor.android.fragments.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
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
import com.bratelor.android.R;
import com.bratelor.android.activities.LocationMapActivity;
import com.bratelor.android.adapters.LocationListBackgroundImageAdapter;
import com.bratelor.android.adapters.LocationListBackgroundImageAdapter$ImagesDownloadedListener;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment;
// Entered before the anonymous classes below are numbered, so that none of them takes this name.
import com.bratelor.android.fragments.location.LocationSettingsBaseFragment$DrawerLockListener;
import com.bratelor.android.geofence.GeoUtils;
import com.bratelor.android.gse_v2.activity.LocationChangeActivity;
import com.bratelor.android.imagechooser.ImageUploader;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.location.fragment.PlayServiceUpdateFragment;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.permission.PermissionManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Random;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.location.Location;

import timber.log.Timber;

/**
 * Implementing LocationListener lets disconnectGoogleApi pass this fragment to
 * removeLocationUpdates; ImageSelectListener receives the file picked in the dialog that
 * openImageChooser shows.
 */
public abstract class LocationSettingsBaseFragment
        extends BaseFragment
        implements LocationListener, ChooseImageSourceDialogFragment.ImageSelectListener {

    /**
     * Filled through inject; onCreate already passes fenreRo and picasso to the background
     * adapter, so they are read at that point.
     */
    @Inject FenreRo fenreRo;
    @Inject Picasso picasso;
    @Inject ErrorParser errorParser;
    @Inject Endpoint endpoint;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FeatureToggle featureToggle;
    @Inject PermissionManager permissionManager;

    /**
     * Set by the view binder's bindViews and nulled by its unbinder.
     */
    DrawerLayout drawerLayout;
    TextInputElementView nameTextView;

    /**
     * Opens the end-side image drawer from code after hiding the keyboard; this works even though
     * the drawer is otherwise locked closed.
     */
    void iconViewClick() {
        hideKeyboard();
        drawerLayout.openDrawer(Gravity.END);
    }
    BasicSelectableElementView iconView;

    /**
     * Row 0 is the upload entry: with permission group 3 granted it opens the image chooser,
     * otherwise it requests that group with code 3 and onRequestPermissionsResult opens the
     * chooser after a grant. Any other row, for example 2, uses the full URL of the adapter's
     * image at 2 as the background and closes the drawer.
     */
    void locationListItemClick(int position) {
        if (position == 0) {
            if (permissionManager.isGroupGranted(3)) {
                openImageChooser();
            } else {
                requestPermissions(permissionManager.getPermissionsForGroup(3), 3);
            }
        } else {
            setBackgroundImage2(backgroundImageAdapter.getImage(position).getFull());
            drawerLayout.closeDrawers();
        }
    }
    ListView locationImagesListView;

    void onLocationMapClick() {
        openLocationChooser();
    }
    /**
     * Map objects live only while a map is bound: resetMap removes and nulls marker and
     * radiusCircle, and updateMapOverlay creates them again on the next map.
     */
    private LocationListBackgroundImageAdapter backgroundImageAdapter;
    /**
     * Created once by initMapFragment in the child fragment manager; resetMap asks it for the map
     * on every start.
     */
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    private Marker marker;
    private Circle radiusCircle;

    /**
     * True while the device's current position should be fetched; loadLocationData sets it and a
     * successful chooser result clears it.
     */
    boolean pendingLocation;
    protected LatLng latLng = null;
    /**
     * Passed directly to the map circle, whose radius the Maps API takes in metres; 450 applies
     * until a stored or chosen radius replaces it.
     */
    protected double radius = 450D;
    protected boolean isGse = false;
    protected Location location;
    protected String locationBackgroundImage;
    /**
     * Marks unsaved edits: every background change and every chooser result sets it, and
     * loadLocationData clears it after filling the fields, so loaded values count as unchanged.
     */
    protected boolean valuesHaveChanged;

    /**
     * Non-null from connectGoogleApi until disconnectGoogleApi, so at most one client exists at a
     * time.
     */
    GoogleApiClient googleApiClient;
    /**
     * Written from the Google API and observer callbacks: true while onConnected reads a fix,
     * false once that read ends or the connection fails or is suspended.
     */
    volatile boolean busy = false;

    /**
     * Makes loadLocationData run once per view: initViews clears it and loadLocationData sets it.
     * pickRandomBackground does nothing until it is set.
     */
    private boolean initialized;
    private ImageUploader imageUploader = null;
    /**
     * A file chosen before the location had an id, kept for uploadPendingImage.
     */
    private File pendingImage;

    /**
     * The adapter is made once per fragment instance rather than once per view, so initViews on a
     * new view reuses it together with its loaded images.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBackgroundAdapter();
    }

    /**
     * resetMap rebinds the map that onStop dropped. Because onStop disconnects the client, the
     * client is reconnected here, but only after loadLocationData has run, only while the position
     * is still pending and missing, and only with permission group 1 granted.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
        resetMap();
        if (initialized && pendingLocation && latLng == null && permissionManager.isGroupGranted(1)) {
            connectGoogleApi();
        }
    }

    /**
     * Drops the map so a stale GoogleMap is never reused; onStart asks the kept map fragment for
     * it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        googleMap = null;
        subscriptionManager.unsubscribeAll();
        disconnectGoogleApi();
    }

    /**
     * The adapter and the drawer listener belong to the fragment and outlive the view, so both are
     * detached before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        locationImagesListView.setAdapter(null);
        drawerLayout.removeDrawerListener(drawerListener);
        super.onDestroyView();
    }

    /**
     * Each request code resumes the step that waited for the permission: 1 configures the map,
     * which turns on the my-location layer, 2 connects the client for loadLocationData, and 3
     * opens the image chooser. A denial only shows an alert, and other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (permissionManager.isGrantResultGranted(grantResults)) {
                    configureMap(googleMap);
                } else {
                    showInfoAlert(getString(R.string.permission_denied_location));
                }
                break;

            case 2:
                if (permissionManager.isGrantResultGranted(grantResults)) {
                    connectGoogleApi();
                } else {
                    showInfoAlert(getString(R.string.permission_denied_location));
                }
                break;

            case 3:
                if (permissionManager.isGrantResultGranted(grantResults)) {
                    openImageChooser();
                } else {
                    showInfoAlert(getString(R.string.permission_denied_storage));
                }
                break;
        }
    }

    /**
     * Final, so every subclass gets this handling. Only code 4 with RESULT_OK counts;
     * pendingLocation is cleared so onStart will not fetch the device position over the chosen
     * one. If no map is bound, updateMapOverlay returns early and the next resetMap callback draws
     * the new position.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            valuesHaveChanged = true;
            pendingLocation = false;
            latLng = data.getParcelableExtra("com.bratelor.android.gse_v2.activity.LocationChangeActivity.latLong");
            radius = data.getDoubleExtra("com.bratelor.android.gse_v2.activity.LocationChangeActivity.radius", -49.0);
            updateMapOverlay();
        }
    }

    /**
     * Base injection runs first and the subclass hook second, both from the same component.
     */
    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        injectDependencies(component);
    }

    /**
     * Subclasses inject their own type here; their injector also fills the fields of this class.
     */
    protected void injectDependencies(FragmentComponent component) {
    }

    /**
     * On completion the icon shows the local file and the stored URL is cleared; on error the name
     * field is marked invalid with a message. Both paths dismiss the dialog, and the keys passed
     * to onNext are not used.
     */
    @Override
    public void onImageSelected(final File file, final ChooseImageSourceDialogFragment fragment) {
        final Observer<String> listener = new Observer<String>() {
            @Override
            public void onCompleted() {
                setBackgroundFile(file);
                fragment.dismiss();
            }

            @Override
            public void onError(Throwable throwable) {
                nameTextView.setState(ElementView.State.INVALID);
                nameTextView.setDescription("Failed to upload file");
                fragment.dismiss();
            }

            @Override
            public void onNext(String key) {
            }
        };

        // For a new location the id is null: the uploader only keeps the file, and
        // uploadPendingImage sends it later with the saved id.
        pendingImage = location == null ? file : null;
        imageUploader = new ImageUploader(null, ImageUploader.ImageType.LOCATION, fenreRo, location == null ? null : location.getId(), listener);
        imageUploader.upload(file);
    }

    /**
     * Returns true when the press was used to close an open drawer, and false so the caller
     * handles it otherwise.
     */
    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
            return true;
        }
        return false;
    }

    /**
     * A single instance for the fragment's lifetime, so onDestroyView removes the same listener
     * that initViews added.
     */
    private final DrawerLayout.DrawerListener drawerListener = new LocationSettingsBaseFragment$DrawerLockListener(this);

    /**
     * Receives the outcome of saving the location's settings.
     */
    public interface LocationSettingsUpdateListener {
        void onLocationUpdated(Location location);

        void onLocationUpdateFailed(String message);

        void onLocationUpdateCancelled();
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    @Override
    public void onLocationChanged(android.location.Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        // The local latLng shadows the field, which is therefore reached through
        // LocationSettingsBaseFragment.this.
        double distance = GeoUtils.haversineDistance(LocationSettingsBaseFragment.this.latLng, latLng);

        // Only update the map if we haven't set a location or the difference between the last one is greater than 3
        if (LocationSettingsBaseFragment.this.latLng == null || distance > 3) {
            LocationSettingsBaseFragment.this.latLng = latLng;
            updateMapOverlay();
        } else {
            // A fix that moved 3 or less ends the reads by disconnecting the client.
            disconnectGoogleApi();
        }
    }

    /**
     * Call once for each new view, before loadLocationData. Clearing initialized lets
     * loadLocationData fill the fresh views. The drawer starts locked closed so that only
     * iconViewClick opens it. isGse must already be set, because it chooses the name title. Name
     * input is capped at 180 characters.
     */
    protected void initViews(View view) {
        bindViews(view);
        initialized = false;
        // Init background images
        locationImagesListView.setAdapter(backgroundImageAdapter);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(drawerListener);

        int nameResId = isGse ? R.string.location_name_wifi : R.string.location_name;
        nameTextView.setTitle(getString(nameResId));
        nameTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        iconView.setTitle(getString(R.string.location_background_image));
        iconView.setState(ElementView.State.COMPLETE);

        EditText inputWidget = nameTextView.getInputWidget();
        if (inputWidget != null) {
            inputWidget.setFilters(new InputFilter[] { new InputFilter.LengthFilter(180) });
            inputWidget.addTextChangedListener(textWatcher);
        }
    }

    /**
     * An existing location fills the name, images and background, and takes position and radius
     * only when latitude, longitude and radius are all present; a GSE location missing any of
     * them, or a new location, needs a fetched position. When a position is needed, the client
     * connects at once if group 1 is granted; otherwise the permissions are requested with code 2
     * and onRequestPermissionsResult connects afterwards.
     */
    protected void loadLocationData() {
        if (!initialized) {
            initialized = true;
            if (location != null) {
                nameTextView.setText(location.getName());
                subscriptionManager.add(backgroundImageAdapter.loadImages(location.getId()));
                setBackgroundImage2(location.getBackgroundImage());
                // Check whether we have the location coordinates if not we need to re-locate
                boolean hasLocation = location.getLatitude().isPresent() && location.getLongitude().isPresent() && location.getRegionRadius().isPresent();
                if (hasLocation) {
                    latLng = new LatLng(location.getLatitude().get(), location.getLongitude().get());
                    radius = location.getRegionRadius().get();
                } else if (isGse) {
                    pendingLocation = true;
                }
            } else {
                nameTextView.setText(getString(R.string.location_name_default));
                // The pick happens only if images are already loaded; otherwise the adapter's
                // download callback picks one later, because initialized is set by then.
                pickRandomBackground();
                // New location
                pendingLocation = true;
            }
            // Setting the background above marks the values as changed, so the flag is cleared
            // only after loading has finished.
            valuesHaveChanged = false;

            if (pendingLocation) {
                if (permissionManager.isGroupGranted(1)) {
                    connectGoogleApi();
                } else {
                    requestPermissions(permissionManager.getPermissionsForGroup(1), 2);
                }
            }
        }
    }

    protected final String getNameText() {
        // Gives an empty string while the view is unbound. The text is trimmed, so a name of only
        // spaces gives an empty string and hasName returns false.
        return nameTextView == null ? "" : nameTextView.getText().trim();
    }

    protected final boolean hasName() {
        return getNameText().length() > 0;
    }

    protected final boolean hasLatLng() {
        return latLng != null;
    }

    /**
     * When the adapter finishes downloading, it retries the random pick; the guards in
     * pickRandomBackground make this do nothing once a background is set or before
     * loadLocationData has run.
     */
    private void initBackgroundAdapter() {
        backgroundImageAdapter = new LocationListBackgroundImageAdapter(fenreRo, picasso);
        backgroundImageAdapter.setImagesDownloadedListener(new LocationListBackgroundImageAdapter$ImagesDownloadedListener() {
            @Override
            public void onImagesDownloaded() {
                pickRandomBackground();
            }
        });
    }

    /**
     * Acts only for a location that has no background yet, after loadLocationData and with images
     * loaded. With 5 images nextInt(5) returns 0 to 4, and the full URL of that image becomes the
     * background.
     */
    private void pickRandomBackground() {
        if (initialized && backgroundImageAdapter != null && locationBackgroundImage == null && backgroundImageAdapter.getImageCount() > 0) {
            Random r = new Random();
            int i = r.nextInt(backgroundImageAdapter.getImageCount());
            String backgroundImage = backgroundImageAdapter.getImageAt(i).getFull();
            setBackgroundImage2(backgroundImage);
        }
    }

    private void setBackgroundImage2(String backgroundImage) {
        // The URL and the changed flag are stored even while iconView is unbound; only the display
        // step needs the view.
        valuesHaveChanged = true;
        locationBackgroundImage = backgroundImage;
        if (iconView != null) {
            String path = backgroundImage;
            if (backgroundImage.contains("S3.")) {
                // S3 images of an existing location are loaded from its image path
                if (location != null) {
                    path = endpoint.getLocationImagePath(location.getId());
                }
            }

            iconView.setIconUrl(path);
        }
    }

    private void setBackgroundFile(File file) {
        valuesHaveChanged = true;
        // An uploaded file replaces any URL, so the URL is cleared and the icon shows the local
        // file.
        locationBackgroundImage = null;
        if (iconView != null) {
            iconView.setIconFile(file);
        }
    }

    /**
     * The dialog lives in the activity's fragment manager and reports back to this fragment
     * through onImageSelected.
     */
    private void openImageChooser() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ChooseImageSourceDialogFragment fragment = ChooseImageSourceDialogFragment.newInstance(CropActivity.Crop.RECTANGLE, true, this);
        fragment.show(fragmentManager, ChooseImageSourceDialogFragment.TAG);
    }

    /**
     * For subclasses to call once the location exists. It needs a location, an earlier upload
     * attempt and a kept file; pendingImage is cleared first, so a second call does nothing.
     * Failures are only logged.
     */
    protected void uploadPendingImage() {
        if (location != null && imageUploader != null && pendingImage != null) {
            final File file = pendingImage;
            pendingImage = null;
            imageUploader = new ImageUploader(null, ImageUploader.ImageType.LOCATION, fenreRo, location.getId(), new Observer<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    Timber.d(throwable, "Failed to upload the location image");
                }

                @Override
                public void onNext(String key) {
                }
            });
            imageUploader.upload(file);
        }
    }

    private void openLocationChooser() {
        hideKeyboard();
        Intent intent;
        // With GSE_V1 enabled and no position yet, the position is picked on the map first
        if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            if (latLng == null) {
                intent = LocationMapActivity.createIntent(getActivity());
            } else {
                intent = LocationChangeActivity.createIntent(getActivity(), latLng, radius);
            }
        } else {
            // With that feature off, LocationChangeActivity always opens with the current position
            // and radius, even when latLng is still null.
            intent = LocationChangeActivity.createIntent(getActivity(), latLng, radius);
        }

        // For GSE the activity is started from the parent fragment, so the result goes to the
        // parent's onActivityResult rather than directly to this one.
        Fragment fragment = isGse ? getParentFragment() : this;
        // Code 4 must match the check in onActivityResult.
        fragment.startActivityForResult(intent, 4);
    }

    protected void hideKeyboard() {
        // Uses the name field's window token, so nothing happens while the field is unbound.
        if (nameTextView != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(nameTextView.getWindowToken(), 0);
        }
    }

    /**
     * Returns false if the map fragment already exists, and true after the transaction has been
     * committed and executed. The camera starts at zoom 14, at the location's stored coordinates
     * or otherwise at LocationMapActivity.DEFAULT_LOCATION. mapFragment is set on every branch, so
     * later calls return false even when the Play services screen was shown instead.
     */
    protected boolean initMapFragment() {
        if (mapFragment != null) {
            return false;
        }

        LatLng lastKnownLocation = LocationMapActivity.DEFAULT_LOCATION;
        if (location != null && location.getLatitude().isPresent() && location.getLongitude().isPresent()) {
            lastKnownLocation = new LatLng(location.getLatitude().get(), location.getLongitude().get());
        }

        CameraPosition camera = CameraPosition.fromLatLngZoom(lastKnownLocation, 14f);
        GoogleMapOptions mapOptions = new GoogleMapOptions().camera(camera);
        mapFragment = SupportMapFragment.newInstance(mapOptions);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // SERVICE_VERSION_UPDATE_REQUIRED shows the update screen with that code if the Play
        // services package is enabled, with SERVICE_DISABLED if it is disabled, and the map if the
        // package is not installed. SERVICE_DISABLED shows the update screen, and any other result
        // shows the map.
        int errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        if (errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            try {
                errorCode = isPlayServicesEnabled() ? ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED : ConnectionResult.SERVICE_DISABLED;
                ft = replaceWithPlayServiceUpdate(errorCode, ft);
            } catch (PackageManager.NameNotFoundException e) {
                ft.replace(R.id.map, mapFragment);
            }
        } else if (errorCode == ConnectionResult.SERVICE_DISABLED) {
            ft = replaceWithPlayServiceUpdate(errorCode, ft);
        } else {
            ft.replace(R.id.map, mapFragment);
        }

        ft.commit();
        // Executing at once attaches the chosen fragment before this method returns.
        fm.executePendingTransactions();
        return true;
    }

    /**
     * Does nothing until initMapFragment has run. The old overlay objects are removed and nulled
     * so that updateMapOverlay recreates them on the map delivered to the callback, which is
     * configured first and drawn second.
     */
    protected final void resetMap() {
        if (mapFragment != null) {
            if (marker != null) {
                marker.remove();
            }
            if (radiusCircle != null) {
                radiusCircle.remove();
            }
            marker = null;
            radiusCircle = null;
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    configureMap(googleMap);
                    updateMapOverlay();
                }
            });
        }
    }

    /**
     * A null map is reported as a Play services problem: install if the package is disabled,
     * update if it is enabled, and only a log entry if it is not installed. A real map gets the
     * my-location layer, which needs location permission that lint cannot see being checked here,
     * and loses its zoom and scroll gestures and controls; any tap or long press opens the
     * chooser.
     */
    @SuppressLint("MissingPermission")
    private void configureMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (googleMap == null) {
            try {
                boolean playServicesEnabled = isPlayServicesEnabled();
                if (!playServicesEnabled) {
                    Timber.i("User does not have an enabled play services ");
                    showInfoAlert(getString(R.string.install_play_services));
                } else {
                    Timber.i("User does not have an up to date version of play services.");
                    showInfoAlert(getString(R.string.update_play_services));
                }
            } catch (PackageManager.NameNotFoundException e) {
                Timber.d(e, "GooglePlayServices cannot be found on the system");
            }
        } else {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings()
                    .setMyLocationButtonEnabled(false);
            googleMap.getUiSettings()
                    .setZoomGesturesEnabled(false);
            googleMap.getUiSettings()
                    .setScrollGesturesEnabled(false);
            googleMap.getUiSettings()
                    .setZoomControlsEnabled(false);
            googleMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                @Override
                public void onMapLongClick(LatLng location) {
                    openLocationChooser();
                }
            });
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    openLocationChooser();
                }
            });
        }
    }

    /**
     * Needs both a position and a bound map. The marker and circle are created once per map and
     * then moved on every call. The camera fits bounds built from radius times 1.7; for the
     * default radius of 450 that is GeoUtils.boundsAround(latLng, 765.0).
     */
    private void updateMapOverlay() {
        if (latLng == null || googleMap == null) {
            return;
        }

        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions().position(latLng));
            marker.setDraggable(true);
            marker.setTitle(getResources().getString(R.string.location_marker));
        }

        if (radiusCircle == null) {
            CircleOptions circleOptions = new CircleOptions().center(latLng)
                    .radius(radius)
                    .strokeColor(getResources().getColor(R.color.teal))
                    .strokeWidth(4.0F)
                    .fillColor(getResources().getColor(R.color.light_teal));
            radiusCircle = googleMap.addCircle(circleOptions);
        }

        LatLngBounds bounds = GeoUtils.boundsAround(latLng, radius * 1.7);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));

        // Moving the existing circle and marker covers a changed position or radius, for example
        // after the chooser returns.
        radiusCircle.setCenter(latLng);
        radiusCircle.setRadius(radius);
        marker.setPosition(latLng);
    }

    /**
     * Builds and connects a client only when none exists, so repeated calls during a connection do
     * nothing. Connecting is asynchronous, and onConnected reads a fix only while a position is
     * still pending and missing.
     */
    private void connectGoogleApi() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            if (pendingLocation && latLng == null) {
                                busy = true;
                                // The observer is called directly rather than subscribed, so the
                                // fix is read synchronously inside onConnected.
                                createLocationObserver().onNext(true);
                            }
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            busy = false;
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            busy = false;
                            Timber.i("Google API connection failed");
                        }
                    })
                    .build();
            googleApiClient.connect();
        }
    }

    /**
     * onNext reads the client's last known fix; when none is cached the result is null and nothing
     * changes. Each callback clears busy.
     */
    @SuppressLint("MissingPermission")
    private Observer<Boolean> createLocationObserver() {
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onCompleted() {
                Timber.d("locationUpdateSubscriber subscription complete");
                busy = false;
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(e, "Timed out waiting for location update");
                busy = false;
            }

            @Override
            public void onNext(Boolean updated) {
                Timber.d("locationUpdateSubscriber subscription onNext called with: [%s]", updated);
                busy = false;
                android.location.Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                if (location != null) {
                    LocationSettingsBaseFragment.this.onLocationChanged(location);
                }
            }
        };
        return observer;
    }

    /**
     * Updates are removed only from a connected client; a client that is still connecting is just
     * disconnected. Clearing the field makes connectGoogleApi build a new one.
     */
    private void disconnectGoogleApi() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    /**
     * Subscriptions added here are unsubscribed by onStop through unsubscribeAll.
     */
    protected final void addSubscription(Subscription subscription) {
        subscriptionManager.add(subscription);
    }

    /**
     * True from loadLocationData until the next initViews.
     */
    protected boolean isInitialized() {
        return initialized;
    }

    /**
     * Reads the enabled flag of the Play services package; if the package is not installed, the
     * exception is logged and rethrown so that each caller can choose its own fallback.
     */
    private boolean isPlayServicesEnabled() throws PackageManager.NameNotFoundException {
        boolean isEnabled;
        try {
            isEnabled = getActivity().getPackageManager().getApplicationInfo("com.google.android.gms", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.d(e, "GooglePlayServices cannot be found on the system");
            throw e;
        }
        return isEnabled;
    }

    /**
     * Puts the update screen, given the status code, into the map container of the same
     * transaction, which the caller commits.
     */
    private FragmentTransaction replaceWithPlayServiceUpdate(int status, FragmentTransaction ft) {
        PlayServiceUpdateFragment fragment = PlayServiceUpdateFragment.newInstance(status);
        ft.replace(R.id.map, fragment);
        return ft;
    }
}
