/*
 * Dagger module that hands out the DeviceConnectPresentation and DeviceConnectArguments given at
 * construction, unchanged, for the subcomponent to inject.
 */
package com.bratelor.android.device_connect.fragment.di.module;

import com.bratelor.android.device_connect.fragment.presentation.DeviceConnectPresentation;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceConnectModule {

    private final DeviceConnectPresentation presentation;
    private final DeviceConnectArguments arguments;


    /**
     * Neither value is checked here; a null only fails when a factory's get() passes it through
     * checkNotNull.
     */
    public DeviceConnectModule(final DeviceConnectPresentation presentation, final DeviceConnectArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public DeviceConnectArguments provideArguments() {
        return arguments;
    }

    @Provides
    public DeviceConnectPresentation providePresentation() {
        return presentation;
    }
}
