/*
 * A Dagger module that does not create anything itself. It returns the HubSelectionPresentation
 * and SelectedHubTypeProvider given to its constructor, so each injection gets those same
 * instances. Whoever builds the subcomponent must supply both objects.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.di.module;

import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionPresentation;
import com.bratelor.android.gse_v2.provider.SelectedHubTypeProvider;

import dagger.Module;
import dagger.Provides;

@Module
public final class HubSelectionModule {
    private final HubSelectionPresentation presentation;
    private final SelectedHubTypeProvider selectedHubTypeProvider;

    public HubSelectionModule(HubSelectionPresentation presentation, SelectedHubTypeProvider selectedHubTypeProvider) {
        this.presentation = presentation;
        this.selectedHubTypeProvider = selectedHubTypeProvider;
    }

    @Provides
    HubSelectionPresentation getPresentation() {
        return presentation;
    }

    @Provides
    public SelectedHubTypeProvider getSelectedHubTypeProvider() {
        return selectedHubTypeProvider;
    }
}
