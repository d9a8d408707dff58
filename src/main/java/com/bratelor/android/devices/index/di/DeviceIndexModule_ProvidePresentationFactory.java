/*
 * Resolves the DeviceIndexPresentation by passing each get to the module, which returns the
 * presentation it was built with.
 */
package com.bratelor.android.devices.index.di;

import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIndexModule_ProvidePresentationFactory implements Factory<DeviceIndexPresentation> {
  private final DeviceIndexModule module;

  public DeviceIndexModule_ProvidePresentationFactory(DeviceIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceIndexPresentation get() {
    // checkNotNull throws instead of returning null because the provides method is not marked
    // nullable. The constructor's assert only runs when assertions are enabled.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceIndexPresentation> create(DeviceIndexModule module) {
    return new DeviceIndexModule_ProvidePresentationFactory(module);
  }
}
