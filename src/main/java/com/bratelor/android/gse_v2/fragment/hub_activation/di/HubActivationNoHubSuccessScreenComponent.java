/*
 * Dagger subcomponent that injects HubActivationNoHubSuccessScreenFragment from the bindings in
 * HubActivationNoHubSuccessScreenModule.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationNoHubSuccessScreenFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = HubActivationNoHubSuccessScreenModule.class
)
public interface HubActivationNoHubSuccessScreenComponent {
    void inject(HubActivationNoHubSuccessScreenFragment view);
}
