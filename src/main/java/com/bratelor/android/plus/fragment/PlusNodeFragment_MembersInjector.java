/*
 * Fills the injected fields of a PlusNodeFragment from twenty javax.inject Providers that the
 * constructor or create stores. injectMembers first passes Providers to the static helpers of
 * BaseFragment_MembersInjector and PageFragment_MembersInjector for the inherited fields, then
 * assigns the fields declared in PlusNodeFragment itself through get(). Several Providers feed
 * more than one field. The Bus, FenreRo, CommonSchedulers, ErrorParser, FragmentPermissionManager
 * and FeatureToggle Providers reach both an inherited field and a subclass field. Apart from the
 * stored Providers, nothing is kept between calls.
 */
package com.bratelor.android.plus.fragment;

import com.google.gson.Gson;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.pages.PageFragment_MembersInjector;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.strongman.StrongmanDelegate;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class PlusNodeFragment_MembersInjector implements MembersInjector<PlusNodeFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  /**
   * Read for three fields: the BaseFragment and PageFragment bus fields through their helpers, and
   * bus3 directly; whether all three hold the same Bus depends on how the Bus binding is scoped.
   */
  private final Provider<Bus> bus2Provider;

  /**
   * Used twice: PageFragment's commonSchedulers field through its helper and the subclass's own
   * schedulers field through get().
   */
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ElementViewFactory> elementViewFactoryProvider;

  /**
   * Feeds PageFragment's FenreRo field through its helper and the subclass field fenreRo5 through
   * a separate get().
   */
  private final Provider<FenreRo> fenreRo2Provider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;

  private final Provider<StrongmanDelegate> strongmanDelegateProvider;

  public PlusNodeFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> bus2Provider, Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<Picasso> picassoProvider, Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRo2Provider, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> fragmentPermissionManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider, Provider<Gson> gsonProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<StrongmanDelegate> strongmanDelegateProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored without complaint and fails later, when injectMembers uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert bus2Provider != null;
    this.bus2Provider = bus2Provider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert elementViewFactoryProvider != null;
    this.elementViewFactoryProvider = elementViewFactoryProvider;
    assert fenreRo2Provider != null;
    this.fenreRo2Provider = fenreRo2Provider;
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
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert strongmanDelegateProvider != null;
    this.strongmanDelegateProvider = strongmanDelegateProvider;
  }

  /**
   * The argument order must match the constructor exactly. Several parameters share a type, such
   * as Provider<Bus> and Provider<FenreRo>, so swapping them would still compile but inject the
   * wrong objects.
   */
  public static MembersInjector<PlusNodeFragment> create(Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> bus2Provider, Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<Picasso> picassoProvider, Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRo2Provider, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> fragmentPermissionManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider, Provider<Gson> gsonProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<StrongmanDelegate> strongmanDelegateProvider) {
    return new PlusNodeFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, bus2Provider, commonSchedulersProvider, picassoProvider, elementViewFactoryProvider, fenreRo2Provider, subscriptionManagerProvider, fragmentPermissionManagerProvider, appMigrationManagerProvider, networkChangeReceiverProvider, locationManagerProvider, authTokenManagerProvider, navigationAnimationServiceProvider, mobilePresenceManagerProvider, gsonProvider, clientConnManagerProvider, deviceEventPublisherProvider, strongmanDelegateProvider);
  }

  @Override
  public void injectMembers(PlusNodeFragment instance) {
    // Fails with a clear message before any Provider is touched, so a null fragment never leaves a
    // partly injected object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in BaseFragment are filled through that class's own injector helpers, which
    // receive the Provider itself rather than a value, so this class never writes those fields
    // directly.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, bus2Provider);
    // PageFragment's fields come next through PageFragment_MembersInjector, including a second Bus
    // field fed from the same bus2Provider as the BaseFragment one.
    PageFragment_MembersInjector.injectCommonSchedulers(instance, commonSchedulersProvider);
    PageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactoryProvider);
    // fenreRo2Provider is read again for fenreRo5, so the PageFragment field and the subclass
    // field each come from their own get().
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRo2Provider);
    PageFragment_MembersInjector.injectBus(instance, bus2Provider);
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    PageFragment_MembersInjector.injectFragmentPermissionManager(instance, fragmentPermissionManagerProvider);
    PageFragment_MembersInjector.injectAppMigrationManager(instance, appMigrationManagerProvider);
    PageFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider);
    PageFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    // From here on the fields belong to PlusNodeFragment itself and are written directly, so they
    // must not be private; each get() is a separate request to its Provider.
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.bus3 = bus2Provider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    instance.fenreRo5 = fenreRo2Provider.get();
    instance.mobilePresenceManager = mobilePresenceManagerProvider.get();
    instance.gson = gsonProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    // schedulers, errorParser, permissionManager2 and featureToggle reuse Providers already passed
    // to the superclass helpers above; with an unscoped binding each may hold a different instance
    // from its inherited counterpart.
    instance.schedulers = commonSchedulersProvider.get();
    instance.deviceEventPublisher = deviceEventPublisherProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.permissionManager2 = fragmentPermissionManagerProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.strongmanDelegate = strongmanDelegateProvider.get();
  }
}
