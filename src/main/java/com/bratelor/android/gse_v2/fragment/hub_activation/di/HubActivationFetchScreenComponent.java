/*
 * Dagger subcomponent that injects HubActivationFetchScreenFragment from the bindings in
 * HubActivationFetchScreenModule.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationFetchScreenFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = HubActivationFetchScreenModule.class
)
public interface HubActivationFetchScreenComponent {
    void inject(HubActivationFetchScreenFragment view);
}
