/*
 * Drives the edit-location screen: on start it points fenreRo at the location named in the
 * arguments, loads it, and fills the view, action bar title and map from saved display values or
 * from the server copy. Saving builds an UpdateLocationRequest from the name, scale, current image
 * URL and optional geofence. It then syncs mobile presences when a geofence exists and permission
 * is held, before closing. Deleting reloads the location list to pick a new current location.
 * Geofence, image URL, display values and the stale-map flag survive recreation through Icepick,
 * and a geofence returned by the activity started with request code 2 overrides the server
 * coordinates. Subscriptions live from onStart to onStop, where fenreRo is switched back to the
 * stored location.
 */
package com.bratelor.android.location.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.data.TemperatureFormat;
import com.bratelor.android.hub.HubPageCreator;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.location.adapter.LocationListBackgroundImageAdapter;
import com.bratelor.android.location.fragment.presentation.EditLocationPresentation;
import com.bratelor.android.location.manager.image.LocationImageManager;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.manager.maps.model.Geofence;
import com.bratelor.android.location.manager.maps.model.GeographicMapOptions;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.pages.builder.PageActionBundle;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ImageFilterHelper;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.checker.checks.SpecificationCheckResult;
import com.bratelor.android.util.checker.location.LocationHubChecker;
import com.bratelor.android.widgets.SegmentedControlView;
import com.squareup.otto.Bus;

import icepick.State;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.UpdateLocationRequest;
import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.models.image.LocationBackgroundImage;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;
import fenrero.models.location.Mode;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class EditLocationPresenter
        extends BaseFragmentPresenter<EditLocationPresentation>
        implements TextWatcher, ChooseImageSourceDialogFragment.ImageSelectListener,
                   LocationListBackgroundImageAdapter.ImageSelectListener, LocationImageManager.ImageChangeListener,
                   GeographicMapManager.MapContainerDelegate, SegmentedControlView.OnSelectionChangedListener {

    /**
     * Set when a permission result has arrived that has not yet been handled in onResume.
     */
    boolean permissionResultReceived = false;

    /**
     * Whether the location permission has been granted.
     */
    boolean permissionGranted = false;

    private final Bus bus;
    private final EditLocationArguments arguments;
    private final Endpoint endpoint;
    private final SubscriptionManager subscriptions;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final ErrorParser errorParser;
    private final HubPageCreator hubPageCreator;
    private final LocationImageManager locationImageManager;
    private final LocationManager locationManager;
    private final MobilePresenceManager mobilePresenceManager;
    private final FragmentPermissionManager permissionManager;
    private final GeographicMapManager mapManager;
    private final LocationHubChecker locationHubChecker;

    @State Location location;
    @State TemperatureFormat temperatureFormat;
    @State Geofence geofence;
    @State String imageUrl;
    @State String locationName;
    /**
     * True once onActivityResult has stored an edited geofence; it makes initGeofence show that
     * geofence instead of rebuilding one from the location.
     */
    @State boolean isStaleMap;
    
    /**
     * Starts as the arguments' id, then is overwritten with the stored location id in onStop and
     * onLocationInfosLoaded.
     */
    String locationId;

    @Inject
    EditLocationPresenter(EditLocationPresentation view,
                          EditLocationArguments arguments,
                          Bus bus,
                          Endpoint endpoint,
                          SubscriptionManager subscriptions,
                          CommonSchedulers schedulers,
                          FenreRo fenreRo,
                          ErrorParser errorParser,
                          HubPageCreator hubPageCreator,
                          LocationImageManager locationImageManager,
                          LocationManager locationManager,
                          MobilePresenceManager mobilePresenceManager,
                          FragmentPermissionManager permissionManager,
                          GeographicMapManager mapManager,
                          LocationHubChecker locationHubChecker) {
        super(view);
        this.arguments = arguments;
        this.bus = bus;
        this.endpoint = endpoint;
        this.subscriptions = subscriptions;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.errorParser = errorParser;
        this.hubPageCreator = hubPageCreator;
        this.locationImageManager = locationImageManager;
        this.locationManager = locationManager;
        this.mobilePresenceManager = mobilePresenceManager;
        this.permissionManager = permissionManager;
        this.mapManager = mapManager;
        this.locationHubChecker = locationHubChecker;
        locationId = arguments.getLocationId();
        // Registers this presenter so the image manager's callbacks (showImage, showImageFile,
        // showBackgroundImages, showMessage, onUploadComplete) reach it.
        this.locationImageManager.setImageChangeListener(this);
    }

    @Override
    public void onPause() {
        // Saves the view's address, name and temperature format into the @State fields
        // locationName, imageUrl and temperatureFormat, in that order, so they are saved with the
        // state. showLocationFields and postTitleEvent prefer these values over the server copy on
        // the next load.
        setDisplayValues(getView().getLocationAddress(),
                         getView().getLocationName(),
                         getView().getTemperatureFormat());

        super.onPause();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // geofence is null on a first start and holds the restored value after recreation.
        final GeographicMapOptions geographicMapOptions = createMapOptions(geofence);

        mapManager.loadMap(geographicMapOptions, EditLocationPresenter.this,
                           getView().provideFragmentManager(), getView().getSelectedRadius());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing first lets loadLocation add its subscription to a live set; onStop's
        // unsubscribeAll ends it again.
        subscriptions.refresh();

        loadLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission result is only recorded in onRequestPermissionsResult, and it is acted on
        // here; the flag is cleared first so each result is handled once.
        if (permissionResultReceived) {
            permissionResultReceived = false;

            if (permissionGranted) {
                getView().onSaveClicked();
            } else {
                getView().setCountry(getResourceString(R.string.location_permission_denied));
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // loadLocation pointed fenreRo at the edited location. This switches it back to the
        // stored location when one exists; with no stored id, fenreRo keeps the edited one.
        locationId = locationManager.getStoredLocationId().orNull();
        if (locationId != null) {
            fenreRo.useLocation(locationId);
        }

        subscriptions.unsubscribeAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapManager.shutDown();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        // Hands bus.post an event requesting the CLOSE home icon each time the menu is built.
        bus.post(createHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                // With no unsaved changes this case has no break and falls through to default, so
                // the base class handles the home item.
                if (hasUnsavedChanges()) {
                    getView().onCancelClicked();

                    result = true;
                    break;
                }
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the one passed to showGeofence in onChangeGeofence. Setting
        // isStaleMap makes the next initGeofence, which runs after loadLocation in onStart,
        // display this geofence rather than the server coordinates.
        if (requestCode == 2 &&
            resultCode == Activity.RESULT_OK) {
            isStaleMap = true;
            geofence = data.getParcelableExtra("com.bratelor.android.location.activity.LocationChangeActivity.geofence");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 is the one onAddClicked passes when it asks for permission group 2.
        if (requestCode == 1) {
            permissionGranted = permissionManager.isGrantResultGranted(grantResults);
            permissionResultReceived = true;
        }
    }

    @Override
    public void onImageSelected(File file, ChooseImageSourceDialogFragment dialogFragment) {
        // Uploads under the location name from the arguments; progress is hidden again in
        // onUploadComplete.
        locationImageManager.uploadImage(arguments.getLocationName(), file, dialogFragment);
    }

    @Override
    public void onPlayServicesError() {
        // not needed here
    }

    @Override
    public void onGeofenceChanged(final Geofence geofence) {
        // not needed here
    }

    @Override
    public void onSnapshotReady(final Bitmap bitmap, final Geofence geofence) {
        // not needed here
    }

    @Override
    public void onUploadComplete() {
        getView().hideProgress();
    }

    @Override
    public void showMessage(int message) {
        getView().setCountry(getResourceString(message));
    }

    @Override
    public void showImageUrl(String imageUrl) {
        getView().setAddress(imageUrl);
    }

    @Override
    public void showImageFile(File imageFile) {
        // Clearing imageUrl means a save before showImage supplies a new URL builds its request
        // with a null background image.
        imageUrl = null;
        getView().showPhoto(imageFile);
    }

    @Override
    public void showImage(String imageUrl) {
        // Kept so updateLocation sends it as the background image.
        this.imageUrl = imageUrl;
        getView().showMessage(imageUrl);
    }

    @Override
    public void showBackgroundImages(List<LocationBackgroundImage> images) {
        getView().showBackgroundImages(images);
    }

    @Override
    public void onAddClicked() {
        // Group 2 is checked directly. If it is missing, the request uses code 1, and the result
        // comes back through onRequestPermissionsResult and then onResume.
        permissionGranted = permissionManager.hasPermission(2);
        if (permissionGranted) {
            getView().onSaveClicked();
        } else {
            permissionManager.requestPermissionGroupWithCode(2,
                                                             R.string.location_permission_message_needed,
                                                             R.string.location_permission_message_update,
                                                             1);
        }
    }

    @Override
    public void onImageSelected(LocationBackgroundImage image) {
        locationImageManager.displayImage(image.getFull());
        getView().hideProgress();
    }

    @Override
    public void onSelectionChanged(SegmentedControlView.SegmentedControlItem segment) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 180 matches getMaxNameLength. The text is not cut; the view only gets a message through
        // setCountry.
        if (s.length() > 180) {
            getView().setCountry(getFormattedString(R.string.message_location_address_max_length, 180));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Returns true when any view value differs from the loaded location. The address is compared
     * against location.getName(), the name against the resolved background image path, the
     * temperature abbreviation against the scale's enum name, and the geofence's latitude,
     * longitude and radius against the location's optional values. Once all three view values are
     * non-null, location must already be loaded.
     */
    boolean hasUnsavedChanges() {
        final String address = getView().getLocationAddress();
        final String name = getView().getLocationName();
        final TemperatureFormat temperatureFormat = getView().getTemperatureFormat();

        // if the address or name or temperature haven't been fetched yet, it means they haven't been modified
        if (address != null
            && name != null
            && temperatureFormat != null) {
            return (!address.equals(location.getName())
                    || !name.equals(getBackgroundImagePath(location.getBackgroundImage()))
                    || !temperatureFormat.getAbbreviation().equals(location.getTemperatureScale().name())
                    || !isSameNumber(geofence != null ? geofence.getLatitude() : null, location.getLatitude().orNull())
                    || !isSameNumber(geofence != null ? geofence.getLongitude() : null, location.getLongitude().orNull())
                    || !isSameNumber(geofence != null ? geofence.getRadius() : null, location.getRegionRadius().orNull()));
        }
        return false;
    }

    /**
     * Compares two numbers at the smaller count of decimals in their Double.toString forms.
     * Example: 12.345 gives "12.345", that is (6 - 1) - 2 = 3 decimals, and 12.3 gives 1 decimal.
     * The format becomes "%.1f", both print as "12.3", so the result is true. An integer radius
     * such as 100 prints as "100.0" and counts as 1 decimal.
     */
    boolean isSameNumber(Number num1, Number num2) {
        if (num1 == null && num2 == null) {
            return true;
        } else if (num1 == null || num2 == null) {
            return false;
        }
        String str1 = Double.toString(num1.doubleValue());
        int num1DecimalPlaces = (str1.length() - 1) - str1.indexOf(".");

        String str2 = Double.toString(num2.doubleValue());
        int num2DecimalPlaces = (str2.length() - 1) - str2.indexOf(".");
        int decimalPlaces = num1DecimalPlaces < num2DecimalPlaces ? num1DecimalPlaces : num2DecimalPlaces;

        String format = "%." + decimalPlaces + "f";
        return String.format(format, num1.doubleValue()).equals(
                String.format(format, num2.doubleValue()));
    }

    //region Interface
    public void onLocationIdRequested() {
        getView().showRadiusPicker();
        getView().setLocationName(location.getId());
    }

    public void deleteLocation() {
        // setButtonEnabled(true) opens each server operation, and the result handlers call
        // setButtonEnabled(false), either directly or through finishLoading.
        getView().setButtonEnabled(true);

        subscriptions.add(fenreRo.deleteLocation(location.getId())
                                  .compose(schedulers.ioTransformer())
                                  .subscribe(new RetrofitErrorObserver<Void>() {
                                      @Override
                                      public void onNext(Void result) {
                                          onDeleted(result);
                                      }

                                      @Override
                                      public void onError(RetrofitError error) {
                                          showDeleteError(error);
                                      }

                                      public void onDeleted(Void result) {
                                            // After a delete, the remaining locations are fetched
                                            // so onLocationInfosLoaded can choose a new current
                                            // location.
                                            loadLocationInfos();
                                      }
                                  }));
    }

    public void dismissView() {
        getView().close();
    }

    public void loadZwaveDevices() {
        // Uses only the first hub. The location must be loaded and have at least one hub, or
        // get(0) throws IndexOutOfBoundsException.
        final Hub hub = location.getHubs().get(0);

        subscriptions.add(fenreRo.loadZwaveDevices(arguments.getLocationName(), hub.getId())
                                  .compose(schedulers.ioTransformer())
                                  .subscribe(new RetrofitObserver<List<Device>>() {
                                      @Override
                                      public void onNext(List<Device> result) {
                                          onDevicesLoaded(result);
                                      }

                                      @Override
                                      public void onError(RetrofitError error) {
                                          // A failed device load is only logged, and the view is
                                          // left as it is.
                                          logZwaveError(error);
                                      }

                                      public void onDevicesLoaded(List<Device> devices) {
                                          showHubPage(hub, devices);
                                      }
                                  }));
    }

    public void checkLocationSpecification(final String hubName) {
        getView().showRadiusPicker();
        getView().setButtonEnabled(true);

        subscriptions.add(locationHubChecker.checkLocation(location)
                                            .compose(schedulers.ioTransformer())
                                            .subscribe(new RetrofitObserver<SpecificationCheckResult>() {
                                                @Override
                                                public void onNext(SpecificationCheckResult result) {
                                                    onCheckResult(result);
                                                }

                                                @Override
                                                public void onError(RetrofitError error) {
                                                    // handleCheckError reuses showDeleteError, so a
                                                    // failed check shows the location-removal error
                                                    // text.
                                                    handleCheckError(error);
                                                }

                                                public void onCheckResult(SpecificationCheckResult result) {
                                                    handleCheckResult(result, hubName);
                                                }
                                            }));
    }

    public void onAddHubRequested() {
        getView().showRadiusPicker();
        getView().hideKeyboard();
    }

    public void onChangeGeofence() {
        getView().showRadiusPicker();

        getView().showGeofence(geofence, 2);
    }

    public void onSaveLocation(String name, Location.TemperatureScale temperatureScale) {
        getView().showRadiusPicker();

        // isBlank treats both null and "" as blank; a blank name shows an error and sends no
        // update.
        if (isBlank(name)) {
            getView().setCountry(getResourceString(R.string.error_empty_name));
        } else {
            updateLocation(name, temperatureScale);
        }
    }

    /**
     * Returns true when the back press was handled here. The view's own hasChanges is checked
     * before hasUnsavedChanges, so the cancel prompt only appears when the first check returns
     * false.
     */
    public boolean onBackPressed() {
        getView().showRadiusPicker();

        final boolean result;

        if (getView().hasChanges()) {
            getView().hideProgress();

            result = true;
        } else if (hasUnsavedChanges()) {
            getView().onCancelClicked();

            result = true;
        } else {
            result = false;
        }

        return result;
    }
    //endregion

    public int getMaxNameLength() {
        return 180;
    }

    void loadLocation() {
        getView().setButtonEnabled(true);
        // onStop switches fenreRo back to the stored location.
        fenreRo.useLocation(arguments.getLocationName());
        // The location is loaded by the name from the arguments. A success passes through
        // onLocationReceived into onLocationLoaded; a failure goes to onLoadLocationError, which
        // closes the screen.
        subscriptions.add(fenreRo.loadLocation(arguments.getLocationName())
                                  .compose(schedulers.ioTransformer())
                                  .subscribe(new RetrofitObserver<Location>() {
                                      @Override
                                      public void onNext(Location result) {
                                          onLocationReceived(result);
                                      }

                                      @Override
                                      public void onError(RetrofitError error) {
                                          onLoadLocationError(error);
                                      }

                                      public void onLocationReceived(Location location) {
                                          onLocationLoaded(location);
                                      }
                                  }));
    }

    void updateLocation(String name, Location.TemperatureScale temperatureScale) {
        getView().setButtonEnabled(true);

        UpdateLocationRequest.Builder builder = new UpdateLocationRequest.Builder()
                .setName(name)
                .setBackgroundImage(imageUrl)
                .setTemperatureScale(temperatureScale);

        // Without a geofence the request carries no coordinates or radius. The casts narrow the
        // values: latitude and longitude become floats, and a radius of 150.7 is sent as 150,
        // because the int cast truncates.
        if (geofence != null) {
            builder.setLatitude((float)geofence.getLatitude())
                    .setLongitude((float)geofence.getLongitude())
                    .setRegionRadius((int)geofence.getRadius());
        }

        UpdateLocationRequest request = builder.build();

        subscriptions.add(fenreRo.updateLocation(location.getId(), request)
                                  .compose(schedulers.ioTransformer())
                                  .subscribe(new RetrofitObserver<Location>() {
                                      @Override
                                      public void onNext(Location result) {
                                          onLocationReceived(result);
                                      }

                                      @Override
                                      public void onError(RetrofitError error) {
                                          onUpdateLocationError(error);
                                      }

                                      public void onLocationReceived(Location location) {
                                          onLocationUpdated(location);
                                      }
                                  }));
    }

    ActionBarHomeIconEvent createHomeIconEvent(ActionBarHomeIconEvent.HomeIcon homeIcon) {
        return new ActionBarHomeIconEvent(homeIcon);
    }

    /**
     * Common end of the load, update, presence-sync and error paths: resets the button state and
     * closes the view.
     */
    void finishLoading() {
        getView().setButtonEnabled(false);
        getView().close();
    }

    void refreshMobilePresences() {
        subscriptions.add(mobilePresenceManager.syncGeofences()
                                               .compose(schedulers.ioTransformer())
                                               .subscribe(new OnErrorObserver<Void>() {
                                                   // Both completion and failure end in finishLoading,
                                                   // so the screen closes whether or not the presence
                                                   // sync succeeds.
                                                   @Override
                                                   public void onCompleted() {
                                                       finishLoading();
                                                   }

                                                   @Override
                                                   public void onError(Throwable e) {
                                                       Timber.d("Unable to refresh mobile presences");
                                                       finishLoading();
                                                   }
                                               }));
    }

    /**
     * Parameter names do not match the caller's arguments. onPause passes address, name and
     * format, so imageUrl here receives the view's name.
     */
    void setDisplayValues(String locationName, String imageUrl, TemperatureFormat temperatureFormat) {
        this.locationName = locationName;
        this.imageUrl = imageUrl;
        this.temperatureFormat = temperatureFormat;
    }

    void showLocationDetails() {
        // With no hubs, showProgress is called instead of hub details. Otherwise the first hub's
        // name, status name and status colour are shown.
        if (location.getHubs().isEmpty()) {
            getView().showProgress();
        } else {
            final Hub hub = location.getHubs().get(0);
            getView().showLocationDetails(hub.getName(), hub.getStatus().name(),
                                          getHubStatusColorId(hub.getStatus()));
        }
        getView().showLoading();

        // setRegion is called once per mode, in list order.
        for (Mode mode : location.getModes()) {
            getView().setRegion(mode.getName());
        }
    }

    void showMap(Geofence geofence) {
        mapManager.updateMap(createMapOptions(geofence));
    }

    GeographicMapOptions createMapOptions(Geofence geofence) {
        return new GeographicMapOptions.Builder()
                .setCanEditGeofence(false)
                .setGeofence(geofence)
                .setGeofenceBorderColor(R.color.geofence_border)
                .setGeofenceFillColor(R.color.geofence_fill)
                .build();
    }

    /**
     * Chooses in order: a geofence returned by the edit activity, then one built from the location
     * when latitude, longitude and radius are all present, and otherwise no geofence. Building
     * from the location also stores the result in geofence, so later saves and hasUnsavedChanges
     * use it.
     */
    void initGeofence() {
        if (isStaleMap) {
            showMap(geofence);
        } else if (location.getLatitude().isPresent()
                   && location.getLongitude().isPresent()
                   && location.getRegionRadius().isPresent()) {
            geofence = new Geofence.Builder()
                    .setLatitude(location.getLatitude().get())
                    .setLongitude(location.getLongitude().get())
                    .setRadius(location.getRegionRadius().get())
                    .build();
            showMap(geofence);
        } else {
            showMap(null);
        }
    }

    void postTitleEvent() {
        // A name saved in onPause takes precedence over the server name for the title.
        bus.post(new ActionBarTitleEvent(locationName == null ? location.getName() : locationName));
    }

    void showLocationFields() {
        // Saved values are used only when all three are present; otherwise all three come from
        // location, so saved and server values are never mixed.
        if (locationName != null
            && imageUrl != null
            && temperatureFormat != null) {
            getView().setStreet(locationName);
            getView().showMessage(imageUrl);
            getView().setPostalCode(temperatureFormat.getAbbreviation());
        } else {
            getView().setStreet(location.getName());
            getView().showMessage(getBackgroundImagePath(location.getBackgroundImage()));
            getView().setPostalCode(location.getTemperatureScale().name());
        }
    }

    void loadLocationInfos() {
        subscriptions.add(fenreRo.loadLocationInfos()
                                  .compose(schedulers.ioTransformer())
                                  .subscribe(new RetrofitObserver<List<LocationInfo>>() {
                                        @Override
                                        public void onNext(List<LocationInfo> result) {
                                            onLocationInfosReceived(result);
                                        }

                                        @Override
                                        public void onError(RetrofitError error) {
                                            onLoadLocationInfosError(error);
                                        }

                                        public void onLocationInfosReceived(List<LocationInfo> locationInfos) {
                                            onLocationInfosLoaded(locationInfos);
                                        }
                                  }));
    }

    void showDeleteError(RetrofitError error) {
        Timber.d(error, "There was an error deleting the Location");
        getView().setButtonEnabled(false);
        String errorMessage = getView().getString(R.string.error_removing_location);
        getView().setCountry(errorMessage);
    }

    void showHubPage(Hub hub, List<Device> devices) {
        final PageActionBundle pageActionBundle = hubPageCreator.createPage(hub, devices.isEmpty());
        getView().navigateToPage(pageActionBundle);
    }

    void logZwaveError(RetrofitError e) {
        Timber.d(e, "Fail to load Z-Wave devices");
    }

    void onLocationLoaded(Location location) {
        this.location = location;
        subscriptions.add(locationImageManager.loadBackgroundImages(location));
        getView().setButtonEnabled(false);
        showLocationDetails();
        postTitleEvent();
        showLocationFields();
        initGeofence();
    }

    void onLoadLocationError(RetrofitError error) {
        Timber.d(error, "Failed to fetch Location in EditLocationFragment");
        getView().showRadiusPicker();
        getView().setPlaceLabel(errorParser.parseErrorMessage(error));
        finishLoading();
    }

    void onLocationInfosLoaded(List<LocationInfo> locationInfos) {
        getView().setButtonEnabled(false);
        // Example: with a stored id "b" and infos [a, c], no id matches, so "a" becomes current. A
        // null stored id also matches nothing, so the first entry is chosen. A non-empty list that
        // contains the stored id leaves the current location unchanged.
        if (!locationInfos.isEmpty()) {
            locationId = locationManager.getStoredLocationId().orNull();
            boolean isStoredLocationMissing = true;
            for(LocationInfo locationInfo : locationInfos) {
                if (locationInfo.getLocationId().equals(locationId)) {
                    isStoredLocationMissing = false;
                    break;
                }
            }
            if (isStoredLocationMissing) {
                locationManager.setCurrentLocation(locationInfos.get(0).getLocationId());
            }
        } else {
            // An empty list leaves no location to switch to, so the current location is cleared
            // before the delete-confirmation calls.
            locationManager.setCurrentLocation(null);
            getView().showDeleteConfirmation();
            getView().onDeleteConfirmed();
        }
        // Reached on every successful path, including the empty list.
        getView().close();
    }

    void onLoadLocationInfosError(RetrofitError error) {
        Timber.d(error, "Deleted location but error loading locations");
        finishLoading();
    }

    void onLocationUpdated(Location location) {
        this.location = location;

        // Mobile presences are synced only when a geofence exists and permission group 2 is held;
        // otherwise the screen closes at once.
        if (geofence != null && permissionManager.hasPermission(2)) {
            refreshMobilePresences();
        } else {
            finishLoading();
        }
    }

    void onUpdateLocationError(RetrofitError error) {
        getView().setPlaceLabel(errorParser.parseErrorMessage(error));
        finishLoading();
    }

    void handleCheckResult(SpecificationCheckResult result, String hubName) {
        getView().setButtonEnabled(false);
        if (result.isSuccess()) {
            showHubMessage(hubName);
        } else {
            // A missing title or message is shown as an empty string.
            showSpecificationError(result.getTitle().or(""), result.getMessage().or(""));
        }
    }

    void handleCheckError(RetrofitError error) {
        getView().setButtonEnabled(false);
        showDeleteError(error);
    }

    void showSpecificationError(String title, String message) {
        getView().setNameAndAddress(title, message);
    }

    void showHubMessage(String hubName) {
        final List<Hub> hubs = location.getHubs();
        final String result;

        if (hubs.isEmpty()) {
            result = getResourceString(R.string.location_has_no_hubs);
        } else {
            final Hub hub = hubs.get(0);
            // Any hardware type other than TV_HUB uses the generic hub label.
            final int type = hub.getHardwareType() == Hub.HardwareType.TV_HUB
                    ? R.string.hub_connected_tv_hub_label
                    : R.string.hub_connected_hub_label;

            // Joins two formatted strings with a space; a null or empty hubName is formatted as
            // "".
            result = getFormattedString(R.string.location_has_hub,
                                         getResourceString(type))
                    + " "
                    + getFormattedString(R.string.message_try_to_add_hub,
                                         Strings.isNullOrEmpty(hubName) ? "" : hubName);
        }

        getView().showError(result);
    }

    int getHubStatusColorId(Hub.HubStatus status) {
        final int result;

        // Any status other than ACTIVE or VERIFYING, including values added later, maps to the
        // inactive colour.
        switch (status) {
            case ACTIVE:
                result = R.color.hub_status_active;
                break;

            case VERIFYING:
                result = R.color.hub_status_verifying;
                break;

            default:
                result = R.color.hub_status_inactive;
                break;
        }

        return result;
    }

    /**
     * Resolves a managed background image name to its full location image path.
     */
    String getBackgroundImagePath(String backgroundImage) {
        // Names that are not managed images are returned unchanged.
        return ImageFilterHelper.isManagedImage(backgroundImage)
               ? endpoint.getLocationImagePath(backgroundImage)
               : backgroundImage;
    }

    boolean isBlank(String s) {
        return TextUtils.isEmpty(s);
    }

    String getResourceString(int resId) {
        return getView().getString(resId);
    }

    String getFormattedString(int resId, Object ... arguments) {
        // The varargs are handed on to the view's getString as the format arguments.
        return getView().getString(resId, arguments);
    }
}
