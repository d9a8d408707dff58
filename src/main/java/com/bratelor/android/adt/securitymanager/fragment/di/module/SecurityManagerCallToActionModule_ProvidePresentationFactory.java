/*
 * Dagger factory for the presentation binding: each get() call asks
 * SecurityManagerCallToActionModule.providePresentation for its stored object and refuses a null
 * result.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerCallToActionPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityManagerCallToActionModule_ProvidePresentationFactory
    implements Factory<SecurityManagerCallToActionPresentation> {
  private final SecurityManagerCallToActionModule module;

  public SecurityManagerCallToActionModule_ProvidePresentationFactory(
      SecurityManagerCallToActionModule module) {
    // Checked only with JVM assertions enabled; without them a null module shows up as a
    // NullPointerException the first time get() runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityManagerCallToActionPresentation get() {
    // A null presentation throws NullPointerException carrying this message; a non-null one is
    // returned unchanged, so every call yields the same instance held by the module.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityManagerCallToActionPresentation> create(
      SecurityManagerCallToActionModule module) {
    return new SecurityManagerCallToActionModule_ProvidePresentationFactory(module);
  }
}
