/*
 * Fills a RequestExtendFragment's injected fields from four Dagger providers. The constructor and
 * create only store the providers, asserting each one is non-null when assertions are enabled.
 * injectMembers reads the providers again on every call and writes the values into the fragment.
 * The inherited fields are written first and the fragment's own fields last.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class RequestExtendFragment_MembersInjector implements MembersInjector<RequestExtendFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NavigationAnimationService> navigationServiceProvider;

  public RequestExtendFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<NavigationAnimationService> navigationServiceProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert navigationServiceProvider != null;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static MembersInjector<RequestExtendFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<NavigationAnimationService> navigationServiceProvider) {  
      return new RequestExtendFragment_MembersInjector(
      errorParserProvider, refWatcherProvider, busProvider, navigationServiceProvider);
  }

  @Override
  public void injectMembers(RequestExtendFragment instance) {  
    // A null fragment throws NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorParser = errorParserProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    // The inherited bus field is set by handing the provider to
    // BaseFragment_MembersInjector.injectBus, while bus below takes its own get(). Whether both
    // fields hold one instance depends on that provider.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.bus = busProvider.get();
    instance.navigationService = navigationServiceProvider.get();
  }
}
