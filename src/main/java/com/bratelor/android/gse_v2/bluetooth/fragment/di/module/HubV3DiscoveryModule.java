/*
 * Dagger module that hands out the presentation passed to its constructor and a
 * BleScanningFactory, so injected classes such as the discovery presenter receive their view and
 * scanner from one place.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment.di.module;

import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.bluetooth.fragment.presentation.HubV3DiscoveryPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class HubV3DiscoveryModule {
    private final HubV3DiscoveryPresentation presentation;

    public HubV3DiscoveryModule(HubV3DiscoveryPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides HubV3DiscoveryPresentation providePresentation() {
        return presentation;
    }

    /**
     * Builds a new BleScanningFactory on every call, since the method carries no scope annotation.
     */
    @Provides BleScanningFactory provideBleScanningFactory() {
        return new BleScanningFactory();
    }
}
