/*
 * Supplies GenericLocationArguments by calling NewBrateLorStartModule.provideArguments on every
 * get(), so each call returns whatever instance the module holds.
 */
package com.bratelor.android.apptransition.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBrateLorStartModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {

    private final NewBrateLorStartModule module;

    public NewBrateLorStartModule_ProvideArgumentsFactory(NewBrateLorStartModule module) {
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
            NewBrateLorStartModule module) {
        return new NewBrateLorStartModule_ProvideArgumentsFactory(module);
    }
}
