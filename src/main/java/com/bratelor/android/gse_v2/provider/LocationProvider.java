/*
 * Single-setter contract that accepts a Location passed in by the caller.
 */
package com.bratelor.android.gse_v2.provider;

import fenrero.models.location.Location;

public interface LocationProvider {
    void setLocation(Location location);
}
