/*
 * Fills a SelectRecommendationsFragment's injected fields from six providers. The first four go to
 * static helpers of the base fragment's injector, which set fields declared in that base class.
 * The last two are read straight into the fragment's package-visible presenter and picasso fields.
 * One instance, made by create or the constructor, can inject many fragments, and each
 * injectMembers call calls get() on every provider again.
 */
package com.bratelor.android.recommender.select.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.recommender.select.fragment.presenter.SelectRecommendationsPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SelectRecommendationsFragment_MembersInjector implements MembersInjector<SelectRecommendationsFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SelectRecommendationsPresenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;

  public SelectRecommendationsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SelectRecommendationsPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {  
    // Asserts only run when the JVM has assertions enabled; otherwise a null provider is accepted
    // here and first fails when injectMembers uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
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
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<Bus> busProvider, 
      Provider<SelectRecommendationsPresenter> presenterProvider, 
      Provider<Picasso> picassoProvider) {
    return new SelectRecommendationsFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SelectRecommendationsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are set through its injector's static helpers, each of which
    // receives the provider itself rather than a value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);  
    // Direct field writes; they work because presenter and picasso are package-visible and this
    // class is in the fragment's package.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
