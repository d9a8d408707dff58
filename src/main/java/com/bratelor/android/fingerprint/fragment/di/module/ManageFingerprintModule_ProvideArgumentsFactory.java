/*
 * Factory through which the Dagger graph obtains GenericLocationArguments. get() delegates to the
 * module's provideArguments and throws a NullPointerException with a fixed message if that returns
 * null.
 */
package com.bratelor.android.fingerprint.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageFingerprintModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final ManageFingerprintModule module;

  @Override
  public GenericLocationArguments get() {
    return provideArguments();
  }

  public ManageFingerprintModule_ProvideArgumentsFactory(ManageFingerprintModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module fails later, on
    // the first provideArguments call.
    assert module != null;
    this.module = module;
  }

  public GenericLocationArguments provideArguments() {
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module without calling it, so nothing is provided until get().
   */
  public static Factory<GenericLocationArguments> create(ManageFingerprintModule module) {
    return new ManageFingerprintModule_ProvideArgumentsFactory(module);
  }
}
