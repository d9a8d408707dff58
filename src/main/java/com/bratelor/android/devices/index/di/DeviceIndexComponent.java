/*
 * Dagger subcomponent that injects a DeviceIndexFragment using the bindings from
 * DeviceIndexModule.
 */
package com.bratelor.android.devices.index.di;

import com.bratelor.android.devices.index.DeviceIndexFragment;

import dagger.Subcomponent;

@Subcomponent(modules = DeviceIndexModule.class)
public interface DeviceIndexComponent {

    void inject(DeviceIndexFragment fragment);
}
