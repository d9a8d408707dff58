/*
 * Dagger Factory that reads the CurrentModuleScreenProvider from a LocationModuleModule on each
 * get and throws NullPointerException with the shown message when the module returns null.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModuleModule_ProvideCurrentModuleScreenProviderFactory implements Factory {
  private final LocationModuleModule module;

  @Override
  public Object get() {
      CurrentModuleScreenProvider provided = provideCurrentModuleScreenProvider();
      return provided;
  }

  public LocationModuleModule_ProvideCurrentModuleScreenProviderFactory(LocationModuleModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module surfaces as
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  public CurrentModuleScreenProvider provideCurrentModuleScreenProvider() {
      return Preconditions.checkNotNull(module.provideCurrentModuleScreenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point returning the typed Factory view.
   */
  public static Factory<CurrentModuleScreenProvider> create(LocationModuleModule module) {
    return new LocationModuleModule_ProvideCurrentModuleScreenProviderFactory(module);
  }
}
