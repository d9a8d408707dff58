/*
 * Declares a Dagger subcomponent built from SplashScreenModule whose single inject method fills a
 * SplashScreenActivity's injectable members.
 */
package com.bratelor.android.main.activity.di.component;

import com.bratelor.android.main.activity.SplashScreenActivity;
import com.bratelor.android.main.activity.di.module.SplashScreenModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                SplashScreenModule.class,
        }
)
public interface SplashScreenComponent {
    void inject(SplashScreenActivity splashScreenActivity);
}
