/*
 * Supplies a LifecycleAnalyticsLogger. On each get() it reads a BooleanPreference from its
 * provider and passes it to module.provideLifecycleAnalyticsLogger.
 */
package com.bratelor.android.di.module;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrateLorModule_ProvideLifecycleAnalyticsLoggerFactory implements Factory<LifecycleAnalyticsLogger> {
  private final BrateLorModule module;

  /**
   * This class passes the preference object itself to the module and never reads its value.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  public BrateLorModule_ProvideLifecycleAnalyticsLoggerFactory(
      BrateLorModule module, 
      Provider<BooleanPreference> booleanPreferenceProvider) {
    assert module != null;
    this.module = module;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
  }

  @Override
  public LifecycleAnalyticsLogger get() {
    // A null logger from the module makes this throw a NullPointerException instead of returning.
    // A failure inside booleanPreferenceProvider.get() propagates before the module is called.
    return Preconditions.checkNotNull(
        module.provideLifecycleAnalyticsLogger(booleanPreferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleAnalyticsLogger> create(
      BrateLorModule module, Provider<BooleanPreference> booleanPreferenceProvider) {
    return new BrateLorModule_ProvideLifecycleAnalyticsLoggerFactory(module, booleanPreferenceProvider);
  }

}
