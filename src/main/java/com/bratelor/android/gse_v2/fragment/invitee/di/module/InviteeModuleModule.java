/*
 * Dagger module that feeds the InviteeModuleFragment's subcomponent three values given by whoever
 * builds it: the invitee arguments, a CurrentModuleScreenProvider and the module presentation.
 * Each provide method returns the stored reference, so every injection in the subcomponent sees
 * the same instances.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteeModuleModule {
    private final InviteeArguments                  arguments;
    private final CurrentModuleScreenProvider       currentModuleScreenProvider;
    private final InviteeModulePresentation         presentation;

    /**
     * The constructor takes presentation first and arguments last, the reverse of the field order,
     * and checks none of them for null.
     */
    public InviteeModuleModule(InviteeModulePresentation presentation,
                               CurrentModuleScreenProvider currentModuleScreenProvider,
                               InviteeArguments arguments) {
        this.arguments = arguments;
        this.currentModuleScreenProvider = currentModuleScreenProvider;
        this.presentation = presentation;
    }

    @Provides
    public InviteeArguments provideArguments() {
        return arguments;
    }

    @Provides
    public CurrentModuleScreenProvider provideCurrentModuleScreenProvider() {
        return currentModuleScreenProvider;
    }

    @Provides
    public InviteeModulePresentation providePresentation() {
        return presentation;
    }
}
