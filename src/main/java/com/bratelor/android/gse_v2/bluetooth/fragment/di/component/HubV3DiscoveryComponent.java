/*
 * Dagger subcomponent that injects a HubV3DiscoveryFragment's members from the objects
 * HubV3DiscoveryModule provides, including the view the module was built with.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment.di.component;

import com.bratelor.android.gse_v2.bluetooth.fragment.HubV3DiscoveryFragment;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        HubV3DiscoveryModule.class
})
public interface HubV3DiscoveryComponent {
    void inject(HubV3DiscoveryFragment fragment);
}
