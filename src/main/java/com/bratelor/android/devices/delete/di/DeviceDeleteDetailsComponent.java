/*
 * Dagger subcomponent that fills a DeviceDeleteDetailsDialogFragment's injected members from the
 * presentation and arguments held by DeviceDeleteDetailsModule.
 */
package com.bratelor.android.devices.delete.di;

import com.bratelor.android.devices.delete.DeviceDeleteDetailsDialogFragment;

import dagger.Subcomponent;

@Subcomponent(modules = DeviceDeleteDetailsModule.class)
public interface DeviceDeleteDetailsComponent {

    void inject(final DeviceDeleteDetailsDialogFragment dialogFragment);

}
