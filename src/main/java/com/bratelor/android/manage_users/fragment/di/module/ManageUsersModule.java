/*
 * Hands the presentation and location arguments given to its constructor to the dependency graph
 * unchanged. Each provider method returns that same stored instance on every call, so every
 * consumer in the subcomponent shares one presentation and one arguments object.
 */
package com.bratelor.android.manage_users.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.manage_users.fragment.presentation.ManageUsersPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class ManageUsersModule {
    private final ManageUsersPresentation presentation;
    private final GenericLocationArguments arguments;

    public ManageUsersModule(ManageUsersPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public ManageUsersPresentation providePresentation() {
        return this.presentation;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return this.arguments;
    }
}
