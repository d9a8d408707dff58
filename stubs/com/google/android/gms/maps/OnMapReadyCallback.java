// Stand-in for Google Maps of Play services (com.google.android.gms.maps, not served here): hears that a map fragment's map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
