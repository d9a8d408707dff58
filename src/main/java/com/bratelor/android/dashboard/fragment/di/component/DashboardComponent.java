/*
 * Dagger subcomponent that fills a DashboardFragment's injected members with the bindings supplied
 * by DashboardModule.
 */
package com.bratelor.android.dashboard.fragment.di.component;

import com.bratelor.android.dashboard.fragment.DashboardFragment;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule;

import dagger.Subcomponent;

@Subcomponent(modules = DashboardModule.class)
public interface DashboardComponent {
   void inject(final DashboardFragment fragment);
}
