/*
 * Configuration for the SECOND_LOCATION type, holding the current location id and its own copy of
 * a list of location ids.
 */
package com.bratelor.android.gse_v2.module.configuration;

import java.util.ArrayList;
import java.util.List;

public class SecondLocationGseConfiguration implements GseConfiguration {
  private static final long serialVersionUID = 6726690227767332329L;

  private ArrayList<String> locationIds = new ArrayList<>();
  private String currentLocationId;
  public SecondLocationGseConfiguration(String currentLocationId, List<String> locationIds){
    this.currentLocationId = currentLocationId;
    // Copies the caller's ids into this object's own ArrayList, so later changes to the passed
    // list do not show here; a null list throws NullPointerException.
    this.locationIds.addAll(locationIds);
  }
  @Override public GseType getGseType() {
    return GseType.SECOND_LOCATION;
  }

  public String getCurrentLocationId() {
    return currentLocationId;
  }

  public List<String> getLocationIds() {
    return locationIds;
  }
}
