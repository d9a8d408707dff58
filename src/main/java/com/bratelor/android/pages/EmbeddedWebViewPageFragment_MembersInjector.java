/*
 * Fills the fields of an EmbeddedWebViewPageFragment from eight providers. It first sets the base
 * fragment's error parser, feature toggle, ref watcher and bus, then this fragment's own bus2, hub
 * connectivity manager, FenreRo client, subscription manager and WebView helper. Each provider's
 * get() is called during every injection, so each injected fragment gets whatever instance its
 * binding returns at that moment. The static one-field methods set a single field from a given
 * provider.
 */
package com.bratelor.android.pages;

import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.WebViewUtil;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class EmbeddedWebViewPageFragment_MembersInjector implements MembersInjector<EmbeddedWebViewPageFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<WebViewUtil> webViewUtilProvider;

  /**
   * The null checks are Java assert statements, so they only take effect when assertions are
   * enabled. Otherwise a null provider fails later, at injection time.
   */
  public EmbeddedWebViewPageFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<WebViewUtil> webViewUtilProvider) {  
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
  }

  @Override
  public void injectMembers(EmbeddedWebViewPageFragment instance) {
    injectFields(instance);
  }

  public static MembersInjector<EmbeddedWebViewPageFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<WebViewUtil> webViewUtilProvider) {  
      return new EmbeddedWebViewPageFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, hubConnectivityManagerProvider, fenreRoProvider, subscriptionManagerProvider, webViewUtilProvider);
  }

  /**
   * Base class fields are set before this class's own. A null instance is rejected before any
   * provider is used.
   */
  public void injectFields(EmbeddedWebViewPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // busProvider is read twice, once for the base fragment's bus and once here for bus2. Whether
    // both fields hold the same object depends on that provider's binding.
    instance.bus2 = busProvider.get();
    instance.hubConnectivityManager = hubConnectivityManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.webViewUtil = webViewUtilProvider.get();
  }

  public static void injectBus(EmbeddedWebViewPageFragment instance, Provider<Bus> busProvider2) {
    instance.bus2 = busProvider2.get();
  }

  public static void injectHubConnectivityManager(EmbeddedWebViewPageFragment instance, Provider<HubConnectivityManager> hubConnectivityManagerProvider2) {
    instance.hubConnectivityManager = hubConnectivityManagerProvider2.get();
  }

  public static void injectFenreRo(EmbeddedWebViewPageFragment instance, Provider<FenreRo> fenreRoProvider2) {
    instance.fenreRo = fenreRoProvider2.get();
  }

  public static void injectSubscriptionManager(EmbeddedWebViewPageFragment instance, Provider<SubscriptionManager> subscriptionManagerProvider2) {
    instance.subscriptionManager = subscriptionManagerProvider2.get();
  }

  public static void injectWebViewUtil(EmbeddedWebViewPageFragment instance, Provider<WebViewUtil> webViewUtilProvider2) {
    instance.webViewUtil = webViewUtilProvider2.get();
  }
}
