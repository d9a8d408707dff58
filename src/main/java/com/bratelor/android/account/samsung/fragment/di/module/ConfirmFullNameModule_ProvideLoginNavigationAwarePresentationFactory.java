/*
 * Supplies LoginNavigationAwarePresentation from ConfirmFullNameModule on each get call. The value
 * is the same object the module hands out as its ConfirmFullNamePresentation. A null from the
 * module stops at Preconditions.checkNotNull, which throws a NullPointerException with the shown
 * message rather than injecting null.
 */
package com.bratelor.android.account.samsung.fragment.di.module;

import com.bratelor.android.account.LoginNavigationAwarePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmFullNameModule_ProvideLoginNavigationAwarePresentationFactory
        implements Factory<LoginNavigationAwarePresentation> {
    private final ConfirmFullNameModule module;

    public ConfirmFullNameModule_ProvideLoginNavigationAwarePresentationFactory(ConfirmFullNameModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginNavigationAwarePresentation get() {
        return Preconditions.checkNotNull(
                module.provideLoginNavigationAwarePresentation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginNavigationAwarePresentation> create(ConfirmFullNameModule module) {
        return new ConfirmFullNameModule_ProvideLoginNavigationAwarePresentationFactory(module);
    }
}
