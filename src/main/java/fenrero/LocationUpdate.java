/*
 * Request body for changing a location, filled through its Builder; unset fields stay null. It
 * carries temperature scale and mode but no location or account id.
 */
package fenrero;

/**
 * The body that changes a location.
 */
public final class LocationUpdate implements java.io.Serializable {
    private String name;
    private Float latitude;
    private Float longitude;
    private Integer regionRadius;
    private String temperatureScale;
    private String mode;
    private String backgroundImage;

    LocationUpdate() {
    }

    public static final class Builder implements fenrero.internal.common.Builder<LocationUpdate> {
        /**
         * build hands back this one instance, so setters called after build change the returned
         * object too.
         */
        private final LocationUpdate built = new LocationUpdate();

        public Builder setName(String name) {
            built.name = name;
            return this;
        }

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

        public Builder setTemperatureScale(String temperatureScale) {
            built.temperatureScale = temperatureScale;
            return this;
        }

        /**
         * The mode is a free string, passed along without any check.
         */
        public Builder setMode(String mode) {
            built.mode = mode;
            return this;
        }

        public Builder setBackgroundImage(String backgroundImage) {
            built.backgroundImage = backgroundImage;
            return this;
        }

        @Override
        public LocationUpdate build() {
            return built;
        }
    }
}
