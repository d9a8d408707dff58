/*
 * Fills a PlusNodeFragment's injected fields in three layers from Dagger providers: BaseFragment's
 * fields through BaseFragment_MembersInjector, PageFragment's through
 * PageFragment_MembersInjector, then the fields PlusNodeFragment declares itself. Seventeen
 * providers are held, and several, such as bus, fenreRo, errorParser and the string preference,
 * feed more than one layer, so the same dependency may be requested several times during one
 * injection. create and the constructor both just store the providers; nothing is obtained from
 * them until injectMembers runs.
 */
package com.bratelor.android.plus;

import com.google.gson.Gson;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.ExtendEventListener;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.geofence.MobilePresenceManager;
import com.bratelor.android.pages.PageFragment_MembersInjector;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.permission.PermissionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Holds one provider per injected dependency and calls get() only inside injectMembers, so lookups
 * happen per injection rather than once at construction.
 */
public final class PlusNodeFragment_MembersInjector implements MembersInjector<PlusNodeFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ElementViewFactory> elementViewFactoryProvider;

  private final Provider<FenreRo> fenreRoProvider;

  /**
   * Serves both PageFragment's string preference and this fragment's locationIdPreference field.
   */
  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ExtendEventListener> extendEventListenerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  /**
   * Every provider is checked with a Java assert, which only runs when assertions are enabled,
   * before being stored; parameter order must match create's and the component's wiring.
   */
  public PlusNodeFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ExtendEventListener> extendEventListenerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider) {
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert elementViewFactoryProvider != null;
    this.elementViewFactoryProvider = elementViewFactoryProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert extendEventListenerProvider != null;
    this.extendEventListenerProvider = extendEventListenerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order; swapping two providers of one type
   * would compile and inject the wrong values.
   */
  public static MembersInjector<PlusNodeFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ExtendEventListener> extendEventListenerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider) {
    return new PlusNodeFragment_MembersInjector(
        errorParserProvider,
        refWatcherProvider,
        busProvider,
        picassoProvider,
        elementViewFactoryProvider,
        fenreRoProvider,
        stringPreferenceProvider,
        subscriptionManagerProvider,
        extendEventListenerProvider,
        permissionManagerProvider,
        featureToggleProvider,
        navigationAnimationServiceProvider,
        mobilePresenceManagerProvider,
        gsonProvider,
        featureManagerProvider,
        clientConnManagerProvider,
        commonSchedulersProvider);
  }

  @Override
  public void injectMembers(PlusNodeFragment instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base layer first: PageFragment and PlusNodeFragment writes that follow can rely on the
    // BaseFragment fields already being set.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // PageFragment layer second; its injector takes the provider rather than a value, and
    // busProvider is passed again here after BaseFragment already received it.
    PageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactoryProvider);
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    PageFragment_MembersInjector.injectStringPreference(instance, stringPreferenceProvider);
    PageFragment_MembersInjector.injectBus(instance, busProvider);
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    PageFragment_MembersInjector.injectExtendEventListener(instance, extendEventListenerProvider);
    PageFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    PageFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    // PlusNodeFragment's own fields come last. bus, fenreRo, errorParser and the string
    // preference come from providers already used by the base layers. Each get() may return a
    // distinct instance unless the provider is scoped.
    instance.bus = busProvider.get();
    // The remaining own fields use providers no base layer takes, so each is requested only once
    // per injection.
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.mobilePresenceManager = mobilePresenceManagerProvider.get();
    // The field receives the same kind of value PageFragment got from injectStringPreference,
    // through a separate get() call.
    instance.locationIdPreference = stringPreferenceProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.gson = gsonProvider.get();
    instance.featureManager = featureManagerProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    // Injection ends after this write, so every field listed here is set before injectMembers
    // returns.
    instance.commonSchedulers = commonSchedulersProvider.get();
  }
}
