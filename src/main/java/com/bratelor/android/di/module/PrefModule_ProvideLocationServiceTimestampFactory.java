/*
 * Supplies a LongPreference for the location service timestamp by calling the module's
 * provideLocationServiceTimestamp with SharedPreferences read from the provider on each get().
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.LongPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideLocationServiceTimestampFactory implements Factory<LongPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Null arguments are caught here only when the JVM runs with assertions on.
   */
  public PrefModule_ProvideLocationServiceTimestampFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The module result must be non-null; null raises NullPointerException here rather than reaching
   * the injection site.
   */
  @Override public LongPreference get() {
    return Preconditions.checkNotNull(
        module.provideLocationServiceTimestamp(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LongPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideLocationServiceTimestampFactory(module, preferencesProvider);
  }
}
