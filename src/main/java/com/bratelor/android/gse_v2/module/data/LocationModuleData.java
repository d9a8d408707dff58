/*
 * Result data for the LOCATION module, holding the location it produced; the location is stored as
 * given and returned without any null check.
 */
package com.bratelor.android.gse_v2.module.data;

import com.bratelor.android.gse_v2.module.Module.ModuleType;

import fenrero.models.location.Location;

public class LocationModuleData implements ModuleData {
  private static final long serialVersionUID = -4708454487686912508L;

  private Location location;

  public LocationModuleData(final Location location) {
    this.location = location;
  }

  @Override public ModuleType getModuleType() {
    return ModuleType.LOCATION;
  }

  public Location getLocation() {
    return location;
  }
}
