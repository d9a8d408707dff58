/*
 * Dagger subcomponent that injects DeviceConnectFragment using bindings from DeviceConnectModule,
 * namely the presentation and arguments that module supplies.
 */
package com.bratelor.android.device_connect.fragment.di.component;

import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule;

import dagger.Subcomponent;

@Subcomponent(modules = DeviceConnectModule.class)
public interface DeviceConnectComponent {
    void inject(DeviceConnectFragment deviceConnectFragment);
}
