/*
 * Holds a region in which a device's presence is watched. The region is either a circle given by
 * latitude, longitude and radius, or a beacon given by its UUID, major and minor values. equals
 * and hashCode compare the ids, the type, the coordinates, the radius and the beacon fields, but
 * not the location and device names.
 */
package fenrero.models.device;

import com.google.common.base.Optional;

/**
 * A region a mobile presence device is watched in: a circle around a location, or a beacon.
 */
public final class MonitoredRegion implements java.io.Serializable {
    private String locationId;
    private String locationName;
    private String deviceId;
    private String deviceName;
    private double latitude;
    private double longitude;
    private double regionRadius;
    private RegionType regionType;
    private String beaconUUID;
    private String beaconMajor;
    private String beaconMinor;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRegionRadius() {
        return regionRadius;
    }

    public RegionType getRegionType() {
        return regionType;
    }

    /**
     * The three beacon fields are wrapped in Optional and are absent when null.
     */
    public Optional<String> getBeaconUUID() {
        return Optional.fromNullable(beaconUUID);
    }

    public Optional<String> getBeaconMajor() {
        return Optional.fromNullable(beaconMajor);
    }

    public Optional<String> getBeaconMinor() {
        return Optional.fromNullable(beaconMinor);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final MonitoredRegion that = (MonitoredRegion) o;
        // The names are left out, so two regions that differ only in locationName or deviceName
        // are equal. Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return java.util.Objects.equals(locationId, that.locationId) && java.util.Objects.equals(deviceId, that.deviceId)
                && regionType == that.regionType && Double.compare(latitude, that.latitude) == 0
                && Double.compare(longitude, that.longitude) == 0 && Double.compare(regionRadius, that.regionRadius) == 0
                && java.util.Objects.equals(beaconUUID, that.beaconUUID) && java.util.Objects.equals(beaconMajor, that.beaconMajor)
                && java.util.Objects.equals(beaconMinor, that.beaconMinor);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal regions get equal hashes;
        // boxed doubles hash by their bits, which matches Double.compare.
        return java.util.Objects.hash(locationId, deviceId, regionType, latitude, longitude, regionRadius, beaconUUID, beaconMajor, beaconMinor);
    }

    public enum RegionType {
        GEOGRAPHIC,
        BEACON
    }
}
