/*
 * Fills WebLoginFragment from seven providers. The BaseFragment fields are set first through
 * BaseFragment_MembersInjector's static helpers, then the fragment's own DnsConfig,
 * WebViewConfigurator, CookieParser and AccessTokenObserver. The observer stored here is the one
 * the fragment hands to TokenClient and also pauses and resumes, so token delivery and lifecycle
 * go through one instance per injection.
 */
package com.bratelor.android.account.login;

import com.bratelor.android.common.http.CookieParser;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.html.WebViewConfigurator;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.DnsConfig;
import fenrero.ErrorParser;

public final class WebLoginFragment_MembersInjector implements MembersInjector<WebLoginFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DnsConfig> dnsConfigProvider;
  private final Provider<WebViewConfigurator> webViewConfiguratorProvider;
  private final Provider<CookieParser> cookieParserProvider;
  /**
   * Each injectMembers call takes one observer from this provider, and that observer serves both
   * TokenClient and the pause and resume forwarding.
   */
  private final Provider<AccessTokenObserver> accessTokenObserverProvider;

  /**
   * Parameter order must match create, which forwards the providers unchanged.
   */
  public WebLoginFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<CookieParser> cookieParserProvider,
      Provider<AccessTokenObserver> accessTokenObserverProvider) {  
    // Enforced only when Java assertions are enabled.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dnsConfigProvider != null;
    this.dnsConfigProvider = dnsConfigProvider;
    assert webViewConfiguratorProvider != null;
    this.webViewConfiguratorProvider = webViewConfiguratorProvider;
    assert cookieParserProvider != null;
    this.cookieParserProvider = cookieParserProvider;
    assert accessTokenObserverProvider != null;
    this.accessTokenObserverProvider = accessTokenObserverProvider;
  }

  public static MembersInjector<WebLoginFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<CookieParser> cookieParserProvider,
      Provider<AccessTokenObserver> accessTokenObserverProvider) {  
    return new WebLoginFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, dnsConfigProvider, webViewConfiguratorProvider, cookieParserProvider, accessTokenObserverProvider);
  }

  @Override
  public void injectMembers(WebLoginFragment instance) {
    // A null target fails immediately with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base fields are set through static helpers that receive the providers themselves.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.dnsConfig = dnsConfigProvider.get();
    instance.webViewConfigurator = webViewConfiguratorProvider.get();
    instance.cookieParser = cookieParserProvider.get();
    // Set last; createView depends on this field being present when it builds the TokenClient.
    instance.accessTokenObserver = accessTokenObserverProvider.get();
  }
}
