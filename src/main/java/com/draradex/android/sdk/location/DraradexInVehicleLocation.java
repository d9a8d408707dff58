/*
 * Location subclass whose provider name comes from Position.toProviderName(3) and which holds a
 * list of further points of its own type; toString prints that list, then the base Location text.
 */
package com.draradex.android.sdk.location;

import android.location.Location;

import com.draradex.locationengine.lib.models.data.Position;

import java.util.List;

/**
 * Location object delivered by an in-vehicle location update.
 */
public class DraradexInVehicleLocation extends Location {

    static final String TAG = DraradexInVehicleLocation.class.getSimpleName();

    List<DraradexInVehicleLocation> points;

    private DraradexInVehicleLocation() {
        super(Position.toProviderName(3));
    }

    @Override
    public String toString() {
        return "DraradexInVehicleLocation{" +
                "points=" + points +
                "} " + super.toString();
    }
}
