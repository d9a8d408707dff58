/*
 * Fills a LearnMoreDialogFragment's injected fields from four providers. The error parser and ref
 * watcher go through the base dialog fragment's injector, while the presenter and Picasso are
 * assigned directly. Each provider is asked at injection time, so each injectMembers call stores
 * whatever instance its provider returns then.
 */
package com.bratelor.android.recommender.learnmore.fragment;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.recommender.learnmore.fragment.presenter.LearnMorePresenter;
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
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // and fails later at injectMembers.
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
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the fragment's own presenter and Picasso fields.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
