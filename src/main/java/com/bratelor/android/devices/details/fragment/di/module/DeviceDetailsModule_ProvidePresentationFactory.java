/*
 * Dagger factory for DeviceDetailsPresentation. Every get() calls the module's
 * providePresentation, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the message. A null presentation passed to the module is therefore
 * only caught when something first requests it.
 */
package com.bratelor.android.devices.details.fragment.di.module;

import com.bratelor.android.devices.details.fragment.presentation.DeviceDetailsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDetailsModule_ProvidePresentationFactory implements Factory<DeviceDetailsPresentation> {
  private final DeviceDetailsModule module;

  public DeviceDetailsModule_ProvidePresentationFactory(DeviceDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceDetailsPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDetailsPresentation> create(DeviceDetailsModule module) {
    return new DeviceDetailsModule_ProvidePresentationFactory(module);
  }
}
