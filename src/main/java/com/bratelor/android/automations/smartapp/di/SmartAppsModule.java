/*
 * Dagger module that holds two objects built outside the graph, the screen's presentation and its
 * location arguments, and returns those same instances from its provide methods, so injected types
 * such as SmartAppsPresenter receive them.
 */
package com.bratelor.android.automations.smartapp.di;

import com.bratelor.android.automations.smartapp.presentation.SmartAppsPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class SmartAppsModule {
    private final SmartAppsPresentation presentation;
    private final GenericLocationArguments arguments;

    public SmartAppsModule(SmartAppsPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public SmartAppsPresentation providePresentation() {
        return presentation;
    }
}
