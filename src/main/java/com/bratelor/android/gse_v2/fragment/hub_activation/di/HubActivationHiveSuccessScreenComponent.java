/*
 * Dagger subcomponent that injects HubActivationHiveSuccessScreenFragment from the bindings in
 * HubActivationHiveSuccessScreenModule.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationHiveSuccessScreenFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = HubActivationHiveSuccessScreenModule.class
)
public interface HubActivationHiveSuccessScreenComponent {
    void inject(HubActivationHiveSuccessScreenFragment view);
}
