/*
 * Configuration for the HUB_CLAIM type that carries one location id, which HubClaimFlowConductor
 * reads to build the hub claim module's arguments.
 */
package com.bratelor.android.gse_v2.module.configuration;

public class HubClaimGseConfiguration implements GseConfiguration {
  private static final long serialVersionUID = -4329520888493493237L;

  private String locationId;

  public HubClaimGseConfiguration(String locationId) {
    this.locationId = locationId;
  }

  @Override
  public GseType getGseType() {
    return GseType.HUB_CLAIM;
  }

  public String getLocationId() {
    return locationId;
  }
}
