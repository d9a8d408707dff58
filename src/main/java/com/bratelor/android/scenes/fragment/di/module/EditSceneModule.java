/*
 * Exposes the EditScenePresentation and EditSceneArguments given at construction to
 * EditSceneComponent. Each @Provides method returns the stored object, so repeated injections
 * share the same instances.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.EditScenePresentation;
import com.bratelor.android.scenes.model.EditSceneArguments;

import dagger.Provides;

@dagger.Module
public class EditSceneModule {
    private final EditScenePresentation presentation;
    private final EditSceneArguments arguments;

    /**
     * Nulls pass through here unchecked; they only fail, as a NullPointerException, when a
     * factory's get() asks for the value.
     */
    public EditSceneModule(EditScenePresentation presentation, EditSceneArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public EditSceneArguments provideArguments() {
        return arguments;
    }

    @Provides
    public EditScenePresentation providePresentation() {
        return presentation;
    }
}
