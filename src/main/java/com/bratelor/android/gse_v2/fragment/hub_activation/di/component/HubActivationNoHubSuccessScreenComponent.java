/*
 * Dagger subcomponent that injects HubActivationNoHubSuccessScreenFragment with the presentation
 * and arguments held by the HubActivationNoHubSuccessScreenModule instance passed in when it is
 * built.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.component;

import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationNoHubSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule;

import dagger.Subcomponent;

@Subcomponent(modules = HubActivationNoHubSuccessScreenModule.class)
public interface HubActivationNoHubSuccessScreenComponent {
  void inject(HubActivationNoHubSuccessScreenFragment fragment);
}
