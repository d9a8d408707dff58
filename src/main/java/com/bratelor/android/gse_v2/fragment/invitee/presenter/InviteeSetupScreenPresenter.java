/*
 * Runs the setup step for one invitee. It loads that invitee's location and shows an address
 * prompt, then checks location services and permissions 1 and 2, requesting any that are missing,
 * and registers mobile presence for the loaded user. Permission callbacks only set flags, and
 * onResume acts on each flag once. A registered device or loaded location is kept in saved fields,
 * so that onViewCreated can skip straight to confirmation or to the prompt.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presenter;

import android.content.Intent;
import android.location.LocationManager;

import com.google.android.gms.location.GeofenceStatusCodes;
import com.bratelor.android.R;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeSetupScreenPresentation;
import com.bratelor.android.mobile_presence.exception.MobilePresenceException;
import com.bratelor.android.mobile_presence.exception.UnSupportedMobilePresenceException;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.LocationRequestUtil;

import icepick.State;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.observables.StatusException;

import rx.Observable;
import rx.functions.Func1;

import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.location.Location;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class InviteeSetupScreenPresenter extends BaseFragmentPresenter<InviteeSetupScreenPresentation> {

  private final InviteeSetupArguments arguments;
  private final FenreRo fenreRo;
  private final MobilePresenceManager mobilePresenceManager;
  private final LocationManager locationManager;
  private final SubscriptionManager subscriptionManager;
  private final CommonSchedulers schedulers;
  private final ErrorParser errorParser;
  private final FragmentPermissionManager permissionManager;
  /**
   * Picked once in the constructor at the argument's position and used as the key for
   * loadLocation.
   */
  private final String currentInvitee;

  /**
   * Set when registration succeeds. If it is non-null on view creation, confirmation is shown
   * again without registering.
   */
  @State
  Device device;

  /**
   * Set only when a load succeeds; a failed load leaves it null, and registration passes whatever
   * it holds.
   */
  @State
  Location location;

  /**
   * These flags are not saved state. The permission callbacks set the first two, and onResume
   * consumes and clears them. The rationale flags record, before a request, whether a rationale
   * was due for permission 1 or permission 2.
   */
  boolean permissionGranted = false;
  boolean permissionDenied = false;
  boolean showRationaleFirst = false;
  boolean showRationaleSecond = false;

  @Inject
  public InviteeSetupScreenPresenter(
      InviteeSetupScreenPresentation presentation,
      InviteeSetupArguments arguments,
      FenreRo fenreRo,
      MobilePresenceManager mobilePresenceManager,
      LocationManager locationManager,
      SubscriptionManager subscriptionManager,
      CommonSchedulers schedulers,
      ErrorParser errorParser,
      FragmentPermissionManager permissionManager) {
    super(presentation);

    this.arguments = arguments;
    this.fenreRo = fenreRo;
    this.mobilePresenceManager = mobilePresenceManager;
    this.locationManager = locationManager;
    this.subscriptionManager = subscriptionManager;
    this.schedulers = schedulers;
    this.errorParser = errorParser;
    this.permissionManager = permissionManager;

    // get(position) throws IndexOutOfBoundsException when position is outside the list, so a bad
    // argument fails at construction.
    int position = arguments.getPosition();
    currentInvitee = arguments.getInvitees().get(position);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 1, the number every permission request below passes, is handled. Any other
    // code changes nothing.
    switch (requestCode) {
      case 1:
        // Only a full grant sets the flag; otherwise any earlier value is left as it is.
        boolean allGranted = permissionManager.areAllGranted(new int[] {1, 2});
        if (allGranted) {
          permissionGranted = true;
        }
        break;
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    subscriptionManager.unsubscribeAll();
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // The request code and result arrays are not read; the state is queried again from the
    // permission manager.
    boolean hasFIneLocation = permissionManager.hasPermission(1);
    boolean hasCoarseLocation = permissionManager.hasPermission(2);
    permissionGranted = hasFIneLocation && hasCoarseLocation;

    // A missing permission counts as denied only when no rationale is due now and none was due
    // before the request. Example: if permission 1 is missing, shouldShowRationale(1) is false and
    // showRationaleFirst is false, permissionDenied is set; had showRationaleFirst been true, it
    // would not be.
    if ((!hasFIneLocation && !permissionManager.shouldShowRationale(1) && !showRationaleFirst)
        || (!hasCoarseLocation && !permissionManager.shouldShowRationale(2) && !showRationaleSecond)) {
      permissionDenied = true;
    }
  }

  @Override public void onResume() {
    super.onResume();

    // A grant takes precedence over a denial, and each flag is cleared after use, so one callback
    // leads to one action.
    if (permissionGranted) {
      checkPermissionsAndSetUp();
      permissionGranted = false;
    } else if (permissionDenied) {
      permissionManager.showRationaleDialog(2131297541, 2131297537);
      permissionDenied = false;
    }
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();

    // The refresh runs before loadLocation or registration adds a subscription, after
    // onDestroyView has unsubscribed everything on the previous view.
    subscriptionManager.refresh();
    getView().setInProgress(false);

    // A saved device means registration already succeeded, so confirmation with isFinal true comes
    // first. Failing that, a saved location reuses its name without a network call. The location
    // is loaded only when neither is saved.
    if (device != null) {
      getView().showConfirmation(createArguments(true));
    } else if (location != null) {
      showAddressPrompt(location.getName());
    } else {
      loadLocation();
    }
  }

  void checkPermissionsAndSetUp() {
    // With location services off, nothing is requested or registered; onRetryClicked runs this
    // check again.
    if (!isLocationEnabled()) {
      getView().showLocationDisabled();
      return;
    }

    boolean hasFIneLocation = permissionManager.hasPermission(1);
    boolean hasCoarseLocation = permissionManager.hasPermission(2);

    // The rationale flags are captured before requesting, so that onRequestPermissionsResult can
    // compare them with the state after the answer.
    if (!hasFIneLocation) {
      showRationaleFirst = permissionManager.shouldShowRationale(1);
    }
    if (!hasCoarseLocation) {
      showRationaleSecond = permissionManager.shouldShowRationale(2);
    }

    // Both permissions missing gives one combined request; one missing requests just that
    // permission. All three request calls pass 1 as their final argument.
    if (!hasFIneLocation && !hasCoarseLocation) {
      permissionManager.requestPermissionsWithRationale(
          new int[] {1, 2},
          2131297541,
          2131297540,
          1);
    } else if (!hasFIneLocation) {
      permissionManager.requestPermissionGroupWithCode(
          1,
          2131297536,
          2131297535,
          1);
    } else if (!hasCoarseLocation) {
      permissionManager.requestPermissionGroupWithCode(
          2,
          2131297543,
          2131297542,
          1);
    } else {
      // With both permissions held, the current user is loaded and its first value is used to
      // register mobile presence for the stored location. Success goes to onDeviceAdded and any
      // failure to handleAddError.
      getView().setStatusText(getText(R.string.status_registering_mobile_presence));

      subscriptionManager.add(
          fenreRo.loadUser()
              .firstAvailableValue()
              .flatMap(new Func1<User, Observable<Device>>() {
                @Override public Observable<Device> call(User user) {
                  return toDevice(user);
                }

                public Observable<Device> toDevice(User user) {
                  return mobilePresenceManager.registerMobilePresence(location, user, false);
                }
              })
              .compose(schedulers.<Device>ioTransformer())
              .subscribe(new OnErrorObserver<Device>() {
                @Override public void onNext(Device device) {
                  addDevice(device);
                }

                @Override public void onError(Throwable e) {
                  InviteeSetupScreenPresenter.this.handleAddError(e);
                }

                public void addDevice(Device device) {
                  InviteeSetupScreenPresenter.this.onDeviceAdded(device);
                }
              }));
    }
  }

  /**
   * Keeps the list reference and position and sets only isFinal: onViewCreated and onDeviceAdded
   * pass true, and onNextClicked passes false.
   */
  private InviteeSetupArguments createArguments(boolean isFinal) {
    return new InviteeSetupArguments(
        arguments.getInvitees(),
        arguments.getPosition(),
        isFinal
    );
  }

  private String getText(int resId) {
    return getView().getString(resId);
  }

  private String getFormattedText(int resId, Object... args) {
    return getView().getString(resId, args);
  }

  private boolean isLocationEnabled() {
    return LocationRequestUtil.isLocationEnabled(locationManager);
  }

  /**
   * Loading is switched on here and off in both outcomes. Success stores the location and prompts
   * with its name. Failure prompts with the current_location text and leaves location null.
   */
  void loadLocation() {
    getView().setLoading(true);

    subscriptionManager.add(
        fenreRo.loadLocation(currentInvitee)
            .firstAvailableValue()
            .compose(schedulers.<Location>ioTransformer())
            .subscribe(new RetrofitObserver<Location>() {
              @Override public void onNext(Location location) {
                handleLocation(location);
              }

              @Override public void onError(RetrofitError error) {
                InviteeSetupScreenPresenter.this.handleLocationError(error);
              }

              public void handleLocation(Location location) {
                InviteeSetupScreenPresenter.this.onLocationLoaded(location);
              }
            }));
  }

  void handleAddError(Throwable error) {
    // When isReadyForUpdates() is false, the failure is dropped without logging or any view
    // change.
    if (isReadyForUpdates()) {
      String message;
      boolean isWarning = true;

      // The tests run in order and the first match picks the message. A RetrofitError gets the
      // failure text followed directly by the parsed message, with no separator.
      if (error instanceof RetrofitError) {
        RetrofitError retrofitError = (RetrofitError) error;

        message = getText(R.string.status_failed_register_mobile_presence)
                  + errorParser.parseErrorMessage(retrofitError);
      } else if (error instanceof UnSupportedMobilePresenceException) {
        message = getText(R.string.status_unsupported_mobile_presence);
        // An unsupported-presence error is not shown as a warning; progress is cleared and the
        // message is only logged.
        isWarning = false;
      } else if (error instanceof GeofenceException) {
        // handle geofence request error & show notice
        message = getText(R.string.status_failed_register_mobile_presence)
                  + getText(((GeofenceException) error).userFacingMessage());
      } else if (error instanceof StatusException
          && ((StatusException) error).getStatus().getStatusCode() == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
        // Only GEOFENCE_NOT_AVAILABLE is handled here, joining two texts with one space. A
        // StatusException with any other code falls through to the later tests.
        message = String.format(
            "%s %s",
            getText(R.string.status_regester_error_connection_unresolved),
            getText(R.string.status_open_google_play)
        );
      } else if (error instanceof MobilePresenceException) {
        message = getText(R.string.status_mobile_presence_not_added_locations);
      } else {
        message = getText(R.string.mobile_presence_location_error);
      }

      Timber.i("Warning: Invitee GSE addMobilePresence update failed, reason = %s", message);

      getView().setInProgress(false);
      if (isWarning) {
        getView().showWarning(message);
      }
    }
  }

  void onDeviceAdded(Device device) {
    // The device is stored before the readiness check, so even when the view is not ready it is
    // kept, and onViewCreated later shows confirmation.
    this.device = device;

    if (isReadyForUpdates()) {
      getView().setInProgress(false);
      getView().showConfirmation(createArguments(true));
    }
  }

  public void onCancelled() {
  }

  public void onFinishClicked() {
    getView().finish();
  }

  void handleLocationError(RetrofitError error) {
    getView().setLoading(false);
    getView().showError(error, "Error loading location on Invitee Setup Screen");
    showAddressPrompt(getText(R.string.current_location));
  }

  void onLocationLoaded(Location location) {
    this.location = location;

    getView().setLoading(false);
    showAddressPrompt(location.getName());
  }

  /**
   * Moves to confirmation with isFinal false without registering a device, and only when
   * isReadyForUpdates() holds.
   */
  public void onNextClicked() {
    if (isReadyForUpdates()) {
      getView().showConfirmation(createArguments(false));
    }
  }

  public void onRetryClicked() {
    checkPermissionsAndSetUp();
  }

  void showAddressPrompt(String name) {
    // The name is passed as both format arguments. After a failed load it is the current_location
    // text.
    String subtitle = getFormattedText(R.string.enter_invitee, name, name);

    getView().showSubtitle(subtitle);
  }

}
