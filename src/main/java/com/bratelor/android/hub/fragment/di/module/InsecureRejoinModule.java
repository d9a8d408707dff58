/*
 * Holds the insecure rejoin view and the screen arguments and binds them into the subcomponent's
 * graph. Both providers return the same stored instance on every call.
 */
package com.bratelor.android.hub.fragment.di.module;

import com.bratelor.android.hub.fragment.presentation.InsecureRejoinPresentation;
import com.bratelor.android.hub.model.InsecureRejoinArguments;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

@Module
public final class InsecureRejoinModule {

    private final InsecureRejoinPresentation presentation;
    private final InsecureRejoinArguments arguments;

    public InsecureRejoinModule(@Nonnull final InsecureRejoinPresentation presentation, @Nonnull final InsecureRejoinArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public InsecureRejoinPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public InsecureRejoinArguments provideArguments() {
        return arguments;
    }
}
