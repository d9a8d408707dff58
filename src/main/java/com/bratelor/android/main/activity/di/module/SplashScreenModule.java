/*
 * Supplies the splash screen presentation to the dependency graph. Each providePresentation call
 * returns the same instance that was handed to the constructor.
 */
package com.bratelor.android.main.activity.di.module;

import com.bratelor.android.main.activity.presentation.SplashScreenPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashScreenModule {

    SplashScreenPresentation presentation;

    public SplashScreenModule(SplashScreenPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    SplashScreenPresentation providePresentation() {
        return presentation;
    }
}
