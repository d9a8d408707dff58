/*
 * Builds LocationSetupScreenPresenter instances for Dagger from ten providers plus a members
 * injector. Each get() calls every provider once and passes the values to the presenter
 * constructor. It then applies member injection to the new instance and returns it. create is a
 * static shortcut that forwards the same arguments to the constructor.
 */
package com.bratelor.android.gse_v2.fragment.location.presenter;

import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationSetupScreenPresentation;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class LocationSetupScreenPresenter_Factory implements Factory<LocationSetupScreenPresenter> {
  /**
   * Holds the member injector that get() applies after construction.
   */
  private final MembersInjector<LocationSetupScreenPresenter> membersInjector;

  private final Provider<LocationSetupScreenPresentation> presentationProvider;

  private final Provider<LocationArguments> argumentsProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * This provider supplies the app's common LocationManager, not the Android system service used
   * by the other two presenters.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<OrientationLockManager> orientationLockManagerProvider;

  private final Provider<GeographicMapManager> mapManagerProvider;

  public LocationSetupScreenPresenter_Factory(
      MembersInjector<LocationSetupScreenPresenter> membersInjector,
      Provider<LocationSetupScreenPresentation> presentationProvider,
      Provider<LocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider,
      Provider<GeographicMapManager> mapManagerProvider) {
    // Each check is a Java assert, so it runs only when assertions are enabled. Otherwise a null
    // provider fails only when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert orientationLockManagerProvider != null;
    this.orientationLockManagerProvider = orientationLockManagerProvider;
    assert mapManagerProvider != null;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public LocationSetupScreenPresenter get() {
    // Arguments must follow the presenter constructor's order exactly: view, arguments, FenreRo,
    // subscriptions, schedulers, mobile presence manager, error parser, location manager,
    // orientation lock manager, map manager. Several of these have distinct types, so a mismatch
    // would not compile. A new presenter is made on each call, and whether dependencies such as
    // the SubscriptionManager or the map manager are shared depends on how their providers are
    // scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LocationSetupScreenPresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            fenreRoProvider.get(),
            subscriptionsProvider.get(),
            schedulersProvider.get(),
            mobilePresenceManagerProvider.get(),
            errorParserProvider.get(),
            locationManagerProvider.get(),
            orientationLockManagerProvider.get(),
            mapManagerProvider.get()));
  }

  /**
   * The parameters mirror the constructor one for one, and the method returns a new factory each
   * time it is called.
   */
  public static Factory<LocationSetupScreenPresenter> create(
      MembersInjector<LocationSetupScreenPresenter> membersInjector,
      Provider<LocationSetupScreenPresentation> presentationProvider,
      Provider<LocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider,
      Provider<GeographicMapManager> mapManagerProvider) {
    return new LocationSetupScreenPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, subscriptionsProvider, schedulersProvider, mobilePresenceManagerProvider, errorParserProvider, locationManagerProvider, orientationLockManagerProvider, mapManagerProvider);
  }
}
