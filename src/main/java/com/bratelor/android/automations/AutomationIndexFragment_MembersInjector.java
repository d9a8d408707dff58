/*
 * Injects every field an AutomationIndexFragment needs. The four base-fragment fields (error
 * parser, feature toggle, ref watcher, bus) are set by BaseFragment_MembersInjector's static
 * helpers, which receive the providers themselves. The fragment's own two preferences are then
 * filled directly from their providers. injectMembers only delegates to injectFields, which
 * rejects a null instance before touching any field.
 */
package com.bratelor.android.automations;

import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AutomationIndexFragment_MembersInjector implements MembersInjector<AutomationIndexFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  /**
   * Supplies the fragment's pendingTabPreference field.
   */
  private final Provider<IntPreference> intPreferenceProvider;

  private final Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationPreferenceProvider;

  public AutomationIndexFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider, 
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<Bus> busProvider, 
      Provider<IntPreference> intPreferenceProvider, 
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationPreferenceProvider) {
    // These null checks are Java asserts and apply only when assertions are enabled; otherwise a
    // null provider fails only when injectFields uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert intPreferenceProvider != null;
    this.intPreferenceProvider = intPreferenceProvider;
    assert navigationPreferenceProvider != null;
    this.navigationPreferenceProvider = navigationPreferenceProvider;
  }

  @Override
  public void injectMembers(AutomationIndexFragment instance) {
    injectFields(instance);
  }

  public static MembersInjector<AutomationIndexFragment> create(
      Provider<ErrorParser> errorParserProvider, 
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<Bus> busProvider, 
      Provider<IntPreference> intPreferenceProvider, 
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationPreferenceProvider) {
    return new AutomationIndexFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, intPreferenceProvider, navigationPreferenceProvider);
  }

  public void injectFields(AutomationIndexFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, then this class's two preferences; each preference
    // provider's get() is called once per injection.
    BaseFragment_MembersInjector.injectErrorParser(
        instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(
        instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(
        instance, busProvider);
    instance.pendingTabPreference = intPreferenceProvider.get();
    instance.navigationPreference = navigationPreferenceProvider.get();
  }
}
