/*
 * Dagger subcomponent that fills a RegionScreenFragment's injected members from
 * RegionScreenModule's bindings.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.fragment.region.RegionScreenFragment;

import dagger.Subcomponent;

@Subcomponent(modules = RegionScreenModule.class)
public interface RegionScreenComponent {

    void inject(RegionScreenFragment fragment);
}
