/*
 * Dagger module that holds the FingerprintLockPresentation passed in at construction and hands
 * that same instance to the graph, so the injected presenter talks to the view it was built with.
 */
package com.bratelor.android.fingerprint.activity.di.module;

import com.bratelor.android.fingerprint.activity.presentation.FingerprintLockPresentation;

import dagger.Provides;

@dagger.Module
public class FingerprintLockModule {
    private FingerprintLockPresentation presentation;

    public FingerprintLockModule(FingerprintLockPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public FingerprintLockPresentation providePresentation() {
        return presentation;
    }
}
