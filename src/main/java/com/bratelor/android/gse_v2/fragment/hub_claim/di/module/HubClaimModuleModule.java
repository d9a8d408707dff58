/*
 * Dagger module that hands three existing objects to HubClaimModuleComponent: the presentation,
 * the current module screen provider and the claim arguments. Each is stored once by the
 * constructor and returned unchanged by its @Provides method, so every injection in that
 * subcomponent gets the same instance.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class HubClaimModuleModule {

    private final HubClaimModulePresentation presentation;
    private final CurrentModuleScreenProvider screenProvider;
    private final HubClaimArguments arguments;

    /**
     * The caller must build all three values before this module, since it creates none of them; a
     * null value only fails when its factory's get() checks it.
     */
    public HubClaimModuleModule(HubClaimModulePresentation presentation,
            CurrentModuleScreenProvider screenProvider, HubClaimArguments arguments) {
        this.arguments = arguments;
        this.screenProvider = screenProvider;
        this.presentation = presentation;
    }

    @Provides public HubClaimArguments provideArguments() {
        return arguments;
    }

    @Provides public CurrentModuleScreenProvider provideCurrentModuleScreenProvider() {
        return screenProvider;
    }

    @Provides public HubClaimModulePresentation providePresentation() {
        return presentation;
    }
}
