/*
 * Supplies the edit-location presentation and arguments to the Dagger graph. Both objects are
 * passed in when the module is built, and each provider method hands back the same stored instance
 * on every call.
 */
package com.bratelor.android.location.fragment.di.module;

import com.bratelor.android.location.fragment.presentation.EditLocationPresentation;
import com.bratelor.android.location.model.EditLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public final class EditLocationModule {

    /**
     * These are fixed at construction, so every injection from one module instance shares the same
     * objects.
     */
    private final EditLocationPresentation presentation;
    private final EditLocationArguments arguments;

    public EditLocationModule(EditLocationPresentation presentation, EditLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    /**
     * This returns the stored object without creating anything. A null stored here makes the
     * factory's null check throw when it is requested.
     */
    @Provides
    public EditLocationPresentation provideEditLocationPresentation() {
        return presentation;
    }

    @Provides
    public EditLocationArguments provideEditLocationArguments() {
        return arguments;
    }
}
