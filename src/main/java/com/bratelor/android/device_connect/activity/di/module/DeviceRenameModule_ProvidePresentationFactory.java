/*
 * Dagger factory for the rename presentation. Each get calls the module's providePresentation and
 * throws NullPointerException on a null result, because the provides method is not marked
 * nullable.
 */
package com.bratelor.android.device_connect.activity.di.module;

import com.bratelor.android.device_connect.activity.presentation.DeviceRenamePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceRenameModule_ProvidePresentationFactory implements Factory<DeviceRenamePresentation> {
  private final DeviceRenameModule module;

  public DeviceRenameModule_ProvidePresentationFactory(DeviceRenameModule module) {  
    // This only runs when JVM assertions are enabled. Otherwise a null module is kept and fails at
    // the first get instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceRenamePresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceRenamePresentation> create(DeviceRenameModule module) {  
    return new DeviceRenameModule_ProvidePresentationFactory(module);
  }
}
