/*
 * Dagger subcomponent that injects a HubConnectionScreenFragment using HubConnectionScreenModule's
 * bindings for the presentation, the hub provider and the module.
 */
package com.bratelor.android.gse_v2.fragment.common.di.component;

import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                HubConnectionScreenModule.class
        }
)
public interface HubConnectionScreenComponent {
    void inject(HubConnectionScreenFragment hubConnectionScreenFragment);
}
