/*
 * Dagger subcomponent whose inject call fills a LocationSetupScreenFragment's injected members
 * from the bindings of LocationSetupScreenModule.
 */
package com.bratelor.android.gse_v2.fragment.location.di.component;

import com.bratelor.android.gse_v2.fragment.location.LocationSetupScreenFragment;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationSetupScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = LocationSetupScreenModule.class)
public interface LocationSetupScreenComponent {
    void inject(LocationSetupScreenFragment fragment);
}
