/*
 * Supplies the ScenesIndexPresentation by calling the module's provideSceneIndexPresentation() on
 * each get() and rejecting a null result; create() builds a fresh factory on every call.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.ScenesIndexPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScenesIndexModule_ProvideSceneIndexPresentationFactory implements Factory<ScenesIndexPresentation> {
  private final ScenesIndexModule module;

  public ScenesIndexModule_ProvideSceneIndexPresentationFactory(ScenesIndexModule module) {
    // Active only with Java assertions enabled; without them, a null module surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ScenesIndexPresentation get() {
    // A null presentation ends injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSceneIndexPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScenesIndexPresentation> create(ScenesIndexModule module) {
    return new ScenesIndexModule_ProvideSceneIndexPresentationFactory(module);
  }
}
