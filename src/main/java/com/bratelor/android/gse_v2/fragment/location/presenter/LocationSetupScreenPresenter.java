/*
 * Presenter for a screen that creates or edits a location. It loads a map around the current
 * geofence, reacts to map callbacks, and on save sends an update or a create request to FenreRo.
 * It sends an update when the arguments carry an existing location, and a create request
 * otherwise. A successful save sets the current location, refreshes location infos and shows the
 * result. If the saved location has coordinates and the user acknowledged, it first loads the user
 * and registers mobile presence. Every request goes through one SubscriptionManager that is
 * cleared in onPause and refreshed in onResume. Four fields survive recreation through Icepick.
 */
package com.bratelor.android.gse_v2.fragment.location.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.common.base.Optional;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationSetupScreenPresentation;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.manager.maps.model.Geofence;
import com.bratelor.android.location.manager.maps.model.GeographicMapOptions;
import com.bratelor.android.mobile_presence.exception.MobilePresenceException;
import com.bratelor.android.mobile_presence.exception.UnSupportedMobilePresenceException;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

import fenrero.CreateLocationRequest;
import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.UpdateLocationRequest;
import fenrero.models.country.Country;
import fenrero.models.device.Device;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class LocationSetupScreenPresenter extends BaseFragmentPresenter<LocationSetupScreenPresentation> implements GeographicMapManager.MapContainerDelegate {

    private final LocationArguments arguments;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;
    private final CommonSchedulers schedulers;
    private final MobilePresenceManager mobilePresenceManager;
    private final ErrorParser errorParser;
    private final LocationManager locationManager;
    private final OrientationLockManager orientationLockManager;
    private final GeographicMapManager mapManager;

    @State
    boolean hasMapError;
    @State
    boolean geofenceManuallyUpdated;
    @State
    Geofence geofence;
    @State
    Location location;

    @Inject
    public LocationSetupScreenPresenter(final LocationSetupScreenPresentation view, final LocationArguments arguments, final FenreRo fenreRo, final SubscriptionManager subscriptions, final CommonSchedulers schedulers, final MobilePresenceManager mobilePresenceManager, final ErrorParser errorParser, final LocationManager locationManager, final OrientationLockManager orientationLockManager, final GeographicMapManager mapManager) {
        super(view);
        this.arguments = arguments;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.subscriptions = subscriptions;
        this.mobilePresenceManager = mobilePresenceManager;
        this.errorParser = errorParser;
        this.locationManager = locationManager;
        this.orientationLockManager = orientationLockManager;
        this.mapManager = mapManager;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // On a fresh view this loads the map. onStart then calls showMap when there is no error,
        // so the map manager receives options twice.
        loadMap();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When location services are not used, neither map path runs. onDestroyView uses the same
        // check before shutting the map down.
        if (arguments.isUseLocationServices()) {
            if(!hasMapError) {
                showMap();
            } else{
                loadMap();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribeAll in onPause. Both act on the SubscriptionManager that holds
        // every request added by this presenter.
        subscriptions.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptions.unsubscribeAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (arguments.isUseLocationServices()) {
            mapManager.shutDown();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 1: location change screen
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            geofence = data.getParcelableExtra("com.bratelor.android.location.activity.LocationChangeActivity.geofence");
            geofenceManuallyUpdated = true;
        }
    }

    @Override
    public void onPlayServicesError() {
        // Loading is turned off and next is disabled before continuing. The flag makes the next
        // onStart call loadMap again instead of showMap.
        hasMapError = true;
        getView().setLoading(false);
        getView().setNextEnabled(false);
        getView().onContinue();
    }

    @Override
    public void onGeofenceChanged(final Geofence newGeofence) {
        hasMapError = false;
        // The map's geofence is accepted only while the user has not picked one manually. Loading
        // and next are updated either way.
        if (!geofenceManuallyUpdated) {
            this.geofence = newGeofence;
        }

        getView().setLoading(false);
        getView().setNextEnabled(true);
        getView().onContinue();
    }

    @Override
    public void onSnapshotReady(final Bitmap bitmap, final Geofence newGeofence) {
        hasMapError = false;
        // The bitmap is not used. With a manual geofence, the snapshot's geofence is assigned only
        // when it equals the current one. Otherwise the manual choice is kept.
        if (!geofenceManuallyUpdated || newGeofence.equals(geofence)) {
            this.geofence = newGeofence;
        }
    }

    public void save(final String locationName) {
        // An existing location in the arguments means edit; otherwise a new location is created.
        if (arguments.getLocation().isPresent()) {
            updateLocation(locationName);
        } else {
            createLocation(locationName);
        }
    }

    public void startLocationChange() {
        getView().showGeofence(geofence, 1);
    }

    void createLocation(final String locationName) {
        Optional<Country> countryArgument = arguments.getCountry();
        // Without a country argument, nothing is sent and the view receives no callback.
        if (countryArgument.isPresent()) {
            CreateLocationRequest.Builder builder = new CreateLocationRequest.Builder()
                    .setCountryCode(countryArgument.get().getCode())
                    .setName(locationName);

            // Without a geofence, the request carries no coordinates or radius. The casts narrow
            // the values: coordinates become float, and the radius is truncated to int, so 150.9
            // becomes 150.
            if (geofence != null) {
                builder.setLatitude((float) geofence.getLatitude()).setLongitude((float) geofence.getLongitude())
                       .setRegionRadius((int) geofence.getRadius());
            }

            CreateLocationRequest request = builder.build();

            subscriptions.add(
                fenreRo.createLocation(request)
                        .compose(orientationLockManager.<Location>lockScreen())
                        .compose(schedulers.<Location>ioTransformer())
                        .subscribe(new RetrofitObserver<Location>() {
                            @Override
                            public void onNext(final Location location) {
                                onLocationSaved(location);
                            }

                            @Override
                            public void onError(final RetrofitError error) {
                                showError(error);
                            }
                        }));
        }
    }

    void showMap() {
        mapManager.updateMap(buildMapOptions());
    }

    GeographicMapOptions buildMapOptions() {
        // The geofence may be null here, for example before any map callback or saved state. The
        // two colour values are passed to the builder as is.
        return new GeographicMapOptions.Builder()
                .setCanEditGeofence(false)
                .setGeofence(geofence)
                .setGeofenceBorderColor(2131689513)
                .setGeofenceFillColor(2131689827)
                .build();
    }

    void loadMap() {
        if (arguments.isUseLocationServices()) {
            // Next is enabled before the map loads. The map callbacks later set it again:
            // onPlayServicesError disables it and onGeofenceChanged enables it.
            getView().setNextEnabled(true);
            // This presenter is passed as the MapContainerDelegate, so the map manager calls back
            // into onPlayServicesError, onGeofenceChanged and onSnapshotReady.
            mapManager.loadMap(buildMapOptions(), this, getView().getFragmentManager(), getView().getSelectedCount());
        }
    }

    void updateLocation(final String locationName) {
        UpdateLocationRequest.Builder builder = new UpdateLocationRequest.Builder().setName(locationName);
        // Coordinates and radius are added and narrowed the same way as in createLocation.
        if (geofence != null) {
            builder.setLatitude((float) geofence.getLatitude()).setLongitude((float) geofence.getLongitude()).setRegionRadius((int) geofence.getRadius());
        }
        UpdateLocationRequest request = builder.build();

        subscriptions.add(
            fenreRo.updateLocation(arguments.getLocation().get().getId(), request)
                    .compose(schedulers.<Location>ioTransformer())
                    .subscribe(new RetrofitObserver<Location>() {
                        @Override
                        public void onNext(Location location) {
                            onLocationSaved(location);
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            showError(error);
                        }
                    }));
    }

    void loadUser() {
        subscriptions.add(
            fenreRo.loadUser()
                    .compose(schedulers.<User>ioTransformer())
                    .subscribe(new RetrofitObserver<User>() {
                        @Override
                        public void onNext(final User user) {
                            handleUser(user);
                        }

                        @Override
                        public void onError(final RetrofitError error) {
                            Timber.d(error, "Failed to get User");
                            // A failed user load still shows the location, just without a mobile
                            // presence registration.
                            getView().showLocation(location);
                        }

                        // This helper belongs to the anonymous observer and is called only from
                        // its onNext. A null user goes straight to showing the location.
                        public void handleUser(final User user) {
                            if(user == null){
                                getView().showLocation(location);
                            } else {
                                registerMobilePresence(user);
                            }
                        }
                    }));
    }

    void registerMobilePresence(final User user) {
        subscriptions.add(mobilePresenceManager.registerMobilePresence(location, user, false)
                                 .compose(schedulers.<Device>ioTransformer())
                                 .subscribe(new Observer<Device>() {
                                     @Override
                                     public void onCompleted() {
                                         // The location is shown only on completion. Emitted
                                         // devices are ignored.
                                         getView().showLocation(location);
                                     }

                                     @Override
                                     public void onError(final Throwable e) {
                                         if (e instanceof UnSupportedMobilePresenceException) {
                                             Timber.d(e, "Mobile Presence Not Supported");
                                             getView().showLocation(location);
                                         } else if(e instanceof MobilePresenceException && e.getMessage().equals(getView().getString(2131297428))) {
                                             return;
                                         } else {
                                                 // The message is built as title + separator +
                                                 // detail. RetrofitError details come from the error
                                                 // parser, and GeofenceException details come from
                                                 // its user-facing string. For any other error,
                                                 // separator and detail are emptied, so only the
                                                 // title is shown.
                                                 String errorTitle = getView().getString(2131297345);
                                                 String errorBetweenSpaces = getView().getString(2131297084);
                                                 String errorMessage;
                                                 if(e instanceof RetrofitError) { 
                                                     RetrofitError error = (RetrofitError) e;
                                                     errorMessage = errorParser.parseErrorMessage(error);
                                                 } else if(e instanceof GeofenceException) {
                                                     GeofenceException geofenceException = (GeofenceException) e;
                                                     int userFacingMessage = geofenceException.userFacingMessage();
                                                     errorMessage = getView().getString(userFacingMessage);
                                                 } else{
                                                     errorBetweenSpaces = "";
                                                     errorMessage = "";
                                                 }
                                             Timber.e("Failed to create mobile presence");
                                             getView().showLocationWithName(location, errorTitle + errorBetweenSpaces + errorMessage);
                                         }
                                     }

                                     @Override
                                     public void onNext(final Device device) {
                                         // no-op
                                     }
                                 }));
    }


    void onLocationSaved(Location location) {
        // The current location id is set before the field is stored. The location-info refresh
        // logs failures only, and its success is not used here.
        locationManager.setCurrentLocation(location.getId());
        this.location = location;
        subscriptions.add(locationManager.getLocationInfos().compose(schedulers.<List<LocationInfo>>ioTransformer()).subscribe(new OnErrorObserver<List<LocationInfo>>() {
            @Override
            public void onError(Throwable throwable) {
                Timber.d(throwable, "Failed to update shard locations. %s ", throwable.getLocalizedMessage());
            }
        }));

        // hasCoordinates reads the location just assigned. Only with both coordinates present and
        // user acknowledgement does the flow continue to loadUser and mobile presence
        // registration.
        if (hasCoordinates() && arguments.isUserAcknowledged()) {
            loadUser();
        } else {
            getView().showLocation(location);
        }
    }

    void showError(final Throwable e) {
        // An IllegalStateException's own message is shown. Every other error, including
        // RetrofitError, shows the same fixed string resource.
        if (e instanceof IllegalStateException) {
            getView().showError(e.getMessage());
        } else {
            getView().showError(getView().getString(2131297116));
        }
    }

    boolean hasCoordinates() {
        // Both latitude and longitude must be present. location must already be set, which
        // onLocationSaved guarantees before calling this.
        return location.getLatitude().isPresent() && location.getLongitude().isPresent();
    }
}
