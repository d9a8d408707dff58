/*
 * Wraps the arguments binding of InsecureRejoinModule in a Factory. Each get calls
 * createArguments, which reads the module's stored arguments and throws NullPointerException with
 * a fixed message when they are null.
 */
package com.bratelor.android.hub.fragment.di.module;

import com.bratelor.android.hub.model.InsecureRejoinArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsecureRejoinModule_ProvideInsecureRejoinArgumentsFactory implements Factory<InsecureRejoinArguments> {
  private final InsecureRejoinModule module;

  @Override
  public InsecureRejoinArguments get() {  
    return createArguments();
  }

  public InsecureRejoinModule_ProvideInsecureRejoinArgumentsFactory(InsecureRejoinModule module) {  
    // The check applies only with assertions enabled. Without them a null module fails on the
    // first get instead.
    assert module != null;
    this.module = module;
  }

  /**
   * Proxies {@link InsecureRejoinModule#provideArguments()}.
   */
  public InsecureRejoinArguments createArguments() {  
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory tied to the given module. Repeated gets all yield that module's single
   * arguments object.
   */
  public static Factory<InsecureRejoinArguments> create(InsecureRejoinModule module) {  
    return new InsecureRejoinModule_ProvideInsecureRejoinArgumentsFactory(module);
  }
}
