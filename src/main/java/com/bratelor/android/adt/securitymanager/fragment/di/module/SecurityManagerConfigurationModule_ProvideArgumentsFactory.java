/*
 * Wraps one SecurityManagerConfigurationModule as a Dagger Factory whose get() returns the
 * module's location arguments, and throws instead of handing out null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityManagerConfigurationModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final SecurityManagerConfigurationModule module;

  public SecurityManagerConfigurationModule_ProvideArgumentsFactory(SecurityManagerConfigurationModule module) {
    // Only evaluated when JVM assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {
    return Preconditions.checkNotNull(
        module.getArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(SecurityManagerConfigurationModule module) {
    return new SecurityManagerConfigurationModule_ProvideArgumentsFactory(module);
  }
}
