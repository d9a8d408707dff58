/*
 * Dagger factory for the presentation binding: each get() call asks
 * ActivitiesDetectedModule.providePresentation for its stored object and rejects a null result.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.ActivitiesDetectedPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesDetectedModule_ProvidePresentationFactory
    implements Factory<ActivitiesDetectedPresentation> {
  private final ActivitiesDetectedModule module;

  public ActivitiesDetectedModule_ProvidePresentationFactory(ActivitiesDetectedModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module surfaces later as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ActivitiesDetectedPresentation get() {
    // A null from the module throws NullPointerException with this message; otherwise the module's
    // final field is returned, so every call yields the same object.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivitiesDetectedPresentation> create(ActivitiesDetectedModule module) {
    return new ActivitiesDetectedModule_ProvidePresentationFactory(module);
  }
}
