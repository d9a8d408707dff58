/*
 * Dagger module that keeps a hub device model and a presentation given by its caller and exposes
 * both as bindings for SecurityConfigurationZoneSelectorComponent, returning the same stored
 * instances on every call.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationZoneSelectorPresentation;

import dagger.Module;
import dagger.Provides;

import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

@Module
public class SecurityConfigurationZoneSelectorModule {
    private final SecurityManagerHubDevice hubDevice;
    private final SecurityConfigurationZoneSelectorPresentation presentation;

    /**
     * Takes the presentation first and the hub device second, the reverse of the field order; both
     * are stored without null checks.
     */
    public SecurityConfigurationZoneSelectorModule(final SecurityConfigurationZoneSelectorPresentation presentation, final SecurityManagerHubDevice hubDevice) {
        this.hubDevice = hubDevice;
        this.presentation = presentation;
    }

    /**
     * Returns the final hub device field, so every injection receives the one object passed at
     * construction.
     */
    @Provides public SecurityManagerHubDevice provideHubDevice() {
        return hubDevice;
    }

    @Provides public SecurityConfigurationZoneSelectorPresentation providePresentation() {
        return presentation;
    }
}
