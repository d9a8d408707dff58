/*
 * Supplies InstallInfoManager instances: get reads the AdtHubCheck, Context and Retrofit providers
 * and passes them to the manager's injected constructor, which uses the Context and Retrofit only
 * while building the manager.
 */
package com.bratelor.android.device_connect.manager;

import android.content.Context;

import com.bratelor.android.util.checker.checks.AdtHubCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstallInfoManager_Factory implements Factory<InstallInfoManager> {
  private final Provider<AdtHubCheck> adtHubCheckProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Retrofit> retrofitProvider;

  public InstallInfoManager_Factory(
      Provider<AdtHubCheck> adtHubCheckProvider,
      Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    // These checks run only with assertions enabled; a null provider otherwise fails at get.
    assert adtHubCheckProvider != null;
    this.adtHubCheckProvider = adtHubCheckProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstallInfoManager get() {
    // Each call builds a new manager, so Retrofit creates a new service and the path resource is
    // read again every time.
    return new InstallInfoManager(
        adtHubCheckProvider.get(), contextProvider.get(), retrofitProvider.get());
  }

  public static Factory<InstallInfoManager> create(
      Provider<AdtHubCheck> adtHubCheckProvider,
      Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new InstallInfoManager_Factory(adtHubCheckProvider, contextProvider, retrofitProvider);
  }
}
