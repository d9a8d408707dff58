/*
 * Produces the auth server URL container by pulling an authenticator kit and the AuthTokenManager
 * from their providers and passing them to provideAuthServerUrlContainer, which casts the kit and
 * stores the URL.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.AuthenticatorKit;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideAuthServerUrlContainerFactory
    implements Factory<AuthServerUrlContainer> {
  private final BrateLorModule module;

  /**
   * Supplies the kit the component wires to this slot; the module method requires it to implement
   * AuthServerUrlContainer.
   */
  private final Provider<AuthenticatorKit> authenticatorKitProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  public BrateLorModule_ProvideAuthServerUrlContainerFactory(
      BrateLorModule module,
      Provider<AuthenticatorKit> authenticatorKitProvider,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    assert module != null;
    this.module = module;
    assert authenticatorKitProvider != null;
    this.authenticatorKitProvider = authenticatorKitProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  @Override
  public AuthServerUrlContainer get() {
    // Arguments are evaluated left to right, so the kit is obtained before the token manager. A
    // kit of the wrong type fails inside the module method with ClassCastException before this
    // null check is reached.
    return Preconditions.checkNotNull(
        module.provideAuthServerUrlContainer(
            authenticatorKitProvider.get(), authTokenManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthServerUrlContainer> create(
      BrateLorModule module,
      Provider<AuthenticatorKit> authenticatorKitProvider,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    return new BrateLorModule_ProvideAuthServerUrlContainerFactory(
        module, authenticatorKitProvider, authTokenManagerProvider);
  }
}
