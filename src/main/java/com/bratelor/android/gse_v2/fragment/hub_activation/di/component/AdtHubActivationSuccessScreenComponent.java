/*
 * Dagger subcomponent that injects an AdtHubActivationSuccessScreenFragment with the presentation,
 * hub, location and abort-dialog provider held by the AdtHubActivationSuccessScreenModule instance
 * it is built with.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.component;

import com.bratelor.android.gse_v2.fragment.hub_activation.AdtHubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.AdtHubActivationSuccessScreenModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        AdtHubActivationSuccessScreenModule.class
    }
)
public interface AdtHubActivationSuccessScreenComponent {
  void inject(AdtHubActivationSuccessScreenFragment fragment);
}
