/*
 * Dagger subcomponent that fills a HubClaimModuleFragment from the bindings of
 * HubClaimModuleModule alone.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.component;

import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule;

import dagger.Subcomponent;

@Subcomponent(modules = { HubClaimModuleModule.class })
public interface HubClaimModuleComponent {

    // Sets the fragment's injectable members from this subcomponent's bindings.
    void inject(HubClaimModuleFragment hubClaimModuleFragment);
}
