/*
 * A Dagger module that returns the HubSelectionModulePresentation and CurrentModuleScreenProvider
 * passed to its constructor, unchanged. Every injection from HubSelectionModuleComponent therefore
 * shares the instances chosen by whoever builds the module.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.di.module;

import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.Module;
import dagger.Provides;

@Module
public final class HubSelectionModuleModule {
    private final CurrentModuleScreenProvider currentModuleScreenProvider;
    private final HubSelectionModulePresentation presentation;

    public HubSelectionModuleModule(HubSelectionModulePresentation presentation, CurrentModuleScreenProvider currentModuleScreenProvider) {
        this.currentModuleScreenProvider = currentModuleScreenProvider;
        this.presentation = presentation;
    }

    @Provides
    public CurrentModuleScreenProvider getCurrentModuleScreenProvider() {
        return currentModuleScreenProvider;
    }

    @Provides
    public HubSelectionModulePresentation getPresentation() {
        return presentation;
    }
}
