/*
 * Copies eleven dependencies into a CanopyWebViewFragment through Dagger's MembersInjector
 * contract. The constructor or create captures one Provider per dependency, and injectMembers then
 * fills the fragment in three stages. First come the BaseFragment injectors, then the
 * EmbeddedWebViewPageFragment injectors, and last the direct assignments to the fragment's own
 * fields. Several providers feed more than one stage, so one injection can call get() on the same
 * provider more than once. The injector keeps no state beyond its providers, so one instance can
 * fill any number of fragments.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment_MembersInjector;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.WebViewUtil;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class CanopyWebViewFragment_MembersInjector
    implements MembersInjector<CanopyWebViewFragment> {
  /**
   * Providers are stored here, not resolved; get() runs only during injectMembers, so each
   * injection receives whatever a provider hands out at that moment.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<WebViewUtil> webViewUtilProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<CanopyManager> canopyManagerProvider;

  public CanopyWebViewFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<WebViewUtil> webViewUtilProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<CanopyManager> canopyManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails only once injection uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert webViewUtilProvider != null;
    this.webViewUtilProvider = webViewUtilProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert canopyManagerProvider != null;
    this.canopyManagerProvider = canopyManagerProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor and returns
   * a new injector on every call.
   */
  public static MembersInjector<CanopyWebViewFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<WebViewUtil> webViewUtilProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<CanopyManager> canopyManagerProvider) {
    return new CanopyWebViewFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        hubConnectivityManagerProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        webViewUtilProvider,
        authTokenManagerProvider,
        commonSchedulersProvider,
        canopyManagerProvider);
  }

  @Override
  public void injectMembers(CanopyWebViewFragment instance) {
    // A null fragment is rejected before any provider is touched, so a failed injection never
    // calls get() on anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields handled by the BaseFragment injectors are filled first, then those handled by the
    // EmbeddedWebViewPageFragment injectors, then the fragment's own fields below.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // busProvider is handed to both the BaseFragment and the EmbeddedWebViewPageFragment
    // injectors, so one injection may ask it for a Bus twice.
    EmbeddedWebViewPageFragment_MembersInjector.injectBus(instance, busProvider);
    EmbeddedWebViewPageFragment_MembersInjector.injectHubConnectivityManager(
        instance, hubConnectivityManagerProvider);
    EmbeddedWebViewPageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    EmbeddedWebViewPageFragment_MembersInjector.injectSubscriptionManager(
        instance, subscriptionManagerProvider);
    EmbeddedWebViewPageFragment_MembersInjector.injectWebViewUtil(instance, webViewUtilProvider);
    // Direct field writes come last, so these fields must stay visible to this package. The
    // featureToggle, hubConnectivityManager, fenreRo and subscriptionManager providers were
    // already passed to the superclass injectors above and are asked again here. Whether the same
    // object comes back depends on each provider's scope.
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.hubConnectivityManager = hubConnectivityManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    // canopyManagerProvider, like authTokenManagerProvider and commonSchedulersProvider, is used
    // only in these direct writes and is never passed to a superclass injector.
    instance.canopyManager = canopyManagerProvider.get();
  }
}
