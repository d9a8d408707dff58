/*
 * Dagger factory that supplies a ChangePasswordPresentation by calling the module's
 * providePresentation on each get. That provider is not marked @Nullable, so checkNotNull rejects
 * a null result with a NullPointerException carrying the message shown; create builds a factory
 * for a given module.
 */
package com.bratelor.android.myaccount.fragment.di.module;

import com.bratelor.android.myaccount.fragment.presentation.ChangePasswordPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvidePresentationFactory implements Factory<ChangePasswordPresentation> {
    private final ChangePasswordModule module;

    public ChangePasswordModule_ProvidePresentationFactory(ChangePasswordModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChangePasswordPresentation get() {
        return Preconditions.checkNotNull(
            module.providePresentation(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangePasswordPresentation> create(ChangePasswordModule module) {
        return new ChangePasswordModule_ProvidePresentationFactory(module);
    }
}
