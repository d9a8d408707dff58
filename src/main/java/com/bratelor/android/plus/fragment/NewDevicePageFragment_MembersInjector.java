/*
 * Fills the dependency fields of a NewDevicePageFragment from sixteen Dagger providers supplied
 * once, at construction. The static create method and the constructor only store the providers,
 * and nothing is fetched from them until injectMembers runs. Injection then walks the fragment's
 * class hierarchy in a fixed order. It hands providers to the static helpers of the base fragment,
 * page fragment and device page fragment injectors, and ends by assigning this class's own field.
 * Because the fields hold only providers, one injector instance can serve any number of fragments.
 */
package com.bratelor.android.plus.fragment;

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

public final class NewDevicePageFragment_MembersInjector implements MembersInjector<NewDevicePageFragment> {
  /**
   * Each field holds a provider rather than a value, so each injection goes back to the provider.
   * The bus and fenreRo providers are each passed to more than one helper below.
   */
  private final Provider<ErrorParser> errorParser;
  private final Provider<FeatureToggle> featureToggle;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Bus> bus;
  private final Provider<CommonSchedulers> commonSchedulers;
  private final Provider<Picasso> picasso;
  private final Provider<ElementViewFactory> elementViewFactory;
  private final Provider<FenreRo> fenreRo;
  private final Provider<SubscriptionManager> subscriptionManager;
  private final Provider<FragmentPermissionManager> fragmentPermissionManager;
  private final Provider<AppMigrationManager> appMigrationManager;
  private final Provider<NetworkChangeReceiver> networkChangeReceiver;
  private final Provider<LocationManager> locationManager;
  private final Provider<TileViewFactory> tileViewFactory;
  private final Provider<TileManager> tileManager;
  private final Provider<StateTileStateManager> stateTileStateManager;

  /**
   * Only stores the providers and fetches nothing, so building the injector does not depend on any
   * provider being able to produce its value yet.
   */
  public NewDevicePageFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<CommonSchedulers> commonSchedulers,
      Provider<Picasso> picasso,
      Provider<ElementViewFactory> elementViewFactory,
      Provider<FenreRo> fenreRo,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<FragmentPermissionManager> fragmentPermissionManager,
      Provider<AppMigrationManager> appMigrationManager,
      Provider<NetworkChangeReceiver> networkChangeReceiver,
      Provider<LocationManager> locationManager,
      Provider<TileViewFactory> tileViewFactory,
      Provider<TileManager> tileManager,
      Provider<StateTileStateManager> stateTileStateManager) {
    // Java assert statements run only when the JVM has assertions enabled. Without that, a null
    // provider is stored here with no check at all.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert commonSchedulers != null;
    this.commonSchedulers = commonSchedulers;
    assert picasso != null;
    this.picasso = picasso;
    assert elementViewFactory != null;
    this.elementViewFactory = elementViewFactory;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert fragmentPermissionManager != null;
    this.fragmentPermissionManager = fragmentPermissionManager;
    assert appMigrationManager != null;
    this.appMigrationManager = appMigrationManager;
    assert networkChangeReceiver != null;
    this.networkChangeReceiver = networkChangeReceiver;
    assert locationManager != null;
    this.locationManager = locationManager;
    assert tileViewFactory != null;
    this.tileViewFactory = tileViewFactory;
    assert tileManager != null;
    this.tileManager = tileManager;
    assert stateTileStateManager != null;
    this.stateTileStateManager = stateTileStateManager;
  }

  /**
   * Forwards its sixteen providers unchanged, in the same order, to the constructor. It returns
   * the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<NewDevicePageFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<CommonSchedulers> commonSchedulers,
      Provider<Picasso> picasso,
      Provider<ElementViewFactory> elementViewFactory,
      Provider<FenreRo> fenreRo,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<FragmentPermissionManager> fragmentPermissionManager,
      Provider<AppMigrationManager> appMigrationManager,
      Provider<NetworkChangeReceiver> networkChangeReceiver,
      Provider<LocationManager> locationManager,
      Provider<TileViewFactory> tileViewFactory,
      Provider<TileManager> tileManager,
      Provider<StateTileStateManager> stateTileStateManager) {
    return new NewDevicePageFragment_MembersInjector(
        errorParser, 
        featureToggle, 
        refWatcher, 
        bus, 
        commonSchedulers, 
        picasso, 
        elementViewFactory, 
        fenreRo, 
        subscriptionManager, 
        fragmentPermissionManager, 
        appMigrationManager, 
        networkChangeReceiver, 
        locationManager, 
        tileViewFactory, 
        tileManager, 
        stateTileStateManager);
  }

  /**
   * Entry point required by the MembersInjector interface. It delegates so that injectFragment
   * holds the whole injection sequence.
   */
  @Override
  public void injectMembers(NewDevicePageFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(NewDevicePageFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before any helper touches
    // it, so no fields are partly filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Helpers run from the most general class down: base fragment, then page fragment, then device
    // page fragment. Each helper is a static method on that class's injector, which lets this
    // injector fill inherited fields without extending those injectors.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    PageFragment_MembersInjector.injectCommonSchedulers(instance, commonSchedulers);
    PageFragment_MembersInjector.injectPicasso(instance, picasso);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactory);
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRo);
    // The same bus provider already went to the base fragment helper above. Here it is passed
    // again to the page fragment helper, so both levels get it from one provider.
    PageFragment_MembersInjector.injectBus(instance, bus);
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManager);
    PageFragment_MembersInjector.injectFragmentPermissionManager(instance, fragmentPermissionManager);
    PageFragment_MembersInjector.injectAppMigrationManager(instance, appMigrationManager);
    PageFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiver);
    PageFragment_MembersInjector.injectLocationManager(instance, locationManager);
    // fenreRo reaches the device page fragment helper after the page fragment one. The tile view
    // factory, tile manager and state tile state manager that follow go only to this level.
    DevicePageFragment_MembersInjector.injectFenreRo(instance, fenreRo);
    DevicePageFragment_MembersInjector.injectTileViewFactory(instance, tileViewFactory);
    DevicePageFragment_MembersInjector.injectTileManager(instance, tileManager);
    // Last helper call. The direct field assignment below comes after every inherited level has
    // been filled.
    DevicePageFragment_MembersInjector.injectStateTileStateManager(instance, stateTileStateManager);
    // This class declares its own fenreRo field, filled directly here from a fresh get() call. It
    // is separate from the fields that the injectFenreRo helpers above fill, so the same provider
    // feeds three levels of the hierarchy.
    instance.fenreRo = fenreRo.get();
  }
}
