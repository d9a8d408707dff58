/*
 * Dagger subcomponent that fills a HasHubScreenFragment's injected members from
 * HasHubScreenModule's bindings.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.fragment.region.HasHubScreenFragment;

import dagger.Subcomponent;

@Subcomponent(modules = HasHubScreenModule.class)
public interface HasHubScreenComponent {

    void inject(HasHubScreenFragment fragment);
}
