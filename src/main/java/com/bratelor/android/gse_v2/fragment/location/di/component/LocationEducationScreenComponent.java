/*
 * Dagger subcomponent whose inject call fills a LocationEducationScreenFragment's injected members
 * from the bindings of LocationEducationScreenModule.
 */
package com.bratelor.android.gse_v2.fragment.location.di.component;

import com.bratelor.android.gse_v2.fragment.location.LocationEducationScreenFragment;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationEducationScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = LocationEducationScreenModule.class)
public interface LocationEducationScreenComponent {
    void inject(LocationEducationScreenFragment fragment);
}
