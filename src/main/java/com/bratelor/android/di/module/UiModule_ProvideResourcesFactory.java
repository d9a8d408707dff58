/*
 * Supplies Resources by fetching the Application and passing it to UiModule.provideResources,
 * which reads them from that application.
 */
package com.bratelor.android.di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_ProvideResourcesFactory implements Factory<Resources> {
  private final UiModule module;

  /**
   * Provider for the Application whose resources are returned.
   */
  private final Provider<Application> applicationProvider;

  public UiModule_ProvideResourcesFactory(
      UiModule module,
      Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {  
    // The Application is requested on each call, and a null from the module throws
    // NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideResources(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(
      UiModule module,
      Provider<Application> applicationProvider) {
    return new UiModule_ProvideResourcesFactory(module, applicationProvider);
  }
}
