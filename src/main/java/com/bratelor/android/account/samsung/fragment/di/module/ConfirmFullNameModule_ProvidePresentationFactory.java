/*
 * Supplies ConfirmFullNamePresentation by calling providePresentation on the module for every get.
 * All injection points therefore share the presentation the module was built with.
 * Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying the
 * shown message.
 */
package com.bratelor.android.account.samsung.fragment.di.module;

import com.bratelor.android.account.samsung.fragment.presentation.ConfirmFullNamePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmFullNameModule_ProvidePresentationFactory
        implements Factory<ConfirmFullNamePresentation> {
    private final ConfirmFullNameModule module;

    public ConfirmFullNameModule_ProvidePresentationFactory(ConfirmFullNameModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ConfirmFullNamePresentation get() {
        return Preconditions.checkNotNull(
                module.providePresentation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfirmFullNamePresentation> create(ConfirmFullNameModule module) {
        return new ConfirmFullNameModule_ProvidePresentationFactory(module);
    }
}
