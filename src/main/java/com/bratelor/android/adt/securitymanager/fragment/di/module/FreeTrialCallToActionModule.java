/*
 * Dagger module that keeps a presentation and an arguments object passed in by its caller and
 * provides each as its own binding to FreeTrialCallToActionComponent.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.FreeTrialCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class FreeTrialCallToActionModule {
    private final FreeTrialCallToActionPresentation presentation;
    private final FreeTrialCallToActionArguments arguments;

    /**
     * Stores both values without checks; a null is reported only when a factory later requests
     * that binding.
     */
    public FreeTrialCallToActionModule(FreeTrialCallToActionPresentation presentation, FreeTrialCallToActionArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides public FreeTrialCallToActionPresentation providePresentation() {
        return presentation;
    }

    /**
     * Always returns the one arguments object given at construction, since the field is final.
     */
    @Provides public FreeTrialCallToActionArguments provideArguments() {
        return arguments;
    }

}
