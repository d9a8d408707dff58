/*
 * Dagger module that passes two caller-supplied objects, the dialog's presentation and its
 * arguments, into the graph unchanged. Each getter returns the instance given to the constructor,
 * so the module must be built with both before the subcomponent that uses it is created.
 */
package com.bratelor.android.devices.delete.di;

import com.bratelor.android.devices.delete.presentation.DeviceDeleteDetailsPresentation;
import com.bratelor.android.devices.details.model.DeviceDeleteDetailsArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceDeleteDetailsModule {
    private final DeviceDeleteDetailsPresentation presentation;
    private final DeviceDeleteDetailsArguments arguments;

    /**
     * Neither value is checked here; a null is only rejected later, when a factory calls the
     * matching getter.
     */
    public DeviceDeleteDetailsModule(final DeviceDeleteDetailsPresentation presentation,
                                     final DeviceDeleteDetailsArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides public DeviceDeleteDetailsArguments getArguments() {
        return arguments;
    }

    @Provides public DeviceDeleteDetailsPresentation getPresentation() {
        return presentation;
    }

}
