/*
 * Fills a MarketPlaceWebViewFragment's dependencies from eight providers that it holds from
 * construction. The constructor and create() only store the providers. injectMembers hands off to
 * injectFields. injectFields first passes the error parser, ref watcher and bus providers to
 * BaseFragment_MembersInjector's static helpers for the inherited fields. It then calls get() once
 * on each remaining provider and assigns the result straight to the fragment's own fields. Every
 * injection makes fresh get() calls, so whether two fragments share an object depends on each
 * provider, not on this class.
 */
package com.bratelor.android.pages.marketplace;

import com.google.gson.Gson;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.html.WebViewConfigurator;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class MarketPlaceWebViewFragment_MembersInjector
    implements MembersInjector<MarketPlaceWebViewFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<AuthTokenManager> authTokenManager;

  private final Provider<MarketPlaceUrlManager> marketPlaceUrlManager;

  private final Provider<WebViewConfigurator> webViewConfigurator;

  private final Provider<Gson> gson;

  private final Provider<FeatureManager> featureManager;

  public MarketPlaceWebViewFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<AuthTokenManager> authTokenManager,
      Provider<MarketPlaceUrlManager> marketPlaceUrlManager,
      Provider<WebViewConfigurator> webViewConfigurator,
      Provider<Gson> gson,
      Provider<FeatureManager> featureManager) {  
    // Each assert only runs when the JVM has assertions enabled; without them a null provider is
    // stored as is.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert authTokenManager != null;
    this.authTokenManager = authTokenManager;
    assert marketPlaceUrlManager != null;
    this.marketPlaceUrlManager = marketPlaceUrlManager;
    assert webViewConfigurator != null;
    this.webViewConfigurator = webViewConfigurator;
    assert gson != null;
    this.gson = gson;
    assert featureManager != null;
    this.featureManager = featureManager;
  }

  @Override
  public void injectMembers(MarketPlaceWebViewFragment instance) {
    injectFields(instance);
  }

  /**
   * Static factory equal to calling the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MarketPlaceWebViewFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<AuthTokenManager> authTokenManager,
      Provider<MarketPlaceUrlManager> marketPlaceUrlManager,
      Provider<WebViewConfigurator> webViewConfigurator,
      Provider<Gson> gson,
      Provider<FeatureManager> featureManager) {  
    return new MarketPlaceWebViewFragment_MembersInjector(errorParser,
        refWatcher, 
        bus, 
        authTokenManager, 
        marketPlaceUrlManager, 
        webViewConfigurator, 
        gson, 
        featureManager);
  }

  /**
   * Can also be called directly, not only through injectMembers. A null fragment throws
   * NullPointerException before any provider is touched.
   */
  public void injectFields(MarketPlaceWebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are set first, through helpers that receive the providers
    // themselves rather than resolved values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    instance.authTokenManager = authTokenManager.get();
    // The provider named marketPlaceUrlManager fills the fragment field named urlManager.
    instance.urlManager = marketPlaceUrlManager.get();
    instance.webViewConfigurator = webViewConfigurator.get();
    instance.gson = gson.get();
    instance.featureManager = featureManager.get();
  }
}
