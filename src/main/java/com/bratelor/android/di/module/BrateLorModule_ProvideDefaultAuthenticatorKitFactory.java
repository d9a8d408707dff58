/*
 * Picks the default authenticator kit by fetching the account manager and two candidate kits from
 * providers and letting provideDefaultAuthenticatorKit choose between them; a null choice throws
 * NullPointerException.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.samsung.manager.SamsungAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.AuthenticatorKit;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideDefaultAuthenticatorKitFactory
    implements Factory<AuthenticatorKit> {
  private final BrateLorModule module;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<AuthenticatorKit> firstAuthenticatorKitProvider;

  private final Provider<AuthenticatorKit> secondAuthenticatorKitProvider;

  public BrateLorModule_ProvideDefaultAuthenticatorKitFactory(
      BrateLorModule module,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<AuthenticatorKit> firstAuthenticatorKitProvider,
      Provider<AuthenticatorKit> secondAuthenticatorKitProvider) {
    assert module != null;
    this.module = module;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert firstAuthenticatorKitProvider != null;
    this.firstAuthenticatorKitProvider = firstAuthenticatorKitProvider;
    assert secondAuthenticatorKitProvider != null;
    this.secondAuthenticatorKitProvider = secondAuthenticatorKitProvider;
  }

  @Override
  public AuthenticatorKit get() {
    // Java evaluates the arguments left to right, so the account manager, then the first kit, then
    // the second are fetched before the choice is made. An exception while building either kit
    // therefore fails this get(), even for the kit that would not have been returned.
    return Preconditions.checkNotNull(
        module.provideDefaultAuthenticatorKit(
            samsungAccountManagerProvider.get(),
            firstAuthenticatorKitProvider.get(),
            secondAuthenticatorKitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticatorKit> create(
      BrateLorModule module,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<AuthenticatorKit> firstAuthenticatorKitProvider,
      Provider<AuthenticatorKit> secondAuthenticatorKitProvider) {
    return new BrateLorModule_ProvideDefaultAuthenticatorKitFactory(
        module,
        samsungAccountManagerProvider,
        firstAuthenticatorKitProvider,
        secondAuthenticatorKitProvider);
  }
}
