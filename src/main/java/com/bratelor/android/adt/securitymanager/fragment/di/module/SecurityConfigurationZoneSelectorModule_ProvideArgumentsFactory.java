/*
 * Dagger factory for the SecurityManagerHubDevice binding: each get() call asks
 * SecurityConfigurationZoneSelectorModule.provideHubDevice for its stored object and rejects a
 * null result.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public final class SecurityConfigurationZoneSelectorModule_ProvideArgumentsFactory
    implements Factory<SecurityManagerHubDevice> {
  private final SecurityConfigurationZoneSelectorModule module;

  public SecurityConfigurationZoneSelectorModule_ProvideArgumentsFactory(
      SecurityConfigurationZoneSelectorModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityManagerHubDevice get() {
    // Throws NullPointerException with this message if provideHubDevice yields null; otherwise it
    // returns the module's single hub device instance, the same on every call.
    return Preconditions.checkNotNull(
        module.provideHubDevice(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityManagerHubDevice> create(
      SecurityConfigurationZoneSelectorModule module) {
    return new SecurityConfigurationZoneSelectorModule_ProvideArgumentsFactory(module);
  }
}
