/*
 * Holds a presentation and location arguments handed in by whoever builds the module, and exposes
 * each as a Dagger binding for the manage-users subcomponent to inject.
 */
package com.bratelor.android.location_sharing.fragment.di.module;

import com.bratelor.android.location_sharing.fragment.presentation.ManageLocationUsersPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Provides;

@dagger.Module
public class ManageLocationUsersModule {

    private final ManageLocationUsersPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Neither argument is checked here; a null is first rejected when a provider factory's
     * checkNotNull sees it.
     */
    public ManageLocationUsersModule(ManageLocationUsersPresentation manageLocationUsersPresentation, GenericLocationArguments arguments) {
        this.presentation = manageLocationUsersPresentation;
        this.arguments = arguments;
    }

    @Provides
    public ManageLocationUsersPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }
}
