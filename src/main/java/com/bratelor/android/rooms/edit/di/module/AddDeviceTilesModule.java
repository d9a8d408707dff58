/*
 * Hands three values to the Dagger graph, fixed when the module is built: the presentation, the
 * arguments and the listener for the add-device-tiles dialog. Each @Provides method returns the
 * same stored instance on every call, so everything injected from one module shares those objects.
 */
package com.bratelor.android.rooms.edit.di.module;

import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;
import com.bratelor.android.rooms.edit.model.AddDeviceTilesArguments;
import com.bratelor.android.rooms.edit.presentation.AddDeviceTilesPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class AddDeviceTilesModule {

    private final AddDeviceTilesPresentation presentation;
    private final AddDeviceTilesArguments arguments;
    private final AddDeviceTilesDialogFragment.OnAddDeviceTilesListener listener;

    /**
     * A null value is accepted here without complaint, but the matching factory throws later, when
     * it is asked for that value.
     */
    public AddDeviceTilesModule(final AddDeviceTilesPresentation presentation,
                                final AddDeviceTilesArguments arguments,
                                final AddDeviceTilesDialogFragment.OnAddDeviceTilesListener listener) {
        this.presentation = presentation;
        this.arguments = arguments;
        this.listener = listener;
    }

    @Provides
    public AddDeviceTilesArguments provideArguments() {
        return arguments;
    }

    @Provides
    public AddDeviceTilesDialogFragment.OnAddDeviceTilesListener provideListener() {
        return listener;
    }

    @Provides
    public AddDeviceTilesPresentation providePresentation() {
        return presentation;
    }
}
