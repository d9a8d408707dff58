/*
 * Dagger factory for the SecurityManagerCallToActionArguments binding: each get() call asks
 * SecurityManagerCallToActionModule.provideArguments for its stored object and rejects null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityManagerCallToActionModule_ProvideArgumentFactory
    implements Factory<SecurityManagerCallToActionArguments> {
  private final SecurityManagerCallToActionModule module;

  public SecurityManagerCallToActionModule_ProvideArgumentFactory(
      SecurityManagerCallToActionModule module) {
    // Runs only when JVM assertions are enabled; otherwise a null module is caught only as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityManagerCallToActionArguments get() {
    // Throws NullPointerException with this message if the module yields null; otherwise it
    // returns the module's one stored arguments instance, the same on every call.
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityManagerCallToActionArguments> create(
      SecurityManagerCallToActionModule module) {
    return new SecurityManagerCallToActionModule_ProvideArgumentFactory(module);
  }
}
