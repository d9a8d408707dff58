/*
 * Dagger members injector for LearnMoreDialogFragment. It holds four providers. injectMembers
 * first makes two base dialog fragment helper calls, then assigns presenter and picasso from their
 * providers. create is a static factory that takes the same arguments as the constructor.
 */
package com.bratelor.android.fragments.recommender;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LearnMoreDialogFragment_MembersInjector implements MembersInjector<LearnMoreDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<LearnMorePresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public LearnMoreDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<LearnMorePresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // without a check.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LearnMoreDialogFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<LearnMorePresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new LearnMoreDialogFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(LearnMoreDialogFragment instance) {
    // A null fragment throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Each injectMembers call asks both providers again.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
