/*
 * Factory that supplies a BleScanningFactory by calling
 * HubV3DiscoveryModule.provideBleScanningFactory each time get is called; create wraps a module in
 * a new instance of it.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment.di.module;

import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubV3DiscoveryModule_ProvideBleScanningFactoryFactory implements Factory<BleScanningFactory> {
  private final HubV3DiscoveryModule module;

  public HubV3DiscoveryModule_ProvideBleScanningFactoryFactory(HubV3DiscoveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BleScanningFactory get() {
    // A null return from the module fails here with a NullPointerException carrying this message,
    // instead of reaching the injected class.
    return Preconditions.checkNotNull(module.provideBleScanningFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BleScanningFactory> create(HubV3DiscoveryModule module) {
    return new HubV3DiscoveryModule_ProvideBleScanningFactoryFactory(module);
  }
}
