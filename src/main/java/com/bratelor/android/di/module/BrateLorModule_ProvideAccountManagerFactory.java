/*
 * Hands out the AccountManager by calling the module's provideAccountManager on each get() and
 * turns a null result into a NullPointerException with the message below.
 */
package com.bratelor.android.di.module;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideAccountManagerFactory(BrateLorModule module) {
    // Assert statements run only when the runtime has assertions enabled; otherwise a null module
    // fails later, on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.provideAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(BrateLorModule module) {
    return new BrateLorModule_ProvideAccountManagerFactory(module);
  }
}
