/*
 * Fills the dependency fields of a LaunchAutomationIndexFragment from seven providers held since
 * construction. On each injectMembers call, the first four providers go to
 * BaseFragment_MembersInjector's static helpers so the base class fills its own fields. Then the
 * last three providers are asked for a value with get(), and the results are assigned straight to
 * the fragment's navigationPreference, dataAwareDelegate and presenter fields. Base-class fields
 * are filled before the fragment's own.
 */
package com.bratelor.android.automations;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.automations.presenter.LaunchAutomationIndexPresenter;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

/**
 * One instance can inject any number of fragments, because it keeps only providers and no
 * per-fragment state.
 */
public final class LaunchAutomationIndexFragment_MembersInjector implements MembersInjector<LaunchAutomationIndexFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationIntentPreferenceProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

  private final Provider<LaunchAutomationIndexPresenter> presenterProvider;

  /**
   * Parameter order matters: create and callers pass providers positionally, so swapping two of
   * the same generic type would still compile.
   */
  public LaunchAutomationIndexFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationIntentPreferenceProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<LaunchAutomationIndexPresenter> presenterProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert navigationIntentPreferenceProvider != null;
    this.navigationIntentPreferenceProvider = navigationIntentPreferenceProvider;
    assert dataAwareFragmentDelegateProvider != null;
    this.dataAwareFragmentDelegateProvider = dataAwareFragmentDelegateProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that simply wraps the constructor, with the same positional parameter
   * order.
   */
  public static MembersInjector<LaunchAutomationIndexFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationIntentPreferenceProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<LaunchAutomationIndexPresenter> presenterProvider) {  
      return new LaunchAutomationIndexFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, navigationIntentPreferenceProvider, dataAwareFragmentDelegateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LaunchAutomationIndexFragment instance) {
  // The null check comes before any provider is used, so a null fragment causes no provider calls.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // The base helpers receive the Provider itself rather than a value, so those helpers decide when
  // get() is called.
  BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() here runs once per injection, so whether two fragments share a presenter depends
    // only on how the provider is scoped.
    instance.navigationPreference = navigationIntentPreferenceProvider.get();
    instance.dataAwareDelegate = dataAwareFragmentDelegateProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
