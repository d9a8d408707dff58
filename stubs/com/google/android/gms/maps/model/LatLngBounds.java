// Stand-in for Google Maps of Play services (com.google.android.gms.maps, not served here): the box between a south-west and a north-east corner.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        double longitude = southwest.longitude <= northeast.longitude
                ? (southwest.longitude + northeast.longitude) / 2
                : (southwest.longitude + northeast.longitude + 360) / 2;
        return new LatLng((southwest.latitude + northeast.latitude) / 2, longitude);
    }
}
