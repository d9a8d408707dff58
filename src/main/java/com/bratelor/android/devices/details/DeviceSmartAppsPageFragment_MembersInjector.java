/*
 * Builds the members injector for DeviceSmartAppsPageFragment from sixteen providers, each held in
 * a final field and stored by the constructor or by create in the same parameter order.
 * injectMembers casts its argument and calls injectFragment, which passes providers to the static
 * helpers of the three superclass injectors and then sets this class's two fields with get().
 * Several providers reach more than one class in the chain: bus, FenreRo and SubscriptionManager
 * each serve a superclass helper and, for the last two, a field of this class as well. The
 * injector holds providers rather than values, so each get() call made during injection can yield
 * a separate instance unless the provider is scoped.
 */
package com.bratelor.android.devices.details;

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
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * Fills the members of BaseFragment, PageFragment and DevicePageFragment in that order, then this
 * class's own fenreRo3 and subscriptionManager.
 */
public final class DeviceSmartAppsPageFragment_MembersInjector implements MembersInjector {
  /**
   * Each field holds a provider, not a value; nothing is resolved until injectFragment runs.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  /**
   * Passed to both the BaseFragment and the PageFragment helpers.
   */
  private final Provider<Bus> busProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ElementViewFactory> elementViewFactoryProvider;
  private final Provider<FenreRo> fenreRoProvider;
  /**
   * Serves PageFragment and this class's own subscriptionManager field.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;
  private final Provider<AppMigrationManager> appMigrationManagerProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<TileViewFactory> tileViewFactoryProvider;
  private final Provider<TileManager> tileManagerProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException here.
    injectFragment((DeviceSmartAppsPageFragment) instance);
  }

  public DeviceSmartAppsPageFragment_MembersInjector(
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
      Provider<StateTileStateManager> stateTileStateManagerProvider) {  
    // These asserts take effect only with assertions enabled; otherwise a null provider is kept
    // and fails later when it is used.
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
  }

  /**
   * The parameters follow the constructor order; all sixteen provider types differ, so passing two
   * in swapped positions does not compile.
   */
  public static MembersInjector<DeviceSmartAppsPageFragment> create(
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
      Provider<StateTileStateManager> stateTileStateManagerProvider) {  
      return new DeviceSmartAppsPageFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, commonSchedulersProvider, picassoProvider, elementViewFactoryProvider, fenreRoProvider, subscriptionManagerProvider, fragmentPermissionManagerProvider, appMigrationManagerProvider, networkChangeReceiverProvider, locationManagerProvider, tileViewFactoryProvider, tileManagerProvider, stateTileStateManagerProvider);
  }

  public void injectFragment(DeviceSmartAppsPageFragment instance) {
    // An explicit null check gives a clear message before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment members come first: error parser, feature toggle, ref watcher and bus.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The PageFragment members follow, using the schedulers, image loader and element view
    // factory, then the shared network, bus and manager providers.
    PageFragment_MembersInjector.injectCommonSchedulers(instance, commonSchedulersProvider);
    PageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactoryProvider);
    // fenreRoProvider feeds PageFragment, DevicePageFragment and fenreRo3 below. Each call gets
    // its own get(), so they match only if the provider is scoped.
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    PageFragment_MembersInjector.injectBus(instance, busProvider);
    // The PageFragment helper gets the same provider that the last line of this method reads again
    // for this class's field.
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    PageFragment_MembersInjector.injectFragmentPermissionManager(instance, fragmentPermissionManagerProvider);
    PageFragment_MembersInjector.injectAppMigrationManager(instance, appMigrationManagerProvider);
    PageFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider);
    PageFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    // The DevicePageFragment members come last among the parent classes: its client and the three
    // tile-related providers.
    DevicePageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    DevicePageFragment_MembersInjector.injectTileViewFactory(instance, tileViewFactoryProvider);
    DevicePageFragment_MembersInjector.injectTileManager(instance, tileManagerProvider);
    DevicePageFragment_MembersInjector.injectStateTileStateManager(instance, stateTileStateManagerProvider);
    // This class's own fields are set only after every parent class has its members.
    instance.fenreRo3 = fenreRoProvider.get();
    // onStart and onStop in the fragment act on this field, so the loads that loadPage adds are
    // tied to this instance, whatever instance PageFragment received.
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
