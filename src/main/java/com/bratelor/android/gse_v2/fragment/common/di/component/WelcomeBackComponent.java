/*
 * Dagger subcomponent whose inject method fills a WelcomeBackFragment from WelcomeBackModule's
 * binding plus those of the parent graph.
 */
package com.bratelor.android.gse_v2.fragment.common.di.component;

import com.bratelor.android.gse_v2.fragment.common.WelcomeBackFragment;
import com.bratelor.android.gse_v2.fragment.common.di.module.WelcomeBackModule;

import dagger.Subcomponent;

@Subcomponent(modules = WelcomeBackModule.class)
public interface WelcomeBackComponent {
    void inject(WelcomeBackFragment fragment);
}
