/*
 * Result data for the HUB_ACTIVATION module, holding a hub that may be missing.
 */
package com.bratelor.android.gse_v2.module.data;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.module.Module.ModuleType;

import fenrero.models.hub.Hub;

public class HubActivationModuleData implements ModuleData {
  private static final long serialVersionUID = -681829403347350080L;

  private Hub hub;

  public HubActivationModuleData(final Hub hub) {
    this.hub = hub;
  }

  @Override public ModuleType getModuleType() {
    return ModuleType.HUB_ACTIVATION;
  }

  /**
   * Guava fromNullable turns a null hub given to the constructor into absent, so callers never
   * receive null here.
   */
  public Optional<Hub> getHub() {
    return Optional.fromNullable(hub);
  }
}
