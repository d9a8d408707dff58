/*
 * Fills a ConfigPageFragment's injected fields from thirteen providers. The constructor stores
 * each provider. injectMembers passes the first four providers to BaseFragment_MembersInjector's
 * static helpers and sets the other fields directly from each provider's get(). busProvider serves
 * twice, once through a helper and once for the page's own bus field. create is a static factory
 * that forwards its arguments to the constructor unchanged.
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
 * Keeps no state besides the providers, so one instance can inject any number of fragments.
 */
public final class ConfigPageFragment_MembersInjector implements MembersInjector<ConfigPageFragment> {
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

  /**
   * Arguments must come in the declared field order. The null assertions run only when the JVM
   * enables assertions; with them off, a null provider is stored silently.
   */
  public ConfigPageFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<Picasso> picassoProvider, Provider<ElementViewFactory> elementViewFactoryProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FragmentPermissionManager> fragmentPermissionManagerProvider, Provider<AppMigrationManager> appMigrationManagerProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<LocationManager> locationManagerProvider) {  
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
  }

  @Override
  public void injectMembers(ConfigPageFragment instance) {  
    // Rejects a null fragment before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Inherited fields go through the base class's static helpers, which take the providers
    // themselves rather than their values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() runs at this point, in order, so a provider that throws leaves the fields before
    // it already assigned and those after it unset.
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.picasso = picassoProvider.get();
    instance.elementViewFactory = elementViewFactoryProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    // busProvider feeds both the base bus helper and the page's bus; the two get the same object
    // only if the provider is scoped.
    instance.bus = busProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.permissionManager = fragmentPermissionManagerProvider.get();
    instance.appMigrationManager = appMigrationManagerProvider.get();
    instance.networkChangeReceiver = networkChangeReceiverProvider.get();
    instance.locationManager = locationManagerProvider.get();
  }

  /**
   * Static factory taking the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<ConfigPageFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<Picasso> picassoProvider, Provider<ElementViewFactory> elementViewFactoryProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FragmentPermissionManager> fragmentPermissionManagerProvider, Provider<AppMigrationManager> appMigrationManagerProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<LocationManager> locationManagerProvider) {  
    return new ConfigPageFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, commonSchedulersProvider, picassoProvider, elementViewFactoryProvider, fenreRoProvider, subscriptionManagerProvider, fragmentPermissionManagerProvider, appMigrationManagerProvider, networkChangeReceiverProvider, locationManagerProvider);
  }
}
