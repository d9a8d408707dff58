/*
 * Dagger factory for the presentation binding: each get() call asks
 * SecurityConfigurationDeviceDetailsModule.providePresentation for its stored object and refuses a
 * null result.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationDeviceDetailsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityConfigurationDeviceDetailsModule_ProvidePresentationFactory
    implements Factory<SecurityConfigurationDeviceDetailsPresentation> {
  private final SecurityConfigurationDeviceDetailsModule module;

  public SecurityConfigurationDeviceDetailsModule_ProvidePresentationFactory(
      SecurityConfigurationDeviceDetailsModule module) {
    // Runs only with JVM assertions enabled; otherwise a null module is caught only when get()
    // dereferences it and throws NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityConfigurationDeviceDetailsPresentation get() {
    // A null presentation throws NullPointerException carrying this message; a non-null one is
    // returned unchanged, so repeated calls give the same instance.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityConfigurationDeviceDetailsPresentation> create(
      SecurityConfigurationDeviceDetailsModule module) {
    return new SecurityConfigurationDeviceDetailsModule_ProvidePresentationFactory(module);
  }
}
