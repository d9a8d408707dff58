/*
 * Builds a PreferenceToggle from an AppFeatureManager. Each get() resolves the manager from
 * appFeatureManagerProvider, hands it to module.providePreferenceToggle and returns the result
 * after a null check.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.featuretoggles.PreferenceToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrateLorModule_ProvidePreferenceToggleFactory implements Factory<PreferenceToggle> {
  private final BrateLorModule module;

  /**
   * Resolved inside get() rather than in the constructor, so building this factory does not build
   * an AppFeatureManager.
   */
  private final Provider<AppFeatureManager> appFeatureManagerProvider;

  public BrateLorModule_ProvidePreferenceToggleFactory(
      BrateLorModule module, Provider<AppFeatureManager> appFeatureManagerProvider) {
    assert module != null;
    this.module = module;
    assert appFeatureManagerProvider != null;
    this.appFeatureManagerProvider = appFeatureManagerProvider;
  }

  @Override
  public PreferenceToggle get() {
    // Any exception from the provider or the module escapes get() unchanged; only a null result is
    // turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePreferenceToggle(appFeatureManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceToggle> create(
      BrateLorModule module, Provider<AppFeatureManager> appFeatureManagerProvider) {
    return new BrateLorModule_ProvidePreferenceToggleFactory(module, appFeatureManagerProvider);
  }

}
