/*
 * Fills the fragment's injected fields from four providers. The three members inherited from the
 * base fragment go through the base injector's static helpers, and picasso is read straight from
 * its provider. create and the constructor only store the providers; nothing is fetched until
 * injectMembers runs, and picasso is fetched again on every call.
 */
package com.bratelor.android.gse;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class GettingStartedHubConnectedFragment_MembersInjector implements MembersInjector<GettingStartedHubConnectedFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Picasso> picassoProvider;

  public GettingStartedHubConnectedFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider) {
    // The asserts check for null only when assertions are enabled; otherwise a null provider is
    // stored and the problem surfaces only when injectMembers uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GettingStartedHubConnectedFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<Picasso> picassoProvider) {
      return new GettingStartedHubConnectedFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, picassoProvider);
  }

  @Override
  @SuppressWarnings({"warnings", "cast"})
  public void injectMembers(GettingStartedHubConnectedFragment target) {
    // A null target is rejected before any provider is consulted, so nothing is fetched for it.
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(target, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(target, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(target, busProvider);
    // picasso must be set before loadLogoImage runs, since that method uses it without a null
    // check.
    target.picasso = picassoProvider.get();
  }
}
