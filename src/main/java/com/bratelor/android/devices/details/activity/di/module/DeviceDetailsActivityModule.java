/*
 * Supplies the screen's presentation and launch arguments to the injection graph;
 * DeviceDetailsActivity passes both in at construction.
 */
package com.bratelor.android.devices.details.activity.di.module;

import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.activity.presentation.DeviceDetailsActivityPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceDetailsActivityModule {

    private DeviceDetailsActivityPresentation presentation;
    /**
     * May be null if the launching intent lacked the extra; the matching arguments factory then
     * throws on get.
     */
    private DeviceDetailsArguments arguments;

    public DeviceDetailsActivityModule(DeviceDetailsActivityPresentation presentation, DeviceDetailsArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public DeviceDetailsActivityPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public DeviceDetailsArguments provideArguments() {
        return arguments;
    }
}
