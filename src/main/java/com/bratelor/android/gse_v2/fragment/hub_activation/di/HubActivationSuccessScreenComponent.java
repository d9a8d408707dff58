/*
 * Dagger subcomponent that injects HubActivationSuccessScreenFragment from the bindings in
 * HubActivationSuccessScreenModule.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationSuccessScreenFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = HubActivationSuccessScreenModule.class
)
public interface HubActivationSuccessScreenComponent {
    void inject(HubActivationSuccessScreenFragment view);
}
