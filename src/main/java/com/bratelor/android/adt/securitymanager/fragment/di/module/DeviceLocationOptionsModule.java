/*
 * Dagger module that holds a presentation and an arguments object given by its caller and exposes
 * each as a separate binding for DeviceLocationOptionsComponent to inject.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.DeviceLocationOptionsPresentation;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceLocationOptionsModule {
    private final DeviceLocationOptionsPresentation presentation;
    private final DeviceLocationOptionsArguments arguments;

    /**
     * Neither value is checked here; a null fails only when a factory calls the matching provide
     * method.
     */
    public DeviceLocationOptionsModule(DeviceLocationOptionsPresentation presentation, DeviceLocationOptionsArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }


    @Provides public DeviceLocationOptionsPresentation providePresentation() {
        return presentation;
    }

    /**
     * Returns the same arguments instance on every call, because the field is final and set once.
     */
    @Provides public DeviceLocationOptionsArguments provideArguments() {
        return arguments;
    }
}
