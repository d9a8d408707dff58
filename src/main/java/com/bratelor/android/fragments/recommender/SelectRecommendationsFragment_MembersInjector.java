/*
 * Fills the injectable fields of a SelectRecommendationsFragment from five providers. The three
 * inherited fields are set through BaseFragment_MembersInjector's static helpers, then presenter
 * and picasso are assigned directly. injectMembers only delegates to injectFragment, which throws
 * NullPointerException for a null fragment before touching any provider. Each injection calls the
 * presenter and picasso providers once, so provider scoping decides whether fragments share those
 * objects.
 */
package com.bratelor.android.fragments.recommender;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SelectRecommendationsFragment_MembersInjector
    implements MembersInjector<SelectRecommendationsFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SelectRecommendationsPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public SelectRecommendationsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SelectRecommendationsPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    // Checked only when Java assertions are enabled; nothing else here rejects a null provider.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SelectRecommendationsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SelectRecommendationsPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new SelectRecommendationsFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, busProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SelectRecommendationsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SelectRecommendationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the error parser, ref watcher and bus are in place
    // before presenter and picasso are set.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Direct assignment works because these fields are package-private in the fragment.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
