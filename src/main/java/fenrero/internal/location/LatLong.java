package fenrero.internal.location;

/**
 * A point on the earth: its latitude and longitude in degrees.
 */
public final class LatLong {
    public final double latitude;
    public final double longitude;

    public LatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
