/*
 * Fills HtmlCardView's three injected fields from their providers, calling get once per field on
 * each injection, so whether instances are shared depends on each provider. create is a static
 * shortcut for the constructor.
 */
package com.bratelor.android.common.ui.cards;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.html.WebViewConfigurator;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class HtmlCardView_MembersInjector implements MembersInjector<HtmlCardView> {
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<WebViewConfigurator> webViewConfiguratorProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public HtmlCardView_MembersInjector(
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These asserts run only when Java assertions are enabled, so without them a null provider
    // would instead fail later, inside injectMembers.
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert webViewConfiguratorProvider != null;
    this.webViewConfiguratorProvider = webViewConfiguratorProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public void injectMembers(HtmlCardView instance) {
    // A null view fails at once with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.webViewConfigurator = webViewConfiguratorProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  public static MembersInjector<HtmlCardView> create(
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new HtmlCardView_MembersInjector(
        authTokenManagerProvider, webViewConfiguratorProvider, subscriptionManagerProvider);
  }
}
