/*
 * A Dagger Factory that supplies the access-token StringPreference. It keeps the module and a
 * SharedPreferences provider, and calls provideAccessToken on each get().
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideAccessTokenFactory implements Factory<StringPreference> {
    private final PrefModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public PrefModule_ProvideAccessTokenFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
        // The asserts are checked only when assertions are enabled. Otherwise a null argument is
        // stored and fails later, in get().
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override public StringPreference get() {
        // checkNotNull tests the wrapper, not the stored token, so a null token value still
        // passes.
        return Preconditions.checkNotNull(
            module.provideAccessToken(preferencesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StringPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
        return new PrefModule_ProvideAccessTokenFactory(module, preferencesProvider);
    }
}
