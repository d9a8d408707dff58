/*
 * Supplies a presentation and a DeviceConfiguration that are passed in when the module is built.
 * Each @Provides method hands back the stored object, so every injection from one module instance
 * shares the same two objects.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.EditDeviceConfigurationPresentation;

import dagger.Provides;

import fenrero.models.scenes.DeviceConfiguration;

@dagger.Module
public class EditDeviceConfigurationModule {
    private final EditDeviceConfigurationPresentation presentation;
    private final DeviceConfiguration deviceConfiguration;

    /**
     * Null is accepted here, but the matching factory's get() then throws a NullPointerException
     * at injection time rather than at construction.
     */
    public EditDeviceConfigurationModule(EditDeviceConfigurationPresentation presentation, DeviceConfiguration deviceConfiguration) {
        this.presentation = presentation;
        this.deviceConfiguration = deviceConfiguration;
    }

    /**
     * Returns the EditDeviceConfigurationPresentation given to the constructor, whatever the
     * method name suggests.
     */
    @Provides
    EditDeviceConfigurationPresentation provideDeviceDetailsPresentation() { return presentation; }

    @Provides
    DeviceConfiguration provideDeviceConfiguration() { return deviceConfiguration; }
}
