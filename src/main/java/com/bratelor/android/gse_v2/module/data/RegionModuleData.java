/*
 * Result of the REGION module: the chosen country, a hub flag, location ids and an optional
 * current location id, which ModuleFlowConductor reads to build Hub Claim arguments.
 */
package com.bratelor.android.gse_v2.module.data;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.gse_v2.module.Module.ModuleType;

import java.util.List;

import fenrero.models.country.Country;

public class RegionModuleData implements ModuleData {

  private Country selectedRegion;
  private String currentLocationId;
  private boolean hasHub;
  private List<String> locationIds;

  public RegionModuleData(Country selectedRegion, boolean hasHub, List<String> locationIds, String currentLocationId) {
    // Guava checkNotNull throws NullPointerException on a null country; the other fields are
    // stored unchecked.
    this.selectedRegion = Preconditions.checkNotNull(selectedRegion);
    this.locationIds = locationIds;
    this.hasHub = hasHub;
    this.currentLocationId = currentLocationId;
  }

  @Override public ModuleType getModuleType() {
    return ModuleType.REGION;
  }

  public Country getSelectedRegion() {
    return selectedRegion;
  }

  public boolean hasHub() {
    return hasHub;
  }

  /**
   * A null id from the constructor comes back as absent; the HUB_CLAIM builder unwraps it to null
   * again with orNull.
   */
  public Optional<String> getCurrentLocationId() {
    return Optional.fromNullable(currentLocationId);
  }

  public List<String> getLocationIds() {
    return locationIds;
  }
}
