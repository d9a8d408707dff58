/*
 * Declares a Dagger subcomponent that injects a DeviceLocationOptionsFragment using the
 * presentation and arguments bound by DeviceLocationOptionsModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.DeviceLocationOptionsFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule;

import dagger.Subcomponent;

@Subcomponent(modules = { DeviceLocationOptionsModule.class })
public interface DeviceLocationOptionsComponent {
    // Fills the fragment's injectable members; call it before the fragment reads any of them.
    void inject(DeviceLocationOptionsFragment fragment);
}
