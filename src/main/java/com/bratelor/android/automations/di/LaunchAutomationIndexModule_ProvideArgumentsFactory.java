/*
 * Adapts LaunchAutomationIndexModule.provideArguments to a Dagger Factory. Each get() asks the
 * module again and returns the same stored arguments object, or throws if it is null.
 */
package com.bratelor.android.automations.di;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchAutomationIndexModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final LaunchAutomationIndexModule module;

  public LaunchAutomationIndexModule_ProvideArgumentsFactory(LaunchAutomationIndexModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {  
    // If the module was built with null arguments, the failure appears here on the first get(),
    // not when the module is constructed.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives one factory per module, so the module's stored arguments are the only source.
   */
  public static Factory<GenericLocationArguments> create(LaunchAutomationIndexModule module) {  
      return new LaunchAutomationIndexModule_ProvideArgumentsFactory(module);
  }
}
