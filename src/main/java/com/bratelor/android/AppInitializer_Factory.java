/*
 * Builds AppInitializer instances for the dependency graph: create wraps a provider, and each get
 * call asks that provider for a CrashReportFacade and constructs a new AppInitializer, so nothing
 * is cached here.
 */
package com.bratelor.android;

import com.bratelor.android.crashreport.CrashReportFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInitializer_Factory implements Factory<AppInitializer> {
  private final Provider<CrashReportFacade> crashReportFacadeProvider;

  public AppInitializer_Factory(Provider<CrashReportFacade> crashReportFacadeProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is accepted
    // and fails later in get.
    assert crashReportFacadeProvider != null;
    this.crashReportFacadeProvider = crashReportFacadeProvider;
  }

  @Override
  public AppInitializer get() {  
    return new AppInitializer(
        crashReportFacadeProvider.get());  }

  public static Factory<AppInitializer> create(Provider<CrashReportFacade> crashReportFacadeProvider) {  
    return new AppInitializer_Factory(crashReportFacadeProvider);
  }
}
