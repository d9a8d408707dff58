/*
 * Yields an EnumPreference over AccountType by feeding the provider's SharedPreferences into
 * PrefModule.provideMigrationStatus, so callers get the enum-typed preference without touching the
 * module or the preferences store directly.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.account.migration.AccountType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideMigrationStatusFactory implements Factory<EnumPreference<AccountType>> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideMigrationStatusFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EnumPreference<AccountType> get() {
    // No caching happens here: the provider and the module method are both invoked on each get(),
    // so two calls may return different objects if the module builds new ones.
    return Preconditions.checkNotNull(
        module.provideMigrationStatus(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnumPreference<AccountType>> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideMigrationStatusFactory(module, preferencesProvider);
  }
}
