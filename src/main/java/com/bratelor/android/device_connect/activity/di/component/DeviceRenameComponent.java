/*
 * Dagger subcomponent that uses the bindings from DeviceRenameModule to fill the injected members
 * of the DeviceRenameActivity passed to inject.
 */
package com.bratelor.android.device_connect.activity.di.component;

import com.bratelor.android.device_connect.activity.DeviceRenameActivity;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = DeviceRenameModule.class
)
public interface DeviceRenameComponent {

    void inject(DeviceRenameActivity target);

}
