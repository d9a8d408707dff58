/*
 * A Dagger subcomponent that installs HubSelectionModule and injects HubSelectionFragment's fields
 * from that module's bindings.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.di.component;

import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule;

import dagger.Subcomponent;

@Subcomponent(modules = {HubSelectionModule.class})
public interface HubSelectionComponent {
    void inject(HubSelectionFragment hubSelectionFragment);
}
