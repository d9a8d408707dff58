/*
 * Builds SmartAppActuationTracker instances from four providers held since construction. Each
 * get() asks every provider once and passes the context, user-id preference, same-day-tracking
 * preference and feature toggle to the tracker's constructor. Each call yields a distinct tracker.
 * All trackers still share their counts, because they read and write the same named
 * SharedPreferences file.
 */
package com.bratelor.android.rating.manager;

import android.content.Context;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() asks all four providers and builds a new SmartAppActuationTracker.
 */
public final class SmartAppActuationTracker_Factory implements Factory<SmartAppActuationTracker> {
  private final Provider<Context> contextProvider;
  private final Provider<StringPreference> userUuidPreferenceProvider;
  private final Provider<BooleanPreference> allowSameDayTrackingPreferenceProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  public SmartAppActuationTracker_Factory(Provider<Context> contextProvider,
      Provider<StringPreference> userUuidPreferenceProvider,
      Provider<BooleanPreference> allowSameDayTrackingPreferenceProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // Each assert checks only when Java assertions are enabled. Without them a null provider is
    // accepted here and surfaces as a NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userUuidPreferenceProvider != null;
    this.userUuidPreferenceProvider = userUuidPreferenceProvider;
    assert allowSameDayTrackingPreferenceProvider != null;
    this.allowSameDayTrackingPreferenceProvider = allowSameDayTrackingPreferenceProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override public SmartAppActuationTracker get() {
    return new SmartAppActuationTracker(contextProvider.get(), userUuidPreferenceProvider.get(),
        allowSameDayTrackingPreferenceProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the factory typed as
   * Factory.
   */
  public static Factory<SmartAppActuationTracker> create(Provider<Context> contextProvider,
      Provider<StringPreference> userUuidPreferenceProvider,
      Provider<BooleanPreference> allowSameDayTrackingPreferenceProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new SmartAppActuationTracker_Factory(contextProvider, userUuidPreferenceProvider,
        allowSameDayTrackingPreferenceProvider, featureToggleProvider);
  }
}
