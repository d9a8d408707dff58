/*
 * Declares the Dagger subcomponent that fills a help dialog fragment's fields using
 * HubClaimHelpScreenModule's bindings.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimHelpScreenFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = HubClaimHelpScreenModule.class
)
public interface HubClaimHelpScreenComponent {
  void inject(HubClaimHelpScreenFragment target);
}
