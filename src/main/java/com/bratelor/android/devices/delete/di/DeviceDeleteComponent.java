/*
 * Dagger subcomponent that injects a DeviceDeleteFragment with the bindings supplied by
 * DeviceDeleteModule.
 */
package com.bratelor.android.devices.delete.di;

import com.bratelor.android.devices.delete.DeviceDeleteFragment;

import dagger.Subcomponent;

@Subcomponent(modules = DeviceDeleteModule.class)
public interface DeviceDeleteComponent {

    void inject(final DeviceDeleteFragment deviceSelectFragment);

}
