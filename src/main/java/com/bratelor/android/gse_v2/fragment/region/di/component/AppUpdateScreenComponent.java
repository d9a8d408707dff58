/*
 * Dagger subcomponent that uses AppUpdateScreenModule to fill the injectable fields of an
 * AppUpdateScreenFragment passed to inject.
 */
package com.bratelor.android.gse_v2.fragment.region.di.component;

import com.bratelor.android.gse_v2.fragment.region.AppUpdateScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppUpdateScreenModule.class)
public interface AppUpdateScreenComponent {

  void inject(AppUpdateScreenFragment fragment);
}
