/*
 * Fills HomeIndexFragment's injected fields from six providers. The four inherited fields are set
 * through BaseFragment_MembersInjector's static helpers, which receive the providers themselves,
 * while the two preferences and the fragment's own featureToggle are assigned here from get().
 */
package com.bratelor.android.fragments;

import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HomeIndexFragment_MembersInjector implements MembersInjector<HomeIndexFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntPreference> intPreferenceProvider;

  private final Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> enumPreferenceProvider;

  public HomeIndexFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntPreference> intPreferenceProvider,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> enumPreferenceProvider) {  
    // These checks run only with Java assertions enabled, so without them a null provider is
    // stored and fails only when injectMembers uses it.
    assert errorParserProvider != null;  this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;  this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;  this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;  this.busProvider = busProvider;
    assert intPreferenceProvider != null;  this.intPreferenceProvider = intPreferenceProvider;
    assert enumPreferenceProvider != null;  this.enumPreferenceProvider = enumPreferenceProvider;
  }

  /**
   * Passes the providers on in constructor order; both parameter lists must stay aligned.
   */
  public static MembersInjector<HomeIndexFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<IntPreference> intPreferenceProvider, Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> enumPreferenceProvider)  {
return new HomeIndexFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, intPreferenceProvider, enumPreferenceProvider);
  }

  @Override
  public void injectMembers(HomeIndexFragment instance) {  
  // Rejects a null fragment before any provider is consulted.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are injected first, before this class's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // tabPreference holds the tab index requested from elsewhere, with -1 for none, as
    // HomeIndexFragment reads it.
    instance.tabPreference = intPreferenceProvider.get();
    instance.navigationPreference = enumPreferenceProvider.get();
    // HomeIndexFragment declares its own featureToggle, which hides the inherited field the base
    // helper fills, so this field needs its own assignment from the same provider.
    instance.featureToggle = featureToggleProvider.get();
  }
}
