/*
 * Declares seven Dagger bindings for UI helpers, each annotated @Singleton so that a
 * Singleton-scoped component builds it once and reuses it. Four of them take the Application as
 * their context; the rest need no inputs.
 */
package com.bratelor.android.di.module;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.bratelor.android.picasso.CircleTransform;
import com.bratelor.android.picasso.GaussianBlurTransformation;
import com.bratelor.android.util.ButtonUtil;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class UiModule {
    @Provides
    @Singleton
    ButtonUtil provideButtonUtil(Application application) {
        return new ButtonUtil(application);
    }

    @Provides
    @Singleton
    NavigationAnimationService provideNavigationAnimationService() {
        return new NavigationAnimationService();
    }

    @Provides
    @Singleton
    LayoutInflater provideLayoutInflater(Application application) {
        // Built from the application context, so views it inflates get the application theme
        // rather than any activity's.
        return LayoutInflater.from(application);
    }

    @Provides
    @Singleton
    Handler provideMainHandler() {
        // Tied to the main looper, so work posted through it runs on the UI thread no matter which
        // thread creates the handler.
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    @Singleton
    Resources provideResources(Application application) {
        return application.getResources();
    }

    @Provides
    @Singleton
    GaussianBlurTransformation provideGaussianBlurTransformation(Application applicationContext) {
        return new GaussianBlurTransformation(applicationContext, 50);
    }

    @Provides
    @Singleton
    CircleTransform provideCircleTransform() {
        return new CircleTransform();
    }
}
