/*
 * Dagger factory for the presentation binding: each get() call asks
 * DeviceLocationOptionsModule.providePresentation for its stored object and refuses null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.DeviceLocationOptionsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceLocationOptionsModule_ProvidePresentationFactory
    implements Factory<DeviceLocationOptionsPresentation> {
  private final DeviceLocationOptionsModule module;

  public DeviceLocationOptionsModule_ProvidePresentationFactory(
      DeviceLocationOptionsModule module) {
    // Enforced only when JVM assertions are on; otherwise a null module is caught only as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceLocationOptionsPresentation get() {
    // A null presentation throws NullPointerException with this message; a non-null one is
    // returned unchanged, the same object on every call.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceLocationOptionsPresentation> create(
      DeviceLocationOptionsModule module) {
    return new DeviceLocationOptionsModule_ProvidePresentationFactory(module);
  }
}
