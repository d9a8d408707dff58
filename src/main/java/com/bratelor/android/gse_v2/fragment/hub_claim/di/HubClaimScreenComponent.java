/*
 * Declares the Dagger subcomponent that injects the hub claim screen fragment from
 * HubClaimScreenModule's bindings.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimScreenFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = HubClaimScreenModule.class
)
public interface HubClaimScreenComponent {
  void inject(HubClaimScreenFragment target);
}
