/*
 * Supplies AppRatingManager instances to the dependency graph. create() or the constructor stores
 * four providers. Each get() then pulls one value from every provider and passes them to the
 * AppRatingManager constructor. Nothing is cached here, so whether two managers share an activity,
 * tracker, preference or toggle depends only on what the providers return.
 */
package com.bratelor.android.rating.manager;

import android.app.Activity;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() asks all four providers and builds a new AppRatingManager.
 */
public final class AppRatingManager_Factory implements Factory<AppRatingManager> {
  private final Provider<Activity> activityProvider;
  private final Provider<SmartAppActuationTracker> actuationTrackerProvider;
  private final Provider<StringPreference> promptCompletedPreferenceProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  public AppRatingManager_Factory(Provider<Activity> activityProvider,
      Provider<SmartAppActuationTracker> actuationTrackerProvider,
      Provider<StringPreference> promptCompletedPreferenceProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // These are Java assert statements, so they run only when assertions are enabled. Otherwise a
    // null provider is stored as is and only fails with a NullPointerException once get() calls
    // it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert actuationTrackerProvider != null;
    this.actuationTrackerProvider = actuationTrackerProvider;
    assert promptCompletedPreferenceProvider != null;
    this.promptCompletedPreferenceProvider = promptCompletedPreferenceProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * The provider values go in the constructor's parameter order: activity, actuation tracker,
   * prompt-completed preference, then feature toggle.
   */
  @Override public AppRatingManager get() {
    return new AppRatingManager(activityProvider.get(), actuationTrackerProvider.get(),
        promptCompletedPreferenceProvider.get(), featureToggleProvider.get());
  }

  public static Factory<AppRatingManager> create(Provider<Activity> activityProvider,
      Provider<SmartAppActuationTracker> actuationTrackerProvider,
      Provider<StringPreference> promptCompletedPreferenceProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new AppRatingManager_Factory(activityProvider, actuationTrackerProvider,
        promptCompletedPreferenceProvider, featureToggleProvider);
  }
}
