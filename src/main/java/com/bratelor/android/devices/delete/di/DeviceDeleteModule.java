/*
 * Dagger module that passes the delete screen's presentation and DeviceDeleteArguments into the
 * graph unchanged. Each getter returns the instance handed to the constructor, so both must be
 * supplied when the module is built, before DeviceDeleteComponent injects the fragment.
 */
package com.bratelor.android.devices.delete.di;

import com.bratelor.android.devicepreferences.model.DeviceDeleteArguments;
import com.bratelor.android.devices.delete.presentation.DeviceDeletePresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceDeleteModule {
    private final DeviceDeletePresentation presentation;
    private final DeviceDeleteArguments arguments;

    /**
     * No null check is done here; a null value is rejected only when a factory calls the getter.
     */
    public DeviceDeleteModule(final DeviceDeletePresentation presentation,
                              final DeviceDeleteArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides public DeviceDeleteArguments getArguments() {
        return arguments;
    }

    @Provides public DeviceDeletePresentation getPresentation() {
        return presentation;
    }

}
