/*
 * Factory through which Dagger obtains GenericLocationArguments: get delegates to
 * provideArguments, which reads LaunchSmartSetupModule's stored arguments and rejects null.
 */
package com.bratelor.android.plus.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchSmartSetupModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final LaunchSmartSetupModule module;

  @Override
  public GenericLocationArguments get() {
    return provideArguments();
  }

  public static Factory<GenericLocationArguments> create(LaunchSmartSetupModule module) {
    return new LaunchSmartSetupModule_ProvideArgumentsFactory(module);
  }

  public LaunchSmartSetupModule_ProvideArgumentsFactory(LaunchSmartSetupModule module) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null module fails on
    // the first get.
    assert module != null;
    this.module = module;
  }

  public GenericLocationArguments provideArguments() {  
    // Throws NullPointerException with this message if the module was built with null arguments.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
