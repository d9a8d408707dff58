/*
 * Declares the per-screen injection scope that uses DeviceDetailsActivityModule to fill a
 * DeviceDetailsActivity.
 */
package com.bratelor.android.devices.details.activity.di.component;

import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule;

import dagger.Subcomponent;

@Subcomponent(modules = DeviceDetailsActivityModule.class)
public interface DeviceDetailsActivityComponent {
    /**
     * Called from the activity's resolveDependencies on the subcomponent it creates there.
     */
    void inject(DeviceDetailsActivity deviceDetailsActivity);
}
