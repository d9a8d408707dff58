/*
 * Declares a Dagger subcomponent that injects a SecurityManagerConfigurationFragment from the
 * bindings of SecurityManagerConfigurationModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerConfigurationFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule;

import dagger.Subcomponent;

@Subcomponent(modules = { SecurityManagerConfigurationModule.class })
public interface SecuritySettingsComponent {
    // Populates the fragment's injectable members; this must happen before the fragment uses them.
    void inject(SecurityManagerConfigurationFragment securityManagerConfigurationFragment);
}
