/*
 * Result of the HUB_CLAIM module, pairing a hub with a location; ModuleFlowConductor later looks
 * it up to build the LOCATION and HUB_ACTIVATION arguments.
 */
package com.bratelor.android.gse_v2.module.data;

import com.bratelor.android.gse_v2.module.Module.ModuleType;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class HubClaimModuleData implements ModuleData {
  private static final long serialVersionUID = -1510460104107558645L;

  private final Hub hub;
  /**
   * Both fields are final but unchecked, so either can hold null if the constructor received it.
   */
  private final Location location;

  public HubClaimModuleData(Hub hub, Location location) {
    this.hub = hub;
    this.location = location;
  }

  @Override public ModuleType getModuleType() {
    return ModuleType.HUB_CLAIM;
  }

  public Hub getHub() {
    return hub;
  }

  public Location getLocation() {
    return location;
  }
}
