/*
 * Fills the injectable fields of the location fragment from six providers under Dagger's
 * MembersInjector contract. The providers are handed in once, through the constructor or create,
 * and kept for the injector's lifetime. Each injection first passes four providers to
 * BaseFragment_MembersInjector for the fields the fragment inherits, then sets the fragment's own
 * delegate and presenter by calling get() on their providers.
 */
package com.bratelor.android.widget.routine.fragment;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1LocationPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class RoutineWidget1x1LocationFragment_MembersInjector implements MembersInjector<RoutineWidget1x1LocationFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<RoutineWidget1x1LocationPresenter> presenterProvider;

  @Override
  public void injectMembers(RoutineWidget1x1LocationFragment instance) {
    // Delegates to injectFragment, which holds the null check and the field order.
    injectFragment(instance);
  }

  public RoutineWidget1x1LocationFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<RoutineWidget1x1LocationPresenter> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as given.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoutineWidget1x1LocationFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<RoutineWidget1x1LocationPresenter> presenterProvider) {  
      // Static factory taking the same arguments in the same order as the constructor, typed as
      // MembersInjector for callers.
      return new RoutineWidget1x1LocationFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dataAwareDelegateProvider, presenterProvider);
  }

  public void injectFragment(RoutineWidget1x1LocationFragment instance) {
    // An explicit check gives a clear message instead of a failure inside the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set through the base fragment's own static helpers, so their logic
    // stays in one place for every subclass.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // get() is called on every injection, so whether fragments share a delegate or presenter
    // depends on how the provider is scoped.
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
