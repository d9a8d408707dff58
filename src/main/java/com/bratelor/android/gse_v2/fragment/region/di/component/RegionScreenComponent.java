/*
 * Dagger subcomponent that RegionScreenFragment.inject creates with a RegionScreenModule and then
 * uses to fill that fragment's injected fields.
 */
package com.bratelor.android.gse_v2.fragment.region.di.component;

import com.bratelor.android.gse_v2.fragment.region.RegionScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = RegionScreenModule.class)
public interface RegionScreenComponent {

  void inject(RegionScreenFragment fragment);
}
