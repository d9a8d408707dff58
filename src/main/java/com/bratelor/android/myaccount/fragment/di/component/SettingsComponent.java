/*
 * Dagger subcomponent that fills the injected members of a given SettingsFragment from the
 * bindings of SettingsModule.
 */
package com.bratelor.android.myaccount.fragment.di.component;

import com.bratelor.android.myaccount.fragment.SettingsFragment;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule;

import dagger.Subcomponent;

@Subcomponent(modules = SettingsModule.class)
public interface SettingsComponent {

    void inject(final SettingsFragment fragment);
}
