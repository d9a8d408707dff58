/*
 * Fills the injected fields of GettingStartedKitHTMLFragment from dagger Providers. The static
 * create method and the constructor both just store the eight providers; injectMembers then fills
 * the base fragment fields through BaseFragment_MembersInjector and the fragment's own five fields
 * from the rest. Each injectMembers call asks every provider again, so the objects a fragment gets
 * depend on each provider's scope.
 */
package com.bratelor.android.kitgse;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.html.WebViewConfigurator;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class GettingStartedKitHTMLFragment_MembersInjector implements MembersInjector<GettingStartedKitHTMLFragment> {
  public static MembersInjector<GettingStartedKitHTMLFragment> create(final Provider<ErrorParser> errorParser, final Provider<RefWatcher> refWatcher, final Provider<Bus> bus, final Provider<FenreRo> fenreRo, final Provider<SubscriptionManager> subscriptionManager, final Provider<WebViewConfigurator> webViewConfigurator, final Provider<Endpoint> endpoint, final Provider<FeatureToggle> featureToggle) {
    return new GettingStartedKitHTMLFragment_MembersInjector(errorParser, refWatcher, bus, fenreRo, subscriptionManager, webViewConfigurator, endpoint, featureToggle);
  }
  /**
   * The first three providers are for base-class fields and are handed to
   * BaseFragment_MembersInjector rather than read here.
   */
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<FenreRo> fenreRo;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<WebViewConfigurator> webViewConfigurator;

  private final Provider<Endpoint> endpoint;

  private final Provider<FeatureToggle> featureToggle;

  /**
   * The null checks are Java assert statements, so they run only when assertions are enabled;
   * otherwise a null provider fails later, inside injectMembers.
   */
  public GettingStartedKitHTMLFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FenreRo> fenreRo, Provider<SubscriptionManager> subscriptionManager, Provider<WebViewConfigurator> webViewConfigurator, Provider<Endpoint> endpoint, Provider<FeatureToggle> featureToggle) {  
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert webViewConfigurator != null;
    this.webViewConfigurator = webViewConfigurator;
    assert endpoint != null;
    this.endpoint = endpoint;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
  }

  @Override
  public void injectMembers(GettingStartedKitHTMLFragment instance) {
    // A null fragment is refused up front so that no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the fragment's own, so its fields are set only after the
    // base ones.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // Each get call here yields the value stored on the instance.
    instance.fenreRo = fenreRo.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.webViewConfigurator = webViewConfigurator.get();
    instance.endpoint = endpoint.get();
    instance.featureToggle = featureToggle.get();
  }
}
