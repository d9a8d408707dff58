/*
 * Dagger members injector for the help page fragment. It keeps one provider for each dependency
 * and uses the base fragment injector's static helpers for the error parser, ref watcher and event
 * bus. It then assigns the page's own Picasso instance. create only forwards its four providers to
 * the constructor.
 */
package com.bratelor.android.gse;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class GettingStartedHubCodeHelpFragment_MembersInjector implements MembersInjector<GettingStartedHubCodeHelpFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  public GettingStartedHubCodeHelpFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider) {
    // These null checks exist only when assertions are enabled; with assertions off, a null
    // Picasso provider throws NullPointerException in injectMembers instead.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GettingStartedHubCodeHelpFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider) {
    return new GettingStartedHubCodeHelpFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, busProvider, picassoProvider);
  }

  @Override
  public void injectMembers(GettingStartedHubCodeHelpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass field, in the same order as the
    // constructor's provider list.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.picasso = picassoProvider.get();
  }
}
