/*
 * Supplies the add-device screen's presentation and hub to the graph. Both are fixed when the
 * module is constructed, so every request through this module returns those same two objects.
 */
package com.bratelor.android.adt.fragment.di.module;

import com.bratelor.android.adt.fragment.presentation.AdtAddDeviceScannerPresentation;

import dagger.Module;
import dagger.Provides;

import fenrero.models.hub.Hub;

@Module
public class AdtAddDeviceModule {
	private final AdtAddDeviceScannerPresentation presentation;
	private final Hub hub;

	public AdtAddDeviceModule(AdtAddDeviceScannerPresentation presentation, Hub hub) {
		this.presentation = presentation;
		this.hub = hub;
	}

	@Provides
	public Hub provideHub() {
		return hub;
	}

	@Provides
	public AdtAddDeviceScannerPresentation providePresentation() {
		return presentation;
	}
}
