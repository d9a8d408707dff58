/*
 * Resolves SharedPreferences from its provider and passes it to the module whenever get() runs,
 * returning the enum-typed preference only after a null check; construction just records the
 * module and provider.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.strongman.configuration.StrongmanEnv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EnumPreference<StrongmanEnv> from provideStrongmanEnv. The enum comes from
 * com.bratelor.strongman.configuration.
 */
public final class PrefModule_ProvideStrongmanEnvFactory implements Factory<EnumPreference<StrongmanEnv>> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideStrongmanEnvFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // Both asserts take effect only when runtime assertions are enabled.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EnumPreference<StrongmanEnv> get() {
    // The result is returned as the module built it; a null triggers a NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(
        module.provideStrongmanEnv(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnumPreference<StrongmanEnv>> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideStrongmanEnvFactory(module, preferencesProvider);
  }
}
