/*
 * Dagger factory that supplies a SettingsPresentation by calling the module's providePresentation
 * on each get. A null result is rejected by checkNotNull with a NullPointerException, because the
 * provider is not @Nullable; create builds a factory for a given module.
 */
package com.bratelor.android.myaccount.fragment.di.module;

import com.bratelor.android.myaccount.fragment.presentation.SettingsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvidePresentationFactory implements Factory<SettingsPresentation> {
    private final SettingsModule module;

    public SettingsModule_ProvidePresentationFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingsPresentation get() {
        return Preconditions.checkNotNull(
            module.providePresentation(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsPresentation> create(SettingsModule module) {
        return new SettingsModule_ProvidePresentationFactory(module);
    }
}
