/*
 * Supplies the EditScenePresentation by calling the module's providePresentation() on each get()
 * and rejecting null; create() returns a fresh factory on every call, with nothing cached.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.EditScenePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditSceneModule_ProvidePresentationFactory implements Factory<EditScenePresentation> {
  private final EditSceneModule module;

  public EditSceneModule_ProvidePresentationFactory(EditSceneModule module) {
    // Active only when Java assertions are enabled; otherwise a null module shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EditScenePresentation get() {
    // A null presentation stops injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditScenePresentation> create(EditSceneModule module) {
    return new EditSceneModule_ProvidePresentationFactory(module);
  }
}
