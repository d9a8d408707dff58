/*
 * Gives SelectDeviceConfigurationsComponent the presentation and arguments passed in at
 * construction. Its two package-private @Provides methods return those final fields unchanged, so
 * every injection made through one module instance receives the same two objects.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.SelectDeviceConfigurationsPresentation;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;

import dagger.Provides;

@dagger.Module
public class SelectDeviceConfigurationsModule {
    private final SelectDeviceConfigurationsPresentation presentation;
    private final SelectDeviceConfigurationsArguments arguments;

    /**
     * Accepts nulls without complaint; they fail only at injection time, when a factory's get()
     * throws a NullPointerException.
     */
    public SelectDeviceConfigurationsModule(SelectDeviceConfigurationsPresentation presentation,
                                            SelectDeviceConfigurationsArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    /**
     * Returns the arguments object exactly as it was given to the constructor.
     */
    @Provides
    SelectDeviceConfigurationsArguments provideArguments() {
        return arguments;
    }

    @Provides
    SelectDeviceConfigurationsPresentation providePresentation() {
        return presentation;
    }
}
