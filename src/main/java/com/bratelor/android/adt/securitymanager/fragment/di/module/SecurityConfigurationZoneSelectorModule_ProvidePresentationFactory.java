/*
 * Dagger factory for the presentation binding: each get() call asks
 * SecurityConfigurationZoneSelectorModule.providePresentation for its stored object and refuses
 * null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationZoneSelectorPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityConfigurationZoneSelectorModule_ProvidePresentationFactory
    implements Factory<SecurityConfigurationZoneSelectorPresentation> {
  private final SecurityConfigurationZoneSelectorModule module;

  public SecurityConfigurationZoneSelectorModule_ProvidePresentationFactory(
      SecurityConfigurationZoneSelectorModule module) {
    // Evaluated only with JVM assertions on; without them a null module fails later, when get()
    // calls through it and throws NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityConfigurationZoneSelectorPresentation get() {
    // A null presentation throws NullPointerException with this message; otherwise the module's
    // stored presentation is returned, so repeated calls yield the identical object.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityConfigurationZoneSelectorPresentation> create(
      SecurityConfigurationZoneSelectorModule module) {
    return new SecurityConfigurationZoneSelectorModule_ProvidePresentationFactory(module);
  }
}
