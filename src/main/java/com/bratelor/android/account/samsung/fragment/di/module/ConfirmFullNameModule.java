/*
 * Gives the full-name screen's graph the presentation and arguments passed to its constructor, so
 * the module must be built with both before the subcomponent can resolve them. Each provide method
 * returns its stored object unchanged, so every injection point sees the same instances.
 */
package com.bratelor.android.account.samsung.fragment.di.module;

import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.samsung.fragment.presentation.ConfirmFullNamePresentation;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmFullNameModule {
    private final ConfirmFullNamePresentation presentation;
    private final ConfirmFullNameArguments arguments;

    public ConfirmFullNameModule(ConfirmFullNamePresentation presentation, ConfirmFullNameArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public ConfirmFullNamePresentation providePresentation() {
        return presentation;
    }

    /**
     * Returns the same object as providePresentation, exposed under its parent interface.
     */
    @Provides
    public LoginNavigationAwarePresentation provideLoginNavigationAwarePresentation() {
        return presentation;
    }

    @Provides
    public ConfirmFullNameArguments provideConfirmFullNameArguments() {
        return arguments;
    }
}
