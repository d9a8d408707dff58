/*
 * Dagger subcomponent that fills a HubClaimScreenFragment from the bindings of
 * HubClaimScreenModule alone.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.component;

import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = { HubClaimScreenModule.class })
public interface HubClaimScreenComponent {

    // Sets the fragment's injectable members from this subcomponent's bindings.
    void inject(HubClaimScreenFragment hubClaimScreenFragment);
}
