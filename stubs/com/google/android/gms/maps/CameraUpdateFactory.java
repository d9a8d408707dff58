// Stand-in for Google Maps of Play services (com.google.android.gms.maps, not served here): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centers on latLng at the current zoom. */
    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.LatLngTarget() {
            @Override
            public CameraPosition from(CameraPosition current) {
                return new CameraPosition(latLng, current.zoom);
            }
        });
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(new CameraUpdate.LatLngTarget() {
            @Override
            public CameraPosition from(CameraPosition current) {
                return position;
            }
        });
    }

    /** Centers on the bounds; no map is drawn here, so the zoom that would fit them stays as it is. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, int padding) {
        return new CameraUpdate(new CameraUpdate.LatLngTarget() {
            @Override
            public CameraPosition from(CameraPosition current) {
                return new CameraPosition(bounds.getCenter(), current.zoom);
            }
        });
    }
}
