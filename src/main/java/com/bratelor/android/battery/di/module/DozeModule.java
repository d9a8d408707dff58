package com.bratelor.android.battery.di.module;

import com.bratelor.android.battery.presentation.DozePresentation;

import dagger.Module;
import dagger.Provides;

/**
 * Module configuration for the Doze.
 */
@Module
public class DozeModule {
    /**
     * Every DozePresentation request in this subcomponent returns this same object, unchanged.
     */
    private final DozePresentation presentation;

    public DozeModule(DozePresentation presentation) {
        this.presentation = presentation;
    }

    /**
     * Provides the doze presentation.
     *
     * @return the doze presentation given to this module.
     */
    @Provides
    public DozePresentation providePresentation() {
        return presentation;
    }
}
