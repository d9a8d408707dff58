/*
 * Dagger module that holds a SettingsPresentation and GenericLocationArguments given at
 * construction, and provides those same instances to the graph. Neither provider is marked
 * @Nullable, so their factories reject a null value when it is requested.
 */
package com.bratelor.android.myaccount.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.myaccount.fragment.presentation.SettingsPresentation;

import dagger.Provides;

@dagger.Module
public class SettingsModule {
    private final SettingsPresentation presentation;
    private final GenericLocationArguments arguments;

    public SettingsModule(final SettingsPresentation presentation, final GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public SettingsPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }
}
