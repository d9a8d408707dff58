/*
 * Holds a PrefModule and a SharedPreferences provider from construction. Every get() repeats the
 * provider lookup and the module call, keeping no value between calls, so repeated calls may
 * return distinct LongPreference objects.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.LongPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the fingerprint lock threshold time by calling the module's
 * provideFingerprintLockThreshold with SharedPreferences from the provider.
 */
public final class PrefModule_ProvideFingerprintLockThresholdFactory implements Factory<LongPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideFingerprintLockThresholdFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // Active only with assertions enabled; without them a null argument is stored and fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public LongPreference get() {
    // A null from the module throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFingerprintLockThreshold(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LongPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideFingerprintLockThresholdFactory(module, preferencesProvider);
  }
}
