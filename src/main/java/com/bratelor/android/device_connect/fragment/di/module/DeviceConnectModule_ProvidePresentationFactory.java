/*
 * Factory that yields the DeviceConnectPresentation held by a DeviceConnectModule and asks the
 * module again on every get() call; create is the static entry point that wraps a module.
 */
package com.bratelor.android.device_connect.fragment.di.module;

import com.bratelor.android.device_connect.fragment.presentation.DeviceConnectPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConnectModule_ProvidePresentationFactory implements Factory<DeviceConnectPresentation> {
  private final DeviceConnectModule module;

  public DeviceConnectModule_ProvidePresentationFactory(DeviceConnectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceConnectPresentation get() {
    return providePresentation();
  }

  public DeviceConnectPresentation providePresentation() {
    // A null presentation from the module throws NullPointerException here, since the @Provides
    // method is not @Nullable.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceConnectPresentation> create(DeviceConnectModule module) {
    return new DeviceConnectModule_ProvidePresentationFactory(module);
  }
}
