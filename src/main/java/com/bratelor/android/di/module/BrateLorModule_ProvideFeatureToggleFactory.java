/*
 * Builds a FeatureToggle from a PreferenceToggle. Each get() pulls a PreferenceToggle from its
 * provider, passes it to module.provideFeatureToggle and returns the result, which must not be
 * null.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrateLorModule_ProvideFeatureToggleFactory implements Factory<FeatureToggle> {
  private final BrateLorModule module;

  private final Provider<PreferenceToggle> preferenceToggleProvider;

  public BrateLorModule_ProvideFeatureToggleFactory(
      BrateLorModule module, 
      Provider<PreferenceToggle> preferenceToggleProvider) {
    // With assertions disabled these checks do nothing, so a null argument would only show up as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert preferenceToggleProvider != null;
    this.preferenceToggleProvider = preferenceToggleProvider;
  }

  @Override
  public FeatureToggle get() {
    // Whether repeated calls share one PreferenceToggle depends on the provider passed in, because
    // this class keeps no instance.
    return Preconditions.checkNotNull(
        module.provideFeatureToggle(preferenceToggleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeatureToggle> create(
      BrateLorModule module, Provider<PreferenceToggle> preferenceToggleProvider) {
    return new BrateLorModule_ProvideFeatureToggleFactory(module, preferenceToggleProvider);
  }

}
