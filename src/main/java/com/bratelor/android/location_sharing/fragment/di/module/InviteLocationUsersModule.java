/*
 * Holds a presentation and location arguments handed in by whoever builds the module, and exposes
 * each as a Dagger binding. Their types match parameters of InviteLocationUsersPresenter's @Inject
 * constructor.
 */
package com.bratelor.android.location_sharing.fragment.di.module;

import com.bratelor.android.location_sharing.fragment.presentation.InviteLocationUsersPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Provides;

@dagger.Module
public class InviteLocationUsersModule {

    private final InviteLocationUsersPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Neither argument is checked here; a null is first rejected when a provider factory's
     * checkNotNull sees it.
     */
    public InviteLocationUsersModule(InviteLocationUsersPresentation inviteLocationUsersPresentation, GenericLocationArguments arguments) {
        this.presentation = inviteLocationUsersPresentation;
        this.arguments = arguments;
    }

    @Provides
    public InviteLocationUsersPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }
}
