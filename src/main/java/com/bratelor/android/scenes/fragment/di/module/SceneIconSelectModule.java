/*
 * Holds the SceneIconSelectPresentation and SceneIconSelectArguments handed in at construction and
 * returns them from @Provides methods. Because the fields are final, every injection from one
 * module instance sees the same pair.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.SceneIconSelectPresentation;
import com.bratelor.android.scenes.model.SceneIconSelectArguments;

import dagger.Provides;

@dagger.Module
public class SceneIconSelectModule {
    private final SceneIconSelectPresentation presentation;
    private final SceneIconSelectArguments arguments;

    /**
     * Null values are stored as given, and they fail only when the matching factory's get()
     * rejects them with a NullPointerException.
     */
    public SceneIconSelectModule(SceneIconSelectPresentation presentation, SceneIconSelectArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public SceneIconSelectPresentation providePresentation() {
        return this.presentation;
    }

    @Provides
    public SceneIconSelectArguments provideArguments() {
        return this.arguments;
    }
}
