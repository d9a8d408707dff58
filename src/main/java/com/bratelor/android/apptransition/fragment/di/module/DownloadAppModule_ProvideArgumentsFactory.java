/*
 * Supplies GenericLocationArguments by calling DownloadAppModule.provideArguments on every get(),
 * so each call returns whatever instance the module holds.
 */
package com.bratelor.android.apptransition.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadAppModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {

    private final DownloadAppModule module;

    public DownloadAppModule_ProvideArgumentsFactory(DownloadAppModule module) {
        // Checked only when Java assertions are enabled; otherwise a null module fails at the
        // first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public GenericLocationArguments get() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // a consumer.
        return Preconditions.checkNotNull(
                module.provideArguments(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericLocationArguments> create(
            DownloadAppModule module) {
        return new DownloadAppModule_ProvideArgumentsFactory(module);
    }
}
