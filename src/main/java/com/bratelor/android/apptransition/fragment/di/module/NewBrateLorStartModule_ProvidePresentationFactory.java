/*
 * Supplies NewBrateLorStartPresentation by calling NewBrateLorStartModule.providePresentation on
 * every get(), so each call returns the single instance the module was built with.
 */
package com.bratelor.android.apptransition.fragment.di.module;

import com.bratelor.android.apptransition.fragment.presentation.NewBrateLorStartPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBrateLorStartModule_ProvidePresentationFactory
        implements Factory<NewBrateLorStartPresentation> {
    private final NewBrateLorStartModule module;

    public NewBrateLorStartModule_ProvidePresentationFactory(NewBrateLorStartModule module) {
        // Checked only when Java assertions are enabled; otherwise a null module fails at the
        // first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public NewBrateLorStartPresentation get() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // a consumer.
        return Preconditions.checkNotNull(
                module.providePresentation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewBrateLorStartPresentation> create(NewBrateLorStartModule module) {
        return new NewBrateLorStartModule_ProvidePresentationFactory(module);
    }
}
