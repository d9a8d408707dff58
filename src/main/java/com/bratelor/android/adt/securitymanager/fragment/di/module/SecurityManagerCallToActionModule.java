/*
 * Dagger module that holds a presentation and an arguments object supplied by its caller and
 * exposes each as a binding for SecurityManagerCallToActionComponent to inject.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class SecurityManagerCallToActionModule {
    private final SecurityManagerCallToActionPresentation presentation;
    private final SecurityManagerCallToActionArguments arguments;

    /**
     * Because the constructor needs these values, Dagger cannot create the module itself; callers
     * build it, and nulls pass through unchecked until a factory asks for them.
     */
    public SecurityManagerCallToActionModule(SecurityManagerCallToActionPresentation presentation, SecurityManagerCallToActionArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides public SecurityManagerCallToActionPresentation providePresentation() {
        return presentation;
    }

    /**
     * Returns the final arguments field, so every injection gets the one object given at
     * construction.
     */
    @Provides public SecurityManagerCallToActionArguments provideArguments() {
        return arguments;
    }
}
