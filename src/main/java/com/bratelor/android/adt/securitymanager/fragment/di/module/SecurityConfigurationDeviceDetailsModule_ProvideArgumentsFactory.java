/*
 * Dagger factory for the arguments binding: each get() call asks
 * SecurityConfigurationDeviceDetailsModule.provideArguments for its stored object and rejects a
 * null result.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityConfigurationDeviceDetailsModule_ProvideArgumentsFactory
    implements Factory<SecurityConfigurationDeviceDetailsArguments> {
  private final SecurityConfigurationDeviceDetailsModule module;

  public SecurityConfigurationDeviceDetailsModule_ProvideArgumentsFactory(
      SecurityConfigurationDeviceDetailsModule module) {
    // Evaluated only when JVM assertions are enabled; without them a null module shows up as a
    // NullPointerException the first time get() runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityConfigurationDeviceDetailsArguments get() {
    // Throws NullPointerException with this message if the module yields null; otherwise it
    // returns the module's stored arguments, identical on every call.
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityConfigurationDeviceDetailsArguments> create(
      SecurityConfigurationDeviceDetailsModule module) {
    return new SecurityConfigurationDeviceDetailsModule_ProvideArgumentsFactory(module);
  }
}
