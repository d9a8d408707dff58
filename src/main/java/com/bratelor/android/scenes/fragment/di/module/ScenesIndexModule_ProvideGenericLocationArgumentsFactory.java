/*
 * Supplies GenericLocationArguments by calling the module's provideGenericLocationArguments() on
 * each get() and refusing null; create() makes a new factory per call.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScenesIndexModule_ProvideGenericLocationArgumentsFactory implements Factory<GenericLocationArguments> {
  private final ScenesIndexModule module;

  public ScenesIndexModule_ProvideGenericLocationArgumentsFactory(ScenesIndexModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {
    // If the module yields null, this throws a NullPointerException with the message rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideGenericLocationArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(ScenesIndexModule module) {
    return new ScenesIndexModule_ProvideGenericLocationArgumentsFactory(module);
  }
}
