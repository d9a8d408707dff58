/*
 * Provides an EnumPreference over PrimaryActivity.PrimaryNavigationIntent, obtained from
 * PrefModule.providePreviousAppState with the SharedPreferences supplied by the injected provider;
 * because the enum type is nested in PrimaryActivity, this factory depends on that class as well
 * as on the module.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.main.activity.PrimaryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvidePreviousAppStateFactory implements Factory<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvidePreviousAppStateFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EnumPreference<PrimaryActivity.PrimaryNavigationIntent> get() {
    // A null preference from the module is reported as a NullPointerException here, so consumers
    // never receive null from this factory.
    return Preconditions.checkNotNull(
        module.providePreviousAppState(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvidePreviousAppStateFactory(module, preferencesProvider);
  }
}
