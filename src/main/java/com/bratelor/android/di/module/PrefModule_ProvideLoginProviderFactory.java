/*
 * Factory for the EnumPreference<LoginProvider> binding, whose type argument is the LoginProvider
 * enum; get() looks up SharedPreferences through the provider on every call and hands it to the
 * module, keeping no result between calls.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.data.LoginProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the login provider by calling the module's provideLoginProvider with SharedPreferences
 * from the provider.
 */
public final class PrefModule_ProvideLoginProviderFactory implements Factory<EnumPreference<LoginProvider>> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Both arguments are required; the asserts check this only when assertions are enabled.
   */
  public PrefModule_ProvideLoginProviderFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A null from provideLoginProvider becomes a NullPointerException with this message.
   */
  @Override public EnumPreference<LoginProvider> get() {
    return Preconditions.checkNotNull(
        module.provideLoginProvider(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnumPreference<LoginProvider>> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideLoginProviderFactory(module, preferencesProvider);
  }
}
