/*
 * A Dagger Factory for the always_check_firmware BooleanPreference. It stores the module and a
 * SharedPreferences provider, and defers to provideAlwaysCheckFirmware whenever get() runs.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideAlwaysCheckFirmwareFactory implements Factory<BooleanPreference> {
    private final PrefModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public PrefModule_ProvideAlwaysCheckFirmwareFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
        // These asserts run only with assertions enabled, so with them off a null is kept and
        // surfaces in get().
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override public BooleanPreference get() {
        // Fetches SharedPreferences from the provider on every call and builds a new wrapper. A
        // null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
            module.provideAlwaysCheckFirmware(preferencesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
        return new PrefModule_ProvideAlwaysCheckFirmwareFactory(module, preferencesProvider);
    }
}
