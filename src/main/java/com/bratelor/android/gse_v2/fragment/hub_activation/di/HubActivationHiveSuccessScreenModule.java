/*
 * Dagger module for the hive success screen with a single binding: the presentation given to its
 * constructor. The fragment passes itself as that presentation, and every request returns the same
 * object.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationHiveSuccessScreenPresentation;

import dagger.Provides;

@dagger.Module
public class HubActivationHiveSuccessScreenModule {

    private final HubActivationHiveSuccessScreenPresentation presentation;

    public HubActivationHiveSuccessScreenModule(HubActivationHiveSuccessScreenPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public HubActivationHiveSuccessScreenPresentation providesHiveSuccessScreenPresentation() {
        return presentation;
    }

}
