/*
 * Hands out the module's GenericLocationArguments on each get call by delegating to
 * ManageDeviceHealthModule.provideArguments.
 */
package com.bratelor.android.devicehealth.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageDeviceHealthModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final ManageDeviceHealthModule module;

  @Override
  public GenericLocationArguments get() {
    return provideArguments();
  }

  public ManageDeviceHealthModule_ProvideArgumentsFactory(ManageDeviceHealthModule module) {  
    assert module != null;
    this.module = module;
  }

  public GenericLocationArguments provideArguments() {  
    // checkNotNull turns a null from the module into a NullPointerException with this message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(
            module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(ManageDeviceHealthModule module) {
    return new ManageDeviceHealthModule_ProvideArgumentsFactory(module);
  }
}
