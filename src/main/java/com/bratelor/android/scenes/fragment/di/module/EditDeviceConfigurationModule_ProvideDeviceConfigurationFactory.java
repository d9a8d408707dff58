/*
 * Hands out the DeviceConfiguration stored in an EditDeviceConfigurationModule. Each get() call
 * asks the module again and refuses a null result; create() is the static way to build one.
 */
package com.bratelor.android.scenes.fragment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.models.scenes.DeviceConfiguration;

public final class EditDeviceConfigurationModule_ProvideDeviceConfigurationFactory implements Factory<DeviceConfiguration> {
  private final EditDeviceConfigurationModule module;

  public EditDeviceConfigurationModule_ProvideDeviceConfigurationFactory(EditDeviceConfigurationModule module) {
    // This check runs only when Java assertions are enabled; otherwise a null module fails later
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceConfiguration get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideDeviceConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceConfiguration> create(EditDeviceConfigurationModule module) {
    return new EditDeviceConfigurationModule_ProvideDeviceConfigurationFactory(module);
  }
}
