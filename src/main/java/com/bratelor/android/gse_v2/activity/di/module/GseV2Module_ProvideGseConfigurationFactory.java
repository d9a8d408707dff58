/*
 * Dagger factory that returns the GseConfiguration stored in a GseV2Module on each get() call.
 */
package com.bratelor.android.gse_v2.activity.di.module;

import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;

import dagger.internal.Factory;

public final class GseV2Module_ProvideGseConfigurationFactory implements Factory<GseConfiguration> {

    private final GseV2Module module;

    public GseV2Module_ProvideGseConfigurationFactory(GseV2Module module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GseConfiguration get() {
        // Unlike the sibling factories there is no null check, so a null configuration reaches
        // GseV2Presenter, which accepts it only when a persisted GSE is used.
        return module.provideGseConfiguration();
    }

    public static Factory<GseConfiguration> create(GseV2Module module) {
        return new GseV2Module_ProvideGseConfigurationFactory(module);
    }
}
