/*
 * Declares a Dagger subcomponent that injects a SecurityConfigurationZoneSelectorFragment with the
 * presentation and hub device bound by SecurityConfigurationZoneSelectorModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.SecurityConfigurationZoneSelectorFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule;

import dagger.Subcomponent;

@Subcomponent(modules = { SecurityConfigurationZoneSelectorModule.class })
public interface SecurityConfigurationZoneSelectorComponent {
    // Populates the fragment's injectable members; they are unset until this call.
    void inject(SecurityConfigurationZoneSelectorFragment securityConfigurationZoneSelectorFragment);
}
