/*
 * Declares a Dagger subcomponent that injects a SecurityConfigurationDeviceDetailsFragment,
 * drawing its presentation and arguments from SecurityConfigurationDeviceDetailsModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.SecurityConfigurationDeviceDetailsFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule;

import dagger.Subcomponent;

@Subcomponent(modules = { SecurityConfigurationDeviceDetailsModule.class })
public interface SecurityConfigurationDeviceDetailsComponent {
    // Populates the fragment's injectable members; it must run before the fragment reads any of
    // them.
    void inject(SecurityConfigurationDeviceDetailsFragment securityConfigurationDeviceDetailsFragment);
}
