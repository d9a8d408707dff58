/*
 * Supplies the fragment's presentation and its location arguments to the device index
 * subcomponent, returning exactly the objects given to the constructor.
 */
package com.bratelor.android.devices.index.di;

import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceIndexModule {

    private final DeviceIndexPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Neither value is checked here; a null only fails later, when a factory calls the matching
     * provides method.
     */
    public DeviceIndexModule(DeviceIndexPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public DeviceIndexPresentation providePresentation() {
        return presentation;
    }
}
