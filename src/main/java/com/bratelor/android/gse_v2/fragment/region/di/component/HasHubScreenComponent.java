/*
 * Dagger subcomponent that uses HasHubScreenModule to fill the injectable fields of a
 * HasHubScreenFragment passed to inject.
 */
package com.bratelor.android.gse_v2.fragment.region.di.component;

import com.bratelor.android.gse_v2.fragment.region.HasHubScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = HasHubScreenModule.class)
public interface HasHubScreenComponent {

  void inject(HasHubScreenFragment fragment);
}
