/*
 * Declares a Dagger subcomponent, built with AdtAddDeviceModule, whose single method fills an
 * AdtAddDeviceFragment's injected members.
 */
package com.bratelor.android.adt.fragment.di.component;

import com.bratelor.android.adt.fragment.AdtAddDeviceFragment;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule;

import dagger.Subcomponent;

@Subcomponent(modules = {AdtAddDeviceModule.class})
public interface AdtAddDeviceComponent {
	void inject(AdtAddDeviceFragment adtAddDeviceFragment);
}
