/*
 * Dagger subcomponent that injects HubActivationSuccessScreenFragment with the presentation, hub,
 * location and abort-dialog provider held by its HubActivationSuccessScreenModule instance.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.component;

import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationSuccessScreenModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        HubActivationSuccessScreenModule.class
    }
)
public interface HubActivationSuccessScreenComponent {
  void inject(HubActivationSuccessScreenFragment fragment);
}
