/*
 * Wraps ProdBrateLorModule.dnsConfig in a Factory whose get() calls the module each time and
 * returns the DnsConfigs.getProduction() result.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.DnsConfig;

public final class ProdBrateLorModule_ProvideDnsConfigFactory
    implements Factory<DnsConfig> {
  private final ProdBrateLorModule module;

  public ProdBrateLorModule_ProvideDnsConfigFactory(ProdBrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null from DnsConfigs.getProduction would be rejected here with the quoted message.
   */
  @Override
  public DnsConfig get() {    return Preconditions.checkNotNull(
        module.dnsConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DnsConfig> create(ProdBrateLorModule module) {
    return new ProdBrateLorModule_ProvideDnsConfigFactory(module);
  }
}
