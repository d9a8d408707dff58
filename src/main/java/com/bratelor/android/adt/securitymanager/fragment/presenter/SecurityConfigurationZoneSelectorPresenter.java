package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.google.common.base.Optional;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationZoneSelectorPresentation;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.checker.checks.SpecificationCheckResult;
import com.bratelor.android.util.checker.location.LocationHubChecker;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Lets the user choose a zone type for one hub device and sends it to the hub. Requests live only
 * between resume and pause.
 */
public class SecurityConfigurationZoneSelectorPresenter extends BaseFragmentPresenter<SecurityConfigurationZoneSelectorPresentation> {

  private final CommonSchedulers commonSchedulers;
  private final HubConnectivityManager hubConnectivityManager;
  private final FenreRo fenreRo;
  private final SubscriptionManager subscriptionManager;

  private final SecurityManagerHubDevice hubDevice;

  /**
   * This starts as the device's current zone type and changes on each checked zone. The update
   * sends whatever it holds at send time.
   */
  String zoneType;

  private final LocationHubChecker locationHubChecker;

  @Inject
  public SecurityConfigurationZoneSelectorPresenter(CommonSchedulers commonSchedulers, HubConnectivityManager hubConnectivityManager,
                                                    FenreRo fenreRo, SubscriptionManager subscriptionManager,
                                                    SecurityConfigurationZoneSelectorPresentation presentation, SecurityManagerHubDevice hubDevice,
                                                    LocationHubChecker locationHubChecker) {
    super(presentation);
    this.commonSchedulers = commonSchedulers;
    this.hubConnectivityManager = hubConnectivityManager;
    this.fenreRo = fenreRo;
    this.subscriptionManager = subscriptionManager;
    this.hubDevice = hubDevice;
    zoneType = hubDevice.getZoneType().getValue();
    this.locationHubChecker = locationHubChecker;
  }

  @Override
  public void onPause() {
    super.onPause();
    // A zone update still running at pause is dropped, not resumed. The user has to retry.
    subscriptionManager.unsubscribeAll();
  }

  @Override
  public void onResume() {
    super.onResume();
    subscriptionManager.refresh();
    getView().showZoneMessage(zoneType);
    getView().showLoading();
  }

  Observable<SecurityManagerHubDevice> updateZone() {
    // When there is no hub or the hub is not a security hub, the chain fails with a RetrofitError,
    // so both cases reach the observer's onError.
    return hubConnectivityManager.loadHubOptional(true)
        .flatMap(new Func1<Optional<Hub>, Observable<SecurityManagerHubDevice>>() {
          @Override
          public Observable<SecurityManagerHubDevice> call(final Optional<Hub> hubOptional) {
            if (!SecuritySystemUtil.isSecurityHub(hubOptional.orNull())) {
              return Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
            } else {
              return fenreRo.updateSecurityManagerDeviceZone(
                  hubOptional.get().getLocationId(),
                  hubOptional.get().getZigbeeId().get(),
                  hubDevice.getDeviceId(), zoneType);
            }
          }
        });
  }

  void onArmableStatusError(RetrofitError error) {
    Timber.d(error, "Error retrieving armable status");
    // string resource id of the error message
    getView().showError(error, "Error updating device", getView().getString(2131296600));
  }

  /**
   * A failed check finishes the screen. NO_RESPONSE, matched case-insensitively, skips the update
   * and only hides loading. Any other zone type is sent right away.
   */
  void onSpecificationChecked(SpecificationCheckResult checkResult) {
    if (!checkResult.isSuccess()) {
      getView().finish();
    } else if (zoneType.equalsIgnoreCase("NO_RESPONSE")) {
      getView().hideLoading();
    } else {
      subscribeZoneUpdate();
    }
  }

  public void onDoneClicked() {

  }

  public void onZoneUpdateRetry() {
    subscribeZoneUpdate();
  }

  /**
   * Unchecking does nothing, so zoneType keeps the last checked zone.
   */
  public void onZoneChecked(int zone, boolean checked) {
    if (checked) {
      selectZone(zone);
      getView().selectZone(zone);
    }
  }

  /**
   * The chain loads the hub, then its location, then checks the location against the hub
   * requirements. Any failure along the way goes to onArmableStatusError.
   */
  public void checkArmableStatus() {
    Subscription sub = hubConnectivityManager.loadHubOptional(true)
        .flatMap(new Func1<Optional<Hub>, Observable<Location>>() {
          @Override
          public Observable<Location> call(final Optional<Hub> hubOptional) {
            if (!SecuritySystemUtil.isSecurityHub(hubOptional.orNull())) {
              return Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
            } else {
              return fenreRo.loadLocation(hubOptional.get().getLocationId());
            }
          }
        })
        .flatMap(new Func1<Location, Observable<SpecificationCheckResult>>() {
          @Override
          public Observable<SpecificationCheckResult> call(final Location location) {
            return locationHubChecker.checkLocation(location);
          }
        })
        .compose(commonSchedulers.<SpecificationCheckResult>ioTransformer())
        .subscribe(new RetrofitObserver<SpecificationCheckResult>() {
          @Override
          public void onNext(SpecificationCheckResult checkResult) {
            onSpecificationChecked(checkResult);
          }

          @Override
          public void onError(RetrofitError error) {
            onArmableStatusError(error);
          }
        });

    subscriptionManager.add(sub);
  }

  void onZoneUpdateError(RetrofitError error) {
    getView().showError(error, "Failed to update zone selection", getView().getString(2131296600));
  }

  void showHubDevice(final SecurityManagerHubDevice device) {
    getView().showZoneDevice(device);
  }

  /**
   * The view maps the index to a name. zoneType takes that name as returned, without validation.
   */
  public void selectZone(int zone) {
    zoneType = getView().getZoneName(zone);
  }

  /**
   * Each call adds a new subscription, so a retry does not cancel an earlier update still running.
   */
  public void subscribeZoneUpdate() {
    Subscription sub = updateZone().compose(commonSchedulers.<SecurityManagerHubDevice>ioTransformer())
        .subscribe(new RetrofitObserver<SecurityManagerHubDevice>() {
          @Override
          public void onError(RetrofitError error) {
            onZoneUpdateError(error);
          }

          @Override
          public void onNext(SecurityManagerHubDevice device) {
            showHubDevice(device);
          }
        });

    subscriptionManager.add(sub);
  }
}
