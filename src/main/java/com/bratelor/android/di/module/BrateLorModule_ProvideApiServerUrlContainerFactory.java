/*
 * Builds the API server URL container on each get() by fetching an AuthTokenManager and a UserKit
 * from their providers and passing both to the module method.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.userkit.UserKit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideApiServerUrlContainerFactory
    implements Factory<ApiServerUrlContainer> {
  private final BrateLorModule module;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<UserKit> userKitProvider;

  public BrateLorModule_ProvideApiServerUrlContainerFactory(
      BrateLorModule module,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<UserKit> userKitProvider) {
    assert module != null;
    this.module = module;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert userKitProvider != null;
    this.userKitProvider = userKitProvider;
  }

  @Override
  public ApiServerUrlContainer get() {
    // Unlike most of these factories, there is no null check here: the module method is @Nullable
    // and returns null whenever the UserKit provider gives null. Each call runs the module method
    // again, so the stored URL is written into the container every time.
    return module.provideApiServerUrlContainer(
        authTokenManagerProvider.get(), userKitProvider.get());
  }

  public static Factory<ApiServerUrlContainer> create(
      BrateLorModule module,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<UserKit> userKitProvider) {
    return new BrateLorModule_ProvideApiServerUrlContainerFactory(
        module, authTokenManagerProvider, userKitProvider);
  }
}
