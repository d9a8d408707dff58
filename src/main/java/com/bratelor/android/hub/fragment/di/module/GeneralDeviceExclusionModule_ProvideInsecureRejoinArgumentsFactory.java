/*
 * Wraps the arguments binding of GeneralDeviceExclusionModule in a Factory for the graph. Each get
 * goes through createArguments, which reads the module's stored arguments and throws
 * NullPointerException with a fixed message if they are null.
 */
package com.bratelor.android.hub.fragment.di.module;

import com.bratelor.android.hub.model.GeneralDeviceExclusionArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralDeviceExclusionModule_ProvideInsecureRejoinArgumentsFactory implements Factory<GeneralDeviceExclusionArguments> {
  private final GeneralDeviceExclusionModule module;

  @Override
  public GeneralDeviceExclusionArguments get() {  
    return createArguments();
  }

  public GeneralDeviceExclusionModule_ProvideInsecureRejoinArgumentsFactory(GeneralDeviceExclusionModule module) {  
    // The assert only runs when assertions are enabled. Otherwise a null module surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  /**
   * Proxies {@link GeneralDeviceExclusionModule#provideArguments()}.
   */
  public GeneralDeviceExclusionArguments createArguments() {  
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module. Every factory for the same module hands out
   * the same arguments object.
   */
  public static Factory<GeneralDeviceExclusionArguments> create(GeneralDeviceExclusionModule module) {  
    return new GeneralDeviceExclusionModule_ProvideInsecureRejoinArgumentsFactory(module);
  }
}
