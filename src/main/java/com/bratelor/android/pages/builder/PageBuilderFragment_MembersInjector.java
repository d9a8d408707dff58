/*
 * Fills the injectable fields of a PageBuilderFragment from thirteen providers. injectMembers
 * passes them to the BaseFragment injector, then to the PageFragment injector, and finally sets
 * the fragment's own bus2 field, so superclass members are in place before the subclass field. The
 * bus provider is the only input used three times: BaseFragment, PageFragment and bus2 each
 * receive it.
 */
package com.bratelor.android.pages.builder;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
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

/**
 * Keeps only provider references; values are requested on each injectMembers call, so one injector
 * can serve many fragments.
 */
public final class PageBuilderFragment_MembersInjector implements MembersInjector<PageBuilderFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  /**
   * Goes to BaseFragment, to PageFragment and to bus2; the three fields hold one Bus only if this
   * provider returns the same instance on every get.
   */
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

  public PageBuilderFragment_MembersInjector(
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
      Provider<LocationManager> locationManagerProvider) {
    // These asserts check nothing unless assertions are enabled; with them off a null provider is
    // stored without complaint.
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

  /**
   * Passes the thirteen providers to the constructor in the same order; each has a distinct type,
   * so a swapped argument does not compile.
   */
  public static MembersInjector<PageBuilderFragment> create(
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
      Provider<LocationManager> locationManagerProvider) {
    return new PageBuilderFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, commonSchedulersProvider, picassoProvider, elementViewFactoryProvider, fenreRoProvider, subscriptionManagerProvider, fragmentPermissionManagerProvider, appMigrationManagerProvider, networkChangeReceiverProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(PageBuilderFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // BaseFragment members are filled first, then PageFragment members, then the field declared
      // on PageBuilderFragment.
      BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
      BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
      BaseFragment_MembersInjector.injectBus(instance, busProvider);
      PageFragment_MembersInjector.injectCommonSchedulers(instance, commonSchedulersProvider);
      PageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
      PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactoryProvider);
      PageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
      PageFragment_MembersInjector.injectBus(instance, busProvider);
      PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
      PageFragment_MembersInjector.injectFragmentPermissionManager(instance, fragmentPermissionManagerProvider);
      PageFragment_MembersInjector.injectAppMigrationManager(instance, appMigrationManagerProvider);
      PageFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider);
      PageFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider);
      // bus2 is package-visible, so it is assigned directly; PageBuilderFragment posts the CLOSE
      // home-icon event on it when isModal is set.
      instance.bus2 = busProvider.get();
    }
  }
}
