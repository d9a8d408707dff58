/*
 * Stores an upgrade-monitoring call-to-action presentation and its arguments object, both set once
 * at construction, and publishes them to Dagger through two @Provides getters. Each matching
 * factory calls its getter on every get() and throws if the value is null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.UpgradeMonitoringServiceCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class UpgradeMonitoringServiceCallToActionModule {

    private final UpgradeMonitoringServiceCallToActionPresentation presentation;
    private final UpgradeMonitoringServiceCallToActionArguments arguments;

    /**
     * No validation happens here, so a null passed in is only reported on first injection.
     */
    public UpgradeMonitoringServiceCallToActionModule(final UpgradeMonitoringServiceCallToActionPresentation presentation,
                                                      final UpgradeMonitoringServiceCallToActionArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public UpgradeMonitoringServiceCallToActionPresentation getPresentation() {
        return presentation;
    }

    @Provides
    public UpgradeMonitoringServiceCallToActionArguments getArguments() {
        return arguments;
    }
}
