/*
 * Runs the hub claim flow for one screen. startClaim obtains a target location, either by loading
 * the existing one named by the arguments or by deleting the listed empty locations and creating a
 * placeholder. It stores that location and claims the hub into it with the name typed in the view.
 * Success goes to onHubClaimed, and Retrofit failures go to handleClaimFailure, which deletes the
 * placeholder before showing the error. pendingNewLocation ties placeholder creation, deletion and
 * the success arguments together, and Icepick keeps it across state saves. Keyboard visibility and
 * the typed name decide which action buttons show.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presenter;

import com.google.gson.Gson;
import com.bratelor.android.R;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimScreenPresentation;
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager;
import com.bratelor.android.gse_v2.module.ModuleScreen;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;

import icepick.State;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.CreateLocationRequest;
import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.country.Country;
import fenrero.models.error.ValidationError;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class HubClaimScreenPresenter extends BaseFragmentPresenter<HubClaimScreenPresentation> implements ModuleScreen, KeyboardVisibilityHelper.OnVisibilityChangeListener {

    private final HubProvider hubProvider;
    private final HubSetupUtility hubSetupUtility;
    private final AbortGseManager abortGseManager;
    private final GseSupportManager gseSupportManager;
    private final HubClaimArguments arguments;
    private final LocationManager locationManager;
    private final LocationProvider locationProvider;
    private final FenreRo fenreRo;
    /**
     * Holds the placeholder created for the current claim attempt, or null. A non-null value is
     * what a failure deletes and what a success passes on. HubClaimScreenPresenter$$Icepick saves
     * and restores it by direct field access, so the field cannot be private.
     */
    @State Location pendingNewLocation;

    /**
     * Last keyboard state from onVisibilityChanged. updateLocationName reuses it because it
     * receives only the name.
     */
    private boolean keyboardVisible;

    private final CommonSchedulers schedulers;
    private final ErrorParser errorParser;
    private final Gson gson;
    private final SubscriptionManager subscriptionManager;
    private final OrientationLockManager orientationLockManager;

    @Inject
    public HubClaimScreenPresenter(HubClaimScreenPresentation view, HubClaimArguments arguments, HubProvider hubProvider, HubSetupUtility hubSetupUtility,
            AbortGseManager abortGseManager, GseSupportManager gseSupportManager, LocationManager locationManager, LocationProvider locationProvider,
            FenreRo fenreRo, Gson gson, SubscriptionManager subscriptionManager, CommonSchedulers schedulers,
            ErrorParser errorParser, OrientationLockManager orientationLockManager) {
        super(view);
        this.arguments = arguments;
        this.hubProvider = hubProvider;
        this.hubSetupUtility = hubSetupUtility;
        this.abortGseManager = abortGseManager;
        this.gseSupportManager = gseSupportManager;
        this.locationManager = locationManager;
        this.locationProvider = locationProvider;
        this.fenreRo = fenreRo;
        this.gson = gson;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.errorParser = errorParser;
        this.orientationLockManager = orientationLockManager;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes what subscriptionManager tracks, which includes the claim stream and the
        // failure cleanup.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
        // Leaves the screen idle on every resume, with controls enabled and progress hidden,
        // whatever state a claim interrupted by onPause had left.
        setLoading(false);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        keyboardVisible = visible;
        updateButtons(visible, isLocationNameSet());
    }


    public void updateLocationName(String name) {
        // Uses the given text rather than the view's. A name of only spaces counts as set because
        // only isEmpty is checked, and a null name throws a NullPointerException.
        updateButtons(keyboardVisible, isNonEmpty(name));
    }

    Observable<Hub> claimHub(String locationName, Location location) {
        return hubSetupUtility.startClaim(locationName, location);
    }

    Observable<Void> deletePendingLocation() {
        // With no placeholder nothing is deleted. The stream emits one null item and completes, so
        // callers proceed as after a successful delete.
        if (pendingNewLocation == null) {
            return Observable.just(null);
        }

        // selectLocationId first points the current location at the arguments' locationId,
        // replacing the placeholder id that onPlaceholderCreated set. The placeholder's id is read
        // from the field when the delete starts, not when this method is called.
        return selectLocationId().flatMap(new Func1<Void, Observable<Void>>() {
            @Override public Observable<Void> call(Void v) {
                return deleteLocation(pendingNewLocation.getId());
            }

            Observable<Void> deleteLocation(String id) {
                return fenreRo.deleteLocation(id);
            }

        }).observeOn(schedulers.mainThreadScheduler()).doOnNext(new Action1<Void>() {
            @Override public void call(Void v) {
                // Runs on the main thread, and only when the delete emits an item. If the delete
                // fails, the field stays set.
                clearPendingLocation();
            }
        }).observeOn(schedulers.ioScheduler());
    }

    Observable<Void> deleteEmptyLocations() {
        List<String> emptyLocationIds = arguments.getEmptyLocationIds();
        // An error from abortLocations is logged and turned into a single null item, so it does
        // not stop the claim from going on to create the placeholder.
        return abortGseManager.abortLocations(emptyLocationIds).onErrorReturn(
                new Func1<Throwable, Void>() {
                    @Override public Void call(Throwable ignore) {
                        logDeleteError(ignore);
                        return null;
                    }

                    void logDeleteError(Throwable ignore) {
                        Timber.e("Error deleting empty locations");
                    }
                });
    }

    /**
     * Creates the location the hub will be claimed into. The success and error handling run on the
     * main thread.
     */
    Observable<Location> createPlaceholderLocation(Country country) {
        // The placeholder name comes from a string resource read when this method is called, and
        // the location is created with the given country's code.
        return fenreRo.createLocation(new CreateLocationRequest.Builder().setCountryCode(country.getCode())
                .setName(getView().getString(R.string.gse_hub_claim_placeholder_location_name))
                .build())
                .observeOn(schedulers.mainThreadScheduler())
                .doOnNext(new Action1<Location>() {
                    @Override public void call(Location location) {
                        onCreated(location);
                    }

                    void onCreated(Location location) {
                        onPlaceholderCreated(location);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override public void call(Throwable e) {
                        // doOnError only observes, so after this message the same error still
                        // reaches the claim subscriber in startClaim.
                        onCreateError(e);
                    }

                    void onCreateError(Throwable e) {
                        onCreateLocationError(e);
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    Observable<Location> loadLocation(final String locationId) {
        return fenreRo.loadLocation(locationId);
    }

    private boolean isLocationNameSet() {
        String name = getView().getLocationName();
        return isNonEmpty(name);
    }

    private boolean isNonEmpty(String name) {
        return !name.isEmpty();
    }

    /**
     * Cleans up before reporting. The placeholder delete runs first, and a delete error is shown
     * through onDeleteLocationError. Only after the delete stream ends, successfully or not, does
     * showClaimError report the original claim error.
     */
    void handleClaimFailure(final RetrofitError error) {
        subscriptionManager.add(deletePendingLocation()
                .compose(schedulers.ioTransformer())
                .doAfterTerminate(new Action0() {
                    @Override public void call() {
                        showClaimError(error);
                    }
                })
                .subscribe(new OnErrorObserver<Void>() {
                    @Override public void onError(Throwable e) {
                        onDeleteLocationError(e);
                    }
                }));
    }

    void onHubClaimed(Hub hub) {
        hubProvider.setHub(hub);
        setLoading(false);
        getView().showHub(hub);
        getView().setErrorVisible(false);

        Hub.HardwareType hardwareType = hub.getHardwareType();
        // V1, V2 and V3 hubs go to the success screen, which receives pendingNewLocation (null if
        // no placeholder was created, as in an existing-location claim). Any other hardware type,
        // null included, goes straight to done.
        boolean helpUserConnectDevices = hardwareType == Hub.HardwareType.V1_HUB
                || hardwareType == Hub.HardwareType.V2_HUB
                || hardwareType == Hub.HardwareType.V3_HUB;

        if (helpUserConnectDevices) {
            HubActivationSuccessArguments successArguments = new HubActivationSuccessArguments(hub, pendingNewLocation);
            getView().showSuccess(successArguments);
        }
        else {
            getView().navigateToDone();
        }
    }

    void showClaimError(RetrofitError error) {
        setLoading(false);
        getView().setErrorVisible(true);
        Throwable cause = error.getCause();
        // Checked first: an AccountPermissionException cause shows its own resource message
        // instead of parsing the body.
        if (cause instanceof AccountPermissionException) {
            getView().showErrorMessage(((AccountPermissionException) cause).getDisplayableErrorMessage(), "Error claiming hub.");
        }
        else {
            ValidationError validationError = null;
            try {
                // A body that cannot be read is treated like no validation error and falls through
                // to the generic message.
                validationError = error.getErrorBodyAs(ValidationError.class, gson);
            }
            catch (IOException ignored) {
                // Ignore;
            }


            // Any body that parses to a ValidationError shows the name-validation message, and its
            // contents are not inspected.
            if (validationError != null) {
                getView().showErrorMessage(R.string.gse_hub_claim_name_validation_failure, "Error claiming hub.");
            }
            else {
                // For example, if the parser returns "Hub not found", the detail text is that
                // message, one space, then the generic help string.
                String message = String.format("%s %s", errorParser.parseErrorMessage(error), getView().getString(R.string.gse_hub_claim_generic_error_help));
                getView().showErrorDetails(error, "Error claiming hub.", message);
            }
        }
    }

    void onDeleteLocationError(Throwable e) {
        getView().showError(e, "Problem deleting temporary location.");
    }

    void onCreateLocationError(Throwable e) {
        getView().showError(e, "Error creating placeholder location");
    }

    /**
     * Makes the new placeholder the current location and records it in the field that
     * deletePendingLocation and the success arguments read.
     */
    void onPlaceholderCreated(Location location) {
        locationManager.setCurrentLocation(location.getId());
        this.pendingNewLocation = location;
    }

    void clearPendingLocation() {
        pendingNewLocation = null;
    }

    void storeLocation(Location location) {
        locationProvider.setLocation(location);
    }

    public void refreshSupport() {
        gseSupportManager.show();
    }

    public void onEnterCodeHelpClicked() {
        getView().showHelpDialog();
    }

    public void onBackPressed() {
        getView().navigateBack();
    }

    public void startClaim() {
        // Disables the controls before any network work. They stay disabled until onHubClaimed,
        // showClaimError or onResume calls setLoading(false).
        getView().showProgress();
        setLoading(true);

        Observable<Location> locationObservable;
        switch (arguments.getType()) {
            case EXISTING_LOCATION:
                // Optional.get() throws IllegalStateException if the id is absent, which for this
                // type happens only when the existing-location constructor got null.
                locationObservable =  loadLocation(arguments.getExistingLocationId().get());
                break;
            case NEW_LOCATION:
                // Empty locations are removed first, then a placeholder is created.
                // getCountry().get() throws IllegalStateException if the country was null.
                locationObservable = deleteEmptyLocations().flatMap(new Func1<Void, Observable<Location>>() {
                    @Override public Observable<Location> call(Void ignore) {
                        return createPlaceholder(arguments.getCountry().get());
                    }

                    Observable<Location> createPlaceholder(Country country) {
                        return createPlaceholderLocation(country);
                    }
                });
                break;
            default:
                throw new IllegalStateException("HubClaimArguments should contain a valid Type");
        }

        // Each resolved location is stored in locationProvider first. The hub is then claimed into
        // it using the name the view holds at that moment, and the orientation lock wraps the
        // whole chain.
        Observable<Hub> claimHubStream = locationObservable.doOnNext(new Action1<Location>() {
            @Override public void call(Location location) {
                store(location);
            }

            void store(Location location) {
                storeLocation(location);
            }
        }).flatMap(new Func1<Location, Observable<Hub>>() {
            @Override
            public Observable<Hub> call(Location location) {
                return claim(location);
            }

            Observable<Hub> claim(Location location) {
                return claimHub(getView().getLocationName(), location);
            }

        }).compose(orientationLockManager.<Hub>lockScreen());

        // Success goes to onHubClaimed and a RetrofitError goes to handleClaimFailure. The
        // subscription is tracked so that onPause can drop it.
        subscriptionManager.add(claimHubStream
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Hub>() {
                    @Override public void onNext(Hub hub) {
                        onClaimed(hub);
                    }

                    void onClaimed(Hub hub) {
                        onHubClaimed(hub);
                    }

                    @Override public void onError(RetrofitError e) {
                        handleClaimFailure(e);
                    }
                }));

    }

    Observable<Void> selectLocationId() {
        // The id is captured when this method is called but applied only when the returned stream
        // is subscribed. For EXISTING_LOCATION arguments the id is null.
        final String locationId = arguments.getLocationId().orNull();
        return Observable.<Void>just(null).doOnNext(new Action1<Void>() {
            @Override public void call(Void ignore) {
                setLocation(ignore);
            }

            void setLocation(Void ignore) {
                locationManager.setCurrentLocation(locationId);
            }

        });
    }

    void setLoading(boolean flag) {
        // true disables the controls and shows the progress message, and false re-enables them and
        // hides the progress indicator.
        getView().setControlsEnabled(!flag);
        if (flag) {
            getView().showProgressMessage(getView().getString(R.string.hub_claim_progress));
        }
        else {
            getView().setProgressVisible(false);
        }
    }

    void updateButtons(boolean keyboardVisible, boolean locationNameSet) {
        // Each call hides the error, so typing or toggling the keyboard clears a shown claim
        // error. For example, with the keyboard shown and an empty name, actions are disabled,
        // done and create are hidden, and the secondary action shows. With the keyboard hidden,
        // done shows and neither action is chosen.
        getView().setErrorVisible(false);
        getView().setActionsEnabled(locationNameSet);
        getView().setDoneVisible(!keyboardVisible);
        getView().setCreateVisible(keyboardVisible && locationNameSet);
        if (keyboardVisible) {
            if (locationNameSet) {
                getView().showPrimaryAction();
            }
            else {
                getView().showSecondaryAction();
            }
        }
    }

    static class AccountPermissionException extends Exception {
        int getDisplayableErrorMessage() {
            // Resource id that showClaimError displays when a claim failure's cause is this
            // exception.
            return R.string.account_permission_error;
        }
    }
}
