/*
 * Supplies ConfirmFullNameArguments by asking ConfirmFullNameModule on each get call. The module
 * returns the object it was built with, so every call yields that one instance. If the module
 * holds null, Preconditions.checkNotNull throws a NullPointerException with the shown message
 * instead of passing null on.
 */
package com.bratelor.android.account.samsung.fragment.di.module;

import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmFullNameModule_ProvideConfirmFullNameArgumentsFactory
        implements Factory<ConfirmFullNameArguments> {
    private final ConfirmFullNameModule module;

    public ConfirmFullNameModule_ProvideConfirmFullNameArgumentsFactory(ConfirmFullNameModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ConfirmFullNameArguments get() {
        return Preconditions.checkNotNull(
                module.provideConfirmFullNameArguments(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfirmFullNameArguments> create(ConfirmFullNameModule module) {
        return new ConfirmFullNameModule_ProvideConfirmFullNameArgumentsFactory(module);
    }
}
