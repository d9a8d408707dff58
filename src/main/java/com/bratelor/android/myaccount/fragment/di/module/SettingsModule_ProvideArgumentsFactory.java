/*
 * Dagger factory that supplies GenericLocationArguments by calling the module's provideArguments
 * on each get. A null result is rejected by checkNotNull with a NullPointerException, because the
 * provider is not @Nullable; create builds a factory for a given module.
 */
package com.bratelor.android.myaccount.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
    private final SettingsModule module;

    public SettingsModule_ProvideArgumentsFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GenericLocationArguments get() {
        return Preconditions.checkNotNull(
            module.provideArguments(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericLocationArguments> create(SettingsModule module) {
        return new SettingsModule_ProvideArgumentsFactory(module);
    }
}
