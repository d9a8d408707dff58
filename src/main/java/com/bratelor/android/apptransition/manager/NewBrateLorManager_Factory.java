/*
 * Builds a NewBrateLorManager on each get() call, passing it one FeatureToggle and one
 * BooleanPreference taken from the two providers stored at construction; create() is a static
 * shortcut for the constructor.
 */
package com.bratelor.android.apptransition.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBrateLorManager_Factory implements Factory<NewBrateLorManager> {
  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<BooleanPreference> preferenceProvider;

  public NewBrateLorManager_Factory(
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<BooleanPreference> preferenceProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider goes unnoticed until the first get() dereferences it.
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public NewBrateLorManager get() {
    return new NewBrateLorManager(featureToggleProvider.get(), preferenceProvider.get());  }

  public static Factory<NewBrateLorManager> create(
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<BooleanPreference> preferenceProvider) {
    return new NewBrateLorManager_Factory(featureToggleProvider, preferenceProvider);
  }
}
