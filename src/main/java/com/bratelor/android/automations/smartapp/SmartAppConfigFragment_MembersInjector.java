/*
 * Fills the injectable fields of a SmartAppConfigFragment that already exists, using seventeen
 * Providers captured at construction. injectMembers passes the fragment to injectFragment. That
 * method first sets the inherited fields by calling the static helpers of BaseFragment and
 * PageFragment, then assigns the fragment's own fields from provider get() calls. The injector
 * holds only final provider references, so one instance can inject many fragments. Each injection
 * asks the providers again, and the providers' bindings decide whether fragments share objects.
 */
package com.bratelor.android.automations.smartapp;

import com.google.gson.Gson;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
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
import com.bratelor.android.strongman.StrongmanDelegate;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills fields on a fragment that exists before injection; it never constructs the fragment
 * itself.
 */
public final class SmartAppConfigFragment_MembersInjector
    implements MembersInjector<SmartAppConfigFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  /**
   * Handed to both the BaseFragment helper and the PageFragment helper in injectFragment, so it
   * feeds two bus injections for each fragment.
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

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The type alone does not pick a preference. The binding supplied here decides what ends up in
   * installedSmartAppIdPreference.
   */
  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<StrongmanDelegate> strongmanDelegateProvider;

  /**
   * Only stores the seventeen providers; none of them is called until a fragment is injected.
   */
  public SmartAppConfigFragment_MembersInjector(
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
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<StrongmanDelegate> strongmanDelegateProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, when
    // injectFragment calls it.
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
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert strongmanDelegateProvider != null;
    this.strongmanDelegateProvider = strongmanDelegateProvider;
  }

  /**
   * Dagger entry point. All the work is in injectFragment, which callers may also call directly.
   */
  @Override
  public void injectMembers(SmartAppConfigFragment instance) {
    injectFragment(instance);
  }

  /**
   * Static factory that passes the providers to the constructor in the same order.
   */
  public static MembersInjector<SmartAppConfigFragment> create(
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
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<StrongmanDelegate> strongmanDelegateProvider) {
    return new SmartAppConfigFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        commonSchedulersProvider,
        picassoProvider,
        elementViewFactoryProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        fragmentPermissionManagerProvider,
        appMigrationManagerProvider,
        networkChangeReceiverProvider,
        locationManagerProvider,
        authTokenManagerProvider,
        gsonProvider,
        stringPreferenceProvider,
        strongmanDelegateProvider);
  }

  /**
   * Because the fragment is passed to both the BaseFragment and the PageFragment helpers, it must
   * be a subtype of both. The inherited fields are filled first, in that order, and the fragment's
   * own fields last.
   */
  public void injectFragment(SmartAppConfigFragment instance) {
    // The null check fails before any provider is asked for a value, so a null fragment causes no
    // dependency to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four BaseFragment fields: error parser, feature toggle, ref watcher and bus.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    PageFragment_MembersInjector.injectCommonSchedulers(instance, commonSchedulersProvider);
    PageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactoryProvider);
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    // The same busProvider already given to the BaseFragment helper is passed again here, so both
    // helper classes receive it.
    PageFragment_MembersInjector.injectBus(instance, busProvider);
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    PageFragment_MembersInjector.injectFragmentPermissionManager(
        instance, fragmentPermissionManagerProvider);
    PageFragment_MembersInjector.injectAppMigrationManager(instance, appMigrationManagerProvider);
    PageFragment_MembersInjector.injectNetworkChangeReceiver(
        instance, networkChangeReceiverProvider);
    PageFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    // Some of these call get() again on providers already used above (fenreRo, featureToggle,
    // appMigrationManager). They hold the same objects as the superclass fields only when those
    // bindings return a shared instance.
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.gson = gsonProvider.get();
    // The only StringPreference provider in this injector feeds this field.
    instance.installedSmartAppIdPreference = stringPreferenceProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.strongmanDelegate = strongmanDelegateProvider.get();
    instance.appMigrationManager = appMigrationManagerProvider.get();
  }
}
