/*
 * Exposes the SecurityManagerArguments held by a SecurityManagerStatusModule as a Dagger Factory,
 * delegating each get() to the module's getArguments().
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityManagerStatusModule_ProvideArgumentsFactory implements Factory<SecurityManagerArguments> {
  private final SecurityManagerStatusModule module;

  public SecurityManagerStatusModule_ProvideArgumentsFactory(SecurityManagerStatusModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityManagerArguments get() {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null injected value.
    return Preconditions.checkNotNull(
        module.getArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<SecurityManagerArguments> create(SecurityManagerStatusModule module) {
    return new SecurityManagerStatusModule_ProvideArgumentsFactory(module);
  }
}
