// Stand-in for Google Maps of Play services (com.google.android.gms.maps, not served here): a circle on a map; it holds what is set on it.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> circles;
    private LatLng center;
    private double radius;

    /** A circle made from options, kept in the map's circles until removed. */
    public Circle(CircleOptions options, List<Circle> circles) {
        this.circles = circles;
        this.center = options.center;
        this.radius = options.radius;
        circles.add(this);
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        circles.remove(this);
    }
}
