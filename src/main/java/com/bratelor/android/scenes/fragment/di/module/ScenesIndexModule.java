/*
 * Supplies ScenesIndexComponent with a ScenesIndexPresentation and a GenericLocationArguments,
 * both fixed when the module is built. Each @Provides method returns the stored field, so every
 * request made through one module instance yields the same objects.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.scenes.fragment.presentation.ScenesIndexPresentation;

import dagger.Provides;

@dagger.Module
public class ScenesIndexModule {
    private final ScenesIndexPresentation sceneIndexPresentation;
    private final GenericLocationArguments genericLocationArguments;

    /**
     * Neither argument is checked here, so a null is kept and fails only when the matching
     * factory's get() throws a NullPointerException.
     */
    public ScenesIndexModule(final ScenesIndexPresentation sceneIndexPresentation,
                             final GenericLocationArguments genericLocationArguments) {
        this.sceneIndexPresentation = sceneIndexPresentation;
        this.genericLocationArguments = genericLocationArguments;
    }

    /**
     * Package-private, like its sibling provider, and returns the location arguments exactly as
     * passed in.
     */
    @Provides
    GenericLocationArguments provideGenericLocationArguments() {
        return genericLocationArguments;
    }

    @Provides
    ScenesIndexPresentation provideSceneIndexPresentation() {
        return sceneIndexPresentation;
    }
}
