/*
 * Request body for creating a location, filled through its Builder; the wrapper types let any
 * field stay null when it is not set.
 */
package fenrero;

/**
 * The body that creates a location.
 */
public final class LocationCreation implements java.io.Serializable {
    private String locationId;
    private String accountId;
    private String name;
    private Float latitude;
    private Float longitude;
    private Integer regionRadius;
    private String backgroundImage;

    LocationCreation() {
    }

    public static final class Builder implements fenrero.internal.common.Builder<LocationCreation> {
        /**
         * build returns this same instance rather than a copy, so reusing the Builder after build
         * changes the object already returned.
         */
        private final LocationCreation built = new LocationCreation();

        public Builder setLocationId(String locationId) {
            built.locationId = locationId;
            return this;
        }

        public Builder setAccountId(String accountId) {
            built.accountId = accountId;
            return this;
        }

        public Builder setName(String name) {
            built.name = name;
            return this;
        }

        /**
         * Latitude and longitude are stored as given, with no range check.
         */
        public Builder setLatitude(Float latitude) {
            built.latitude = latitude;
            return this;
        }

        public Builder setLongitude(Float longitude) {
            built.longitude = longitude;
            return this;
        }

        public Builder setRegionRadius(Integer regionRadius) {
            built.regionRadius = regionRadius;
            return this;
        }

        public Builder setBackgroundImage(String backgroundImage) {
            built.backgroundImage = backgroundImage;
            return this;
        }

        @Override
        public LocationCreation build() {
            return built;
        }
    }
}
