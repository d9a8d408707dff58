/*
 * Holds a CallToAction and a system-test call-to-action presentation passed in at construction,
 * and offers both to Dagger via @Provides getters that return the stored references unchanged.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SystemTestCallToActionPresentation;

import dagger.Module;
import dagger.Provides;

import fenrero.models.recommendation.CallToAction;

@Module
public class SystemTestCallToActionModule {

    private final CallToAction callToAction;
    private final SystemTestCallToActionPresentation presentation;

    /**
     * Callers pass the presentation first and the call to action second; neither is checked for
     * null here.
     */
    public SystemTestCallToActionModule(final SystemTestCallToActionPresentation presentation,
                                        final CallToAction callToAction) {
        this.callToAction = callToAction;
        this.presentation = presentation;
    }

    @Provides
    public CallToAction getCallToAction() {
        return callToAction;
    }

    @Provides
    public SystemTestCallToActionPresentation getPresentation() {
        return presentation;
    }
}
