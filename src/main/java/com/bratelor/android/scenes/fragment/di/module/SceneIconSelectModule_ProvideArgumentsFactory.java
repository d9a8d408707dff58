/*
 * Supplies SceneIconSelectArguments by calling the module's provideArguments() on each get() and
 * refusing null; create() builds a new factory on every call.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.model.SceneIconSelectArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneIconSelectModule_ProvideArgumentsFactory implements Factory<SceneIconSelectArguments> {
  private final SceneIconSelectModule module;

  public SceneIconSelectModule_ProvideArgumentsFactory(SceneIconSelectModule module) {
    // Runs only with Java assertions enabled, so without them a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SceneIconSelectArguments get() {
    // A null from the module becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneIconSelectArguments> create(SceneIconSelectModule module) {
    return new SceneIconSelectModule_ProvideArgumentsFactory(module);
  }
}
