/*
 * Wraps DataModule.provideDeviceEmailManager as a Factory by holding the module and an Application
 * provider. Each get() fetches the Application, calls the module and rejects a null result.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.bratelor.android.util.DeviceEmailManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeviceEmailManagerFactory implements Factory<DeviceEmailManager> {
  private final DataModule module;
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideDeviceEmailManagerFactory(DataModule module, Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // silently.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceEmailManager get() {
    // Nothing is cached here, so every call builds a new manager. A null from the module throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideDeviceEmailManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceEmailManager> create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideDeviceEmailManagerFactory(module, applicationProvider);
  }
}
