/*
 * Dagger wiring for one LongPreference binding: the constructor or create captures the module and
 * a SharedPreferences provider, and each get() pulls SharedPreferences from that provider, passes
 * it to the module method, then null-checks what comes back.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.LongPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the time of the last location service prompt by calling the module's
 * provideLastLocationServicePrompt with SharedPreferences from the provider.
 */
public final class PrefModule_ProvideLastLocationServicePromptFactory implements Factory<LongPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null argument is stored and fails
   * later, inside get().
   */
  public PrefModule_ProvideLastLocationServicePromptFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A null from the module throws NullPointerException with the message below instead of being
   * injected.
   */
  @Override public LongPreference get() {
    return Preconditions.checkNotNull(
        module.provideLastLocationServicePrompt(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LongPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideLastLocationServicePromptFactory(module, preferencesProvider);
  }
}
