/*
 * Dagger subcomponent that uses RegionModuleModule to fill the injectable fields of a
 * RegionModuleFragment passed to inject.
 */
package com.bratelor.android.gse_v2.fragment.region.di.component;

import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule;

import dagger.Subcomponent;

@Subcomponent(modules = RegionModuleModule.class)
public interface RegionModuleComponent {

  void inject(RegionModuleFragment fragment);
}
