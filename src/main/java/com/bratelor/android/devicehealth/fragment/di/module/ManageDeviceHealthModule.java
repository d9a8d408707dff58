/*
 * Supplies the presentation and location arguments, both passed in when the module is built, to
 * the device-health subcomponent's bindings.
 */
package com.bratelor.android.devicehealth.fragment.di.module;

import com.bratelor.android.devicehealth.fragment.presentation.ManageDeviceHealthPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class ManageDeviceHealthModule {

    private final ManageDeviceHealthPresentation presentation;
    private final GenericLocationArguments arguments;
    public ManageDeviceHealthModule(ManageDeviceHealthPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public ManageDeviceHealthPresentation providePresentation() {
        return presentation;
    }
}
