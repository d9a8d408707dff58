// Stand-in for Google Maps of Play services (com.google.android.gms.maps, not served here): a move of the camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    private final LatLngTarget target;

    interface LatLngTarget {
        CameraPosition from(CameraPosition current);
    }

    CameraUpdate(LatLngTarget target) {
        this.target = target;
    }

    CameraPosition apply(CameraPosition current) {
        return target.from(current);
    }
}
