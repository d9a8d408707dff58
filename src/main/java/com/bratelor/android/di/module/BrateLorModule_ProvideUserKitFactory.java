/*
 * Supplies a UserKit by fetching a Retrofit and then a SamsungAccountManager and passing both to
 * BrateLorModule.provideUserKit; create forwards to the constructor.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.userkit.UserKit;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BrateLorModule_ProvideUserKitFactory implements Factory<UserKit> {
  private final BrateLorModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  public BrateLorModule_ProvideUserKitFactory(
      BrateLorModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {  
    // Runs only with assertions enabled; otherwise a null provider fails with a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
  }

  @Override
  public UserKit get() {  
    // No Preconditions.checkNotNull wraps this call, unlike the other factories in this package,
    // so whatever provideUserKit returns, null included, reaches the caller unchanged.
    return module.provideUserKit(retrofitProvider.get(), samsungAccountManagerProvider.get());
  }

  public static Factory<UserKit> create(
      BrateLorModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    return new BrateLorModule_ProvideUserKitFactory(module, retrofitProvider, samsungAccountManagerProvider);
  }
}
