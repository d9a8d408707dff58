/*
 * Fills the injected fields of a DevicePageFragment from sixteen providers, one get() per
 * assignment. injectMembers first sets base fragment fields through BaseFragment_MembersInjector's
 * static helpers. It then assigns the inherited fields directly, and last the four fields
 * DevicePageFragment declares itself. create and the constructor only store the providers, so no
 * value is fetched until injectMembers runs. The four static inject helpers each set one of those
 * four fields on their own.
 */
package com.bratelor.android.pages;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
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

public final class DevicePageFragment_MembersInjector implements MembersInjector<DevicePageFragment> {
  /**
   * Each provider is stored once and read on every injectMembers call, so each injection gets
   * whatever its provider returns at that moment.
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

  /**
   * Each assert checks its provider only when Java assertions are enabled; otherwise a null
   * provider is stored and only fails when injectMembers calls get() on it.
   */
  public DevicePageFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<Picasso> picassoProvider, Provider<ElementViewFactory> elementViewFactoryProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FragmentPermissionManager> fragmentPermissionManagerProvider, Provider<AppMigrationManager> appMigrationManagerProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<LocationManager> locationManagerProvider, Provider<TileViewFactory> tileViewFactoryProvider, Provider<TileManager> tileManagerProvider, Provider<StateTileStateManager> stateTileStateManagerProvider) {  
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

  @Override
  public void injectMembers(DevicePageFragment instance) {  
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers take the provider itself, so the get() call happens inside
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // busProvider is read here and again for instance.bus below, so the two assignments each come
    // from their own get() call.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // From here on, fields are assigned directly; the casts leave the value unchanged, since each
    // provider is already typed.
    instance.commonSchedulers = (CommonSchedulers) commonSchedulersProvider.get();
    instance.picasso = (Picasso) picassoProvider.get();
    instance.elementViewFactory = (ElementViewFactory) elementViewFactoryProvider.get();
    // fenreRoProvider feeds both PageFragment's fenreRo here and this class's fenreRo below. That is two get() calls,
    // so an unscoped provider can hand out two different instances.
    ((PageFragment) instance).fenreRo = (FenreRo) fenreRoProvider.get();
    instance.bus = (Bus) busProvider.get();
    // loadHeaderTile adds its subscription to this manager, so the manager must be set before that
    // method runs.
    instance.subscriptionManager = (SubscriptionManager) subscriptionManagerProvider.get();
    instance.permissionManager = (FragmentPermissionManager) fragmentPermissionManagerProvider.get();
    instance.appMigrationManager = (AppMigrationManager) appMigrationManagerProvider.get();
    instance.networkChangeReceiver = (NetworkChangeReceiver) networkChangeReceiverProvider.get();
    instance.locationManager = (LocationManager) locationManagerProvider.get();
    // Because instance is typed as DevicePageFragment, this reaches the fenreRo declared there,
    // which hides the PageFragment field set through the cast above.
    instance.fenreRo = fenreRoProvider.get();
    // The last four assignments fill the fields DevicePageFragment declares, which its header-tile
    // code uses.
    instance.tileViewFactory = tileViewFactoryProvider.get();
    instance.tileManager = tileManagerProvider.get();
    // getStatesText reads this to pick the header's default state icon.
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
  }

  /**
   * Same as calling the constructor, so the same assert checks apply.
   */
  public static MembersInjector<DevicePageFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<Picasso> picassoProvider, Provider<ElementViewFactory> elementViewFactoryProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FragmentPermissionManager> fragmentPermissionManagerProvider, Provider<AppMigrationManager> appMigrationManagerProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<LocationManager> locationManagerProvider, Provider<TileViewFactory> tileViewFactoryProvider, Provider<TileManager> tileManagerProvider, Provider<StateTileStateManager> stateTileStateManagerProvider) {  
      return new DevicePageFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, commonSchedulersProvider, picassoProvider, elementViewFactoryProvider, fenreRoProvider, subscriptionManagerProvider, fragmentPermissionManagerProvider, appMigrationManagerProvider, networkChangeReceiverProvider, locationManagerProvider, tileViewFactoryProvider, tileManagerProvider, stateTileStateManagerProvider);
  }

  /**
   * Each static helper sets one DevicePageFragment field from a single get() call, in the same
   * form as the BaseFragment_MembersInjector helpers; injectMembers assigns these four fields
   * inline instead of calling them.
   */
  public static void injectFenreRo(DevicePageFragment instance, Provider<FenreRo> fenreRoProvider) {
    instance.fenreRo = fenreRoProvider.get();
  }

  public static void injectTileViewFactory(DevicePageFragment instance, Provider<TileViewFactory> tileViewFactoryProvider) {
    instance.tileViewFactory = tileViewFactoryProvider.get();
  }

  public static void injectTileManager(DevicePageFragment instance, Provider<TileManager> tileManagerProvider) {
    instance.tileManager = tileManagerProvider.get();
  }

  public static void injectStateTileStateManager(DevicePageFragment instance, Provider<StateTileStateManager> stateTileStateManagerProvider) {
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
  }
}
