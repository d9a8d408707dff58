/*
 * Adapts ChooseImageSourceModule to a Dagger Factory: get() delegates to providePresentation(),
 * which asks the module and rejects a null result.
 */
package com.bratelor.android.imagechooser.fragment.di.module;

import com.bratelor.android.imagechooser.fragment.presentation.ChooseImageSourcePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseImageSourceModule_ProvidesPresentationFactory implements Factory<ChooseImageSourcePresentation> {
    private final ChooseImageSourceModule module;

    @Override
    public ChooseImageSourcePresentation get() {
        return providePresentation();
    }

    public ChooseImageSourceModule_ProvidesPresentationFactory(ChooseImageSourceModule module) {
        // The assert only runs when assertions are enabled; otherwise a null module fails with a
        // NullPointerException at the first get().
        assert module != null;
        this.module = module;
    }

    public ChooseImageSourcePresentation providePresentation() {
        // Throws with this message if the module returns null, because the binding is not marked
        // @Nullable.
        return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChooseImageSourcePresentation> create(ChooseImageSourceModule module) {
        return new ChooseImageSourceModule_ProvidesPresentationFactory(module);
    }
}
