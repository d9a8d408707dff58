/*
 * Dagger module that exposes one presentation object, supplied by its caller, as a binding for the
 * subcomponent to inject.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.ActivitiesDetectedPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitiesDetectedModule {
    private final ActivitiesDetectedPresentation presentation;

    /**
     * The constructor takes an argument, so Dagger cannot create this module itself; callers must
     * pass an instance when the subcomponent is built.
     */
    public ActivitiesDetectedModule(ActivitiesDetectedPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides public ActivitiesDetectedPresentation providePresentation() {
        return presentation;
    }
}
