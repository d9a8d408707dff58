/*
 * Gives the already-exist screen's graph the presentation and arguments passed to its constructor.
 * The module must be created with both before the subcomponent can use it. The provide methods
 * return the stored objects as they are, so every injection point receives the same instances.
 */
package com.bratelor.android.account.samsung.fragment.di.module;

import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.samsung.fragment.presentation.SamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class SamsungAccountAlreadyExistModule {
    private final SamsungAccountAlreadyExistPresentation presentation;
    private final SamsungAccountAlreadyExistArguments arguments;

    public SamsungAccountAlreadyExistModule(SamsungAccountAlreadyExistPresentation presentation, SamsungAccountAlreadyExistArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public SamsungAccountAlreadyExistPresentation providePresentation() {
        return presentation;
    }

    /**
     * Returns the presentation again under its parent interface, for code that only needs login
     * navigation.
     */
    @Provides
    public LoginNavigationAwarePresentation provideLoginNavigationAwarePresentation() {
        return presentation;
    }

    @Provides
    public SamsungAccountAlreadyExistArguments provideArguments() {
        return arguments;
    }
}
