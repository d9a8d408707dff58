/*
 * Factory through which Dagger obtains LaunchPlusNodeArguments: get delegates to provideArguments,
 * which reads the module's stored arguments and rejects null.
 */
package com.bratelor.android.plus.fragment.di.module;

import com.bratelor.android.plus.model.LaunchPlusNodeArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchPlusNodeModule_ProvideArgumentsFactory implements Factory<LaunchPlusNodeArguments> {
  private final LaunchPlusNodeModule module;

  @Override
  public LaunchPlusNodeArguments get() {
    return provideArguments();
  }

  public static Factory<LaunchPlusNodeArguments> create(LaunchPlusNodeModule module) {
    return new LaunchPlusNodeModule_ProvideArgumentsFactory(module);
  }

  public LaunchPlusNodeModule_ProvideArgumentsFactory(LaunchPlusNodeModule module) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null module fails on
    // the first get.
    assert module != null;
    this.module = module;
  }

  public LaunchPlusNodeArguments provideArguments() {  
    // Throws NullPointerException with this message if the module was built with null arguments.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
