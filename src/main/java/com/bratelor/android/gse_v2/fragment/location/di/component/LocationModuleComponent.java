/*
 * Dagger subcomponent whose inject call fills a LocationModuleFragment's injected members using
 * LocationModuleModule's bindings.
 */
package com.bratelor.android.gse_v2.fragment.location.di.component;

import com.bratelor.android.gse_v2.fragment.location.LocationModuleFragment;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationModuleModule;

import dagger.Subcomponent;

@Subcomponent(modules = LocationModuleModule.class)
public interface LocationModuleComponent {
    void inject(LocationModuleFragment fragment);
}
