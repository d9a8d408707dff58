/*
 * Dagger module that binds two objects supplied by its creator: the presentation and a
 * SamsungAccountAlreadyExistArguments. Each has its own package-private provide method, which the
 * two sibling factories in this package call.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationSamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;

import dagger.Provides;

@dagger.Module
public class MigrationSamsungAccountAlreadyExistModule {

    private final MigrationSamsungAccountAlreadyExistPresentation presentation;
    private final SamsungAccountAlreadyExistArguments arguments;

    /**
     * The pair is stored unchanged for the module's lifetime, so repeated injections share the
     * same objects. A null value is caught only later, by the factories' checkNotNull.
     */
    public MigrationSamsungAccountAlreadyExistModule(MigrationSamsungAccountAlreadyExistPresentation presentation,
            SamsungAccountAlreadyExistArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides MigrationSamsungAccountAlreadyExistPresentation providePresentation() {
        return presentation;
    }

    @Provides SamsungAccountAlreadyExistArguments provideArguments() {
        return arguments;
    }

}
