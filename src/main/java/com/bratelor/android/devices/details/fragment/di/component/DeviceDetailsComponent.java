/*
 * Dagger subcomponent that uses the bindings of DeviceDetailsModule to fill the injectable members
 * of a DeviceDetailsFragment.
 */
package com.bratelor.android.devices.details.fragment.di.component;

import com.bratelor.android.devices.details.fragment.DeviceDetailsFragment;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        DeviceDetailsModule.class
})
public interface DeviceDetailsComponent {
    void inject(DeviceDetailsFragment fragment);
}
