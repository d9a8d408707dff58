/*
 * Wraps EditLocationModule so Dagger can obtain the arguments binding on demand. Each get call
 * asks the module again and rejects a null result.
 */
package com.bratelor.android.location.fragment.di.module;

import com.bratelor.android.location.model.EditLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLocationModule_ProvideEditLocationArgumentsFactory implements Factory<EditLocationArguments> {
  private final EditLocationModule module;

  public EditLocationModule_ProvideEditLocationArgumentsFactory(EditLocationModule module) {
    // This check only runs when JVM assertions are enabled. Otherwise a null module fails later,
    // at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public EditLocationArguments get() {  
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideEditLocationArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory around the given module. The factory holds no cache, so the
   * module's own stored field is what keeps the instance shared.
   */
  public static Factory<EditLocationArguments> create(EditLocationModule module) {
    return new EditLocationModule_ProvideEditLocationArgumentsFactory(module);
  }
}
