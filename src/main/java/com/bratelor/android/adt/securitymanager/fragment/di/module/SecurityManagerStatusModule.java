/*
 * Carries a status presentation and SecurityManagerArguments set at construction, and hands them
 * to Dagger through two @Provides getters that return the same stored instances on every call.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerStatusPresentation;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class SecurityManagerStatusModule {

    private final SecurityManagerStatusPresentation presentation;
    private final SecurityManagerArguments arguments;

    /**
     * Both parameters are kept as given, including null; the paired factories are where a null is
     * rejected.
     */
    public SecurityManagerStatusModule(final SecurityManagerStatusPresentation presentation,
                                       final SecurityManagerArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public SecurityManagerStatusPresentation getPresentation() {
        return presentation;
    }

    @Provides
    public SecurityManagerArguments getArguments() {
        return arguments;
    }
}
