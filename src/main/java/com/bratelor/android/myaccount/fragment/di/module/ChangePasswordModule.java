/*
 * Dagger module that holds the ChangePasswordPresentation passed to its constructor and provides
 * that same instance wherever the graph needs one.
 */
package com.bratelor.android.myaccount.fragment.di.module;

import com.bratelor.android.myaccount.fragment.presentation.ChangePasswordPresentation;

import dagger.Provides;

@dagger.Module
public class ChangePasswordModule {

    private final ChangePasswordPresentation presentation;

    public ChangePasswordModule(final ChangePasswordPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public ChangePasswordPresentation providePresentation() {
        return presentation;
    }
}
