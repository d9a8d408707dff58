/*
 * Dagger module that holds a DeviceDetailsPresentation and DeviceDetailsArguments supplied by
 * whoever constructs it, and returns those same instances from each provide method, so the
 * subcomponent can inject objects created outside the graph; nulls are not checked at
 * construction.
 */
package com.bratelor.android.devices.details.fragment.di.module;

import com.bratelor.android.devices.details.fragment.presentation.DeviceDetailsPresentation;
import com.bratelor.android.devices.details.model.DeviceDetailsArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceDetailsModule {
    private final DeviceDetailsPresentation presentation;
    private final DeviceDetailsArguments arguments;

    public DeviceDetailsModule(DeviceDetailsPresentation presentation, DeviceDetailsArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public DeviceDetailsArguments provideDeviceDetailsArguments() {
        return arguments;
    }

    @Provides
    public DeviceDetailsPresentation providePresentation() {
        return presentation;
    }
}
