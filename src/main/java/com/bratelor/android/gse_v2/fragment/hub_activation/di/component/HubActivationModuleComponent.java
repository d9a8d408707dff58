/*
 * Dagger subcomponent that injects HubActivationModuleFragment with the screen provider, arguments
 * and presentation held by the HubActivationModuleModule instance it is built with.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.component;

import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        HubActivationModuleModule.class
    }
)
public interface HubActivationModuleComponent {

  void inject(HubActivationModuleFragment hubActivationModuleFragment);

}
