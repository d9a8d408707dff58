/*
 * Dagger subcomponent that fills the injected members of a given MonitoredRegionsFragment from the
 * bindings of MonitoredRegionsModule.
 */
package com.bratelor.android.myaccount.fragment.di.component;

import com.bratelor.android.myaccount.fragment.MonitoredRegionsFragment;
import com.bratelor.android.myaccount.fragment.di.module.MonitoredRegionsModule;

import dagger.Subcomponent;

@Subcomponent(modules = MonitoredRegionsModule.class)
public interface MonitoredRegionsComponent {

    void inject(final MonitoredRegionsFragment fragment);
}
