/*
 * Fills the injectable fields of a PageFragment from thirteen providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * first hands the base-fragment providers to BaseFragment_MembersInjector, then assigns each
 * PageFragment field from a get() call made at that moment. Each static inject method sets a
 * single field from a provider, for callers that inject one member instead of the whole object.
 * The injector keeps no state about any fragment, so one instance can serve many fragments.
 */
package com.bratelor.android.pages;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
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

/**
 * The fields are fixed after construction and hold providers, never resolved values, so every
 * injectMembers call asks the providers again.
 */
public final class PageFragment_MembersInjector implements MembersInjector<PageFragment> {
  /**
   * The first four providers go to the base-class injector; bus is also read again for
   * PageFragment's own field.
   */
  private final Provider<ErrorParser> errorParser;
  private final Provider<FeatureToggle> featureToggle;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Bus> bus;
  /**
   * The remaining providers map one-to-one onto PageFragment fields of the matching type.
   */
  private final Provider<CommonSchedulers> commonSchedulers;
  private final Provider<Picasso> picasso;
  private final Provider<ElementViewFactory> elementViewFactory;
  private final Provider<FenreRo> fenreRo;
  private final Provider<SubscriptionManager> subscriptionManager;
  /**
   * This provider fills the fragment's permissionManager field, not a field with the provider's
   * own name.
   */
  private final Provider<FragmentPermissionManager> fragmentPermissionManager;
  private final Provider<AppMigrationManager> appMigrationManager;
  private final Provider<NetworkChangeReceiver> networkChangeReceiver;
  private final Provider<LocationManager> locationManager;

  public PageFragment_MembersInjector(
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
      Provider<LocationManager> locationManager) {  
    // Each assert rejects a null provider only when assertions are enabled at runtime; when they
    // are off, a null is stored as is.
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
  }

  /**
   * Same as the constructor, with the providers passed by position, so the order must match the
   * constructor's parameter list.
   */
  public static MembersInjector<PageFragment> create(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<CommonSchedulers> commonSchedulers, Provider<Picasso> picasso, Provider<ElementViewFactory> elementViewFactory, Provider<FenreRo> fenreRo, Provider<SubscriptionManager> subscriptionManager, Provider<FragmentPermissionManager> fragmentPermissionManager, Provider<AppMigrationManager> appMigrationManager, Provider<NetworkChangeReceiver> networkChangeReceiver, Provider<LocationManager> locationManager) {  
    return new PageFragment_MembersInjector(errorParser, featureToggle, refWatcher, bus, commonSchedulers, picasso, elementViewFactory, fenreRo, subscriptionManager, fragmentPermissionManager, appMigrationManager, networkChangeReceiver, locationManager);
  }

  @Override
  public void injectMembers(PageFragment instance) {  
    // A null fragment is rejected with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first. BaseFragment_MembersInjector receives the providers
    // themselves, not values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // Each get() from here on resolves at injection time. Whether it returns a shared object or a
    // new one depends on how that provider is scoped.
    instance.commonSchedulers = commonSchedulers.get();
    instance.picasso = picasso.get();
    instance.elementViewFactory = elementViewFactory.get();
    instance.fenreRo = fenreRo.get();
    // The bus provider is asked a second time here, after the base-class injection above. Both
    // assignments refer to one Bus only if that provider hands out a shared instance.
    instance.bus = bus.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.permissionManager = fragmentPermissionManager.get();
    instance.appMigrationManager = appMigrationManager.get();
    instance.networkChangeReceiver = networkChangeReceiver.get();
    instance.locationManager = locationManager.get();
  }

  /**
   * Each static setter runs one line of injectMembers on its own and calls get() once on the
   * provider it is given.
   */
  public static void injectCommonSchedulers(PageFragment instance, Provider<CommonSchedulers> commonSchedulersProvider) {
    instance.commonSchedulers = commonSchedulersProvider.get();
  }

  public static void injectPicasso(PageFragment instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }

  public static void injectElementViewFactory(PageFragment instance, Provider<ElementViewFactory> elementViewFactoryProvider) {
    instance.elementViewFactory = elementViewFactoryProvider.get();
  }

  public static void injectFenreRo(PageFragment instance, Provider<FenreRo> fenreRoProvider) {
    instance.fenreRo = fenreRoProvider.get();
  }

  public static void injectBus(PageFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectSubscriptionManager(PageFragment instance, Provider<SubscriptionManager> subscriptionManagerProvider) {
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  public static void injectFragmentPermissionManager(PageFragment instance, Provider<FragmentPermissionManager> fragmentPermissionManagerProvider) {
    // Writes to permissionManager, the same field injectMembers assigns from this provider.
    instance.permissionManager = fragmentPermissionManagerProvider.get();
  }

  public static void injectAppMigrationManager(PageFragment instance, Provider<AppMigrationManager> appMigrationManagerProvider) {
    instance.appMigrationManager = appMigrationManagerProvider.get();
  }

  public static void injectNetworkChangeReceiver(PageFragment instance, Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    instance.networkChangeReceiver = networkChangeReceiverProvider.get();
  }

  public static void injectLocationManager(PageFragment instance, Provider<LocationManager> locationManagerProvider) {
    instance.locationManager = locationManagerProvider.get();
  }
}
