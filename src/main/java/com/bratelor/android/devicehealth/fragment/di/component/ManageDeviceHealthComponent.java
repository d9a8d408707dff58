/*
 * A Dagger subcomponent that uses ManageDeviceHealthModule's bindings to fill a
 * ManageDeviceHealthFragment's fields through inject.
 */
package com.bratelor.android.devicehealth.fragment.di.component;

import com.bratelor.android.devicehealth.fragment.ManageDeviceHealthFragment;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule;

import dagger.Subcomponent;

@Subcomponent(modules = {ManageDeviceHealthModule.class})
public interface ManageDeviceHealthComponent {
    void inject(ManageDeviceHealthFragment fragment);
}
