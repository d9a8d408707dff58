/*
 * Dagger module for the success screen that exposes three values given by its creator: the
 * presentation, the Hub and the Location. Each @Provides method returns a final field set in the
 * constructor, so every request from one module instance sees the same objects. Nothing is checked
 * at construction, so a null only fails in the matching factory.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationSuccessScreenPresentation;

import dagger.Provides;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

@dagger.Module
public class HubActivationSuccessScreenModule {

    private final HubActivationSuccessScreenPresentation presentation;
    private final Hub hub;
    private final Location location;

    public HubActivationSuccessScreenModule(HubActivationSuccessScreenPresentation presentation,
                                            Hub hub, Location location) {
        this.presentation = presentation;
        this.hub = hub;
        this.location = location;
    }

    @Provides
    public HubActivationSuccessScreenPresentation providesHubActivationSuccessScreenPresentation() {
        return presentation;
    }

    @Provides
    public Hub providesHub() {
        return hub;
    }

    /**
     * Dagger resolves this binding by its Location return type; the method name plays no part.
     */
    @Provides
    public Location provideLocation() {
        return location;
    }

}
