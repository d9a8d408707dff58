/*
 * Dagger factory that exposes FetchSupportModule.provideArguments as a Factory, asking the module
 * again on each get().
 */
package com.bratelor.android.util.support.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FetchSupportModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final FetchSupportModule module;

  public FetchSupportModule_ProvideArgumentsFactory(FetchSupportModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public GenericLocationArguments get() {  
    // A null from the module throws NullPointerException with this message, so missing launch
    // arguments surface here rather than inside a consumer.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(FetchSupportModule module) {  
    return new FetchSupportModule_ProvideArgumentsFactory(module);
  }
}
