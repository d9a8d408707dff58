// Stand-in for Google Maps of Play services (com.google.android.gms.maps, not served here): a marker on a map; it holds what is set on it.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private LatLng position;
    private String title;
    private boolean draggable;

    /** A marker made from options, kept in the map's markers until removed. */
    public Marker(MarkerOptions options, List<Marker> markers) {
        this.markers = markers;
        this.position = options.position;
        this.title = options.title;
        this.draggable = options.draggable;
        markers.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void remove() {
        markers.remove(this);
    }
}
