/*
 * Supplies a configuration presentation and location arguments, both fixed at construction, to
 * Dagger's object graph through two @Provides getters; each matching factory calls its getter on
 * every get().
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerConfigurationPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class SecurityManagerConfigurationModule {

    private final SecurityManagerConfigurationPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Both values are stored without checks; a null only fails later, when a factory's get()
     * rejects it.
     */
    public SecurityManagerConfigurationModule(SecurityManagerConfigurationPresentation presentation,
                                              GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public SecurityManagerConfigurationPresentation getPresentation() {
        return presentation;
    }

    @Provides
    public GenericLocationArguments getArguments() {
        return arguments;
    }
}
