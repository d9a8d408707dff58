/*
 * Fills every dependency of a DevicePreferencesPageFragment from eighteen providers, which the
 * constructor stores. injectMembers works in four stages, in this order: the
 * BaseFragment_MembersInjector helpers, then the PageFragment_MembersInjector helpers, then the
 * DevicePageFragment_MembersInjector helpers, and last the fragment's own fields, which it assigns
 * directly. Some providers feed more than one stage, so a single injection can ask the same
 * provider several times. create is a static shortcut to the constructor and takes the same
 * eighteen providers in the same order.
 */
package com.bratelor.android.devicepreferences;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.pages.DevicePageFragment_MembersInjector;
import com.bratelor.android.pages.PageFragment_MembersInjector;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.checker.device.DeviceDeletionChecker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

public final class DevicePreferencesPageFragment_MembersInjector implements MembersInjector<DevicePreferencesPageFragment> {
  /**
   * Each provider field is final and is set once in the constructor. Nothing here caches what a
   * provider returns, so every get() below is a fresh request to that provider.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ElementViewFactory> elementViewFactoryProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<TileViewFactory> tileViewFactoryProvider;

  private final Provider<TileManager> tileManagerProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<DeviceDeletionChecker> deviceDeletionCheckerProvider;

  private final Provider<Endpoint> endpointProvider;

  /**
   * Takes the providers in a fixed order that create repeats argument for argument. Every
   * parameter has a distinct Provider type, so a misordered call fails to compile instead of
   * putting a provider in the wrong field.
   */
  public DevicePreferencesPageFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<Picasso> picassoProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> fragmentPermissionManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TileViewFactory> tileViewFactoryProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<DeviceDeletionChecker> deviceDeletionCheckerProvider,
      Provider<Endpoint> endpointProvider) {  
    // These asserts check only when Java assertions are enabled. With assertions off, a null
    // provider is stored without complaint and surfaces only when it is first used in
    // injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert elementViewFactoryProvider != null;
    this.elementViewFactoryProvider = elementViewFactoryProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fragmentPermissionManagerProvider != null;
    this.fragmentPermissionManagerProvider = fragmentPermissionManagerProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert tileViewFactoryProvider != null;
    this.tileViewFactoryProvider = tileViewFactoryProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert deviceDeletionCheckerProvider != null;
    this.deviceDeletionCheckerProvider = deviceDeletionCheckerProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Calls the static inject helpers of three injector classes, then assigns five fields of the
   * fragment itself. Each step reads its provider at the moment it runs.
   */
  @Override
  public void injectMembers(DevicePreferencesPageFragment instance) {
    // A null instance is refused with a NullPointerException before any provider is asked, so a
    // failed call leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    PageFragment_MembersInjector.injectCommonSchedulers(instance, commonSchedulersProvider);
    PageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactoryProvider);
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    // busProvider is handed on a second time here, after the base stage has already used it, so
    // one injection asks it twice.
    PageFragment_MembersInjector.injectBus(instance, busProvider);
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    PageFragment_MembersInjector.injectFragmentPermissionManager(instance, fragmentPermissionManagerProvider);
    PageFragment_MembersInjector.injectAppMigrationManager(instance, appMigrationManagerProvider);
    PageFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider);
    PageFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    // fenreRoProvider is used three times: here, in the PageFragment step and for fenreRo2. Each
    // call asks the provider again.
    DevicePageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    DevicePageFragment_MembersInjector.injectTileViewFactory(instance, tileViewFactoryProvider);
    DevicePageFragment_MembersInjector.injectTileManager(instance, tileManagerProvider);
    DevicePageFragment_MembersInjector.injectStateTileStateManager(instance, stateTileStateManagerProvider);
    // The fragment's own fields are set directly with get(). picassoProvider and
    // subscriptionManagerProvider were already used in the page stage, so these fields receive
    // whatever those providers return on a second request.
    instance.deletionChecker = deviceDeletionCheckerProvider.get();
    instance.fenreRo2 = fenreRoProvider.get();
    instance.picasso = picassoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  /**
   * Forwards the same eighteen providers, in the same order, to the constructor and returns the
   * result typed as MembersInjector.
   */
  public static MembersInjector<DevicePreferencesPageFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<Picasso> picassoProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> fragmentPermissionManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TileViewFactory> tileViewFactoryProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<DeviceDeletionChecker> deviceDeletionCheckerProvider,
      Provider<Endpoint> endpointProvider) {  
    return new DevicePreferencesPageFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, commonSchedulersProvider, picassoProvider, elementViewFactoryProvider, fenreRoProvider, subscriptionManagerProvider, fragmentPermissionManagerProvider, appMigrationManagerProvider, networkChangeReceiverProvider, locationManagerProvider, tileViewFactoryProvider, tileManagerProvider, stateTileStateManagerProvider, deviceDeletionCheckerProvider, endpointProvider);
  }
}
