/*
 * Dagger module that hands back the presentation and arguments given to its constructor as
 * bindings. Whoever builds the module chooses both values for each rename screen, and Dagger never
 * creates them.
 */
package com.bratelor.android.device_connect.activity.di.module;

import com.bratelor.android.device_connect.activity.presentation.DeviceRenamePresentation;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceRenameModule {

    private final DeviceRenamePresentation presentation;
    private final DeviceRenameArguments arguments;

    /**
     * Neither argument is checked here. A null only fails later, when the provider factory's get
     * wraps the provides method in a not-null check.
     */
    public DeviceRenameModule(DeviceRenamePresentation presentation, DeviceRenameArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public DeviceRenamePresentation providePresentation() {
        return presentation;
    }

    @Provides
    public DeviceRenameArguments provideArguments() {
        return arguments;
    }

}
