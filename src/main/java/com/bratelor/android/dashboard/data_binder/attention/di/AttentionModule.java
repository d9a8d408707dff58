/*
 * Holds the dialog's presentation and its arguments, which the dialog passes in when it builds the
 * subcomponent. It exposes each as a binding so the presenter's constructor can receive them.
 */
package com.bratelor.android.dashboard.data_binder.attention.di;

import com.bratelor.android.dashboard.data_binder.attention.presentation.AttentionNeededPresentation;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;

import dagger.Provides;

@dagger.Module
public class AttentionModule {

    private final SecuritySystemsArguments arguments;
    private final AttentionNeededPresentation presentation;

    public AttentionModule(AttentionNeededPresentation presentation, SecuritySystemsArguments arguments) {
        // Neither value is checked here; a null shows up only when a factory calls the matching
        // provides method.
        this.arguments = arguments;
        this.presentation = presentation;
    }
    @Provides public SecuritySystemsArguments provideArguments() {
        return arguments;
    }
    @Provides public AttentionNeededPresentation providePresentation() {
        return presentation;
    }
}
