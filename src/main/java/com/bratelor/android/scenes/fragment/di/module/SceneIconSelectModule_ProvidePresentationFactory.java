/*
 * Supplies the SceneIconSelectPresentation by calling the module's providePresentation() on each
 * get() and rejecting null; create() is the static constructor, with nothing cached between calls.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.SceneIconSelectPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneIconSelectModule_ProvidePresentationFactory implements Factory<SceneIconSelectPresentation> {
  private final SceneIconSelectModule module;

  public SceneIconSelectModule_ProvidePresentationFactory(SceneIconSelectModule module) {
    // Only enforced when Java assertions are on; otherwise a null module triggers a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SceneIconSelectPresentation get() {
    // A null presentation aborts injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneIconSelectPresentation> create(SceneIconSelectModule module) {
    return new SceneIconSelectModule_ProvidePresentationFactory(module);
  }
}
