/*
 * Supplies the OkHttpClient. Each get() first pulls the Application from its provider, passes it
 * to the module's provider method and rejects a null client with a NullPointerException. Nothing
 * is cached here, so each call builds on whatever the module returns.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProdApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ProdApiModule module;

  private final Provider<Application> applicationProvider;

  public ProdApiModule_ProvideOkHttpClientFactory(
      ProdApiModule module, Provider<Application> applicationProvider) {  
    // Assertions run only when the JVM enables them; otherwise a null argument is stored and
    // surfaces on the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {  
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ProdApiModule module, Provider<Application> applicationProvider) {  
    return new ProdApiModule_ProvideOkHttpClientFactory(module, applicationProvider);
  }
}
