/*
 * Supplies a BooleanPreference built by PrefModule.provideMpForNonCellularDevice from the
 * SharedPreferences that the injected provider returns; the constructor only stores its two
 * arguments and get() does the work.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideMobilePresenceForNonCellularDeviceFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideMobilePresenceForNonCellularDeviceFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // checkNotNull returns its argument unchanged when it is non-null, so the preference comes
    // back exactly as the module built it; a null raises NullPointerException instead.
    return Preconditions.checkNotNull(
        module.provideMpForNonCellularDevice(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideMobilePresenceForNonCellularDeviceFactory(module, preferencesProvider);
  }
}
