/*
 * A Dagger subcomponent that installs HubSelectionModuleModule. It fills
 * HubSelectionModuleFragment's injected fields with that module's presentation and
 * CurrentModuleScreenProvider.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.di.component;

import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule;

import dagger.Subcomponent;

@Subcomponent(modules = HubSelectionModuleModule.class)
public interface HubSelectionModuleComponent {
    void inject(HubSelectionModuleFragment hubSelectionModuleFragment);
}
