/*
 * Sets the webViewConfigurator and subscriptionManager fields of an HtmlTileView, asking each
 * provider once per injectMembers call. The providers are checked for null only by asserts, which
 * run just with assertions enabled; a null view always throws NullPointerException.
 */
package com.bratelor.android.common.ui.tiles;

import com.bratelor.android.html.WebViewConfigurator;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlTileView_MembersInjector implements MembersInjector<HtmlTileView> {
  private final Provider<WebViewConfigurator> webViewConfiguratorProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public HtmlTileView_MembersInjector(
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert webViewConfiguratorProvider != null;
    this.webViewConfiguratorProvider = webViewConfiguratorProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<HtmlTileView> create(
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // A static alternative to the constructor with the same argument order, typed as the
    // MembersInjector interface.
    return new HtmlTileView_MembersInjector(webViewConfiguratorProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(HtmlTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether two views share one configurator or manager depends on how these providers are
    // scoped.
    instance.webViewConfigurator = webViewConfiguratorProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
