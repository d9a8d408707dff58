/*
 * Supplies EditSceneArguments by calling the module's provideArguments() on every get() and
 * refusing a null result; create() is the static way to obtain one.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.model.EditSceneArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditSceneModule_ProvideArgumentsFactory implements Factory<EditSceneArguments> {
  private final EditSceneModule module;

  public EditSceneModule_ProvideArgumentsFactory(EditSceneModule module) {
    // Checked only with Java assertions on; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EditSceneArguments get() {
    // A null from the module throws a NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSceneArguments> create(EditSceneModule module) {
    return new EditSceneModule_ProvideArgumentsFactory(module);
  }
}
