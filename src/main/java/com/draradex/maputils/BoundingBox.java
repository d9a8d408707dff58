package com.draradex.maputils;

/**
 * A latitude/longitude box in degrees. A new box is empty; extend grows it.
 */
public final class BoundingBox {
    public Double minLatitude = Double.MAX_VALUE;
    public Double maxLatitude = -Double.MAX_VALUE;
    public Double minLongitude = Double.MAX_VALUE;
    public Double maxLongitude = -Double.MAX_VALUE;

    public void extend(BoundingBox other) {
        minLatitude = Math.min(minLatitude, other.minLatitude);
        maxLatitude = Math.max(maxLatitude, other.maxLatitude);
        minLongitude = Math.min(minLongitude, other.minLongitude);
        maxLongitude = Math.max(maxLongitude, other.maxLongitude);
    }

    /** The centre of the box's tile range at the level. */
    public GeoPoint getCenter(int level) {
        int[] range = GeoMath.tileRange(this, level);
        BoundingBox first = GeoMath.tileBounds(range[0], range[1], level);
        BoundingBox last = GeoMath.tileBounds(range[2], range[3], level);
        return new GeoPoint((first.maxLatitude + last.minLatitude) / 2.0, (first.minLongitude + last.maxLongitude) / 2.0);
    }

    /** The four sides, as a cache key of the box. */
    @Override
    public String toString() {
        return minLatitude + "," + minLongitude + "," + maxLatitude + "," + maxLongitude;
    }
}
