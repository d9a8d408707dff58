/*
 * Carries the fields of a location update as read-only values. The chained Builder sets the
 * fields, and build() copies them into the request without any checks.
 */
package fenrero;

import fenrero.models.location.Location;
import fenrero.models.location.SetupParameter;

public final class UpdateLocationRequest {
    private final SetupParameter additionalSetupRequired;
    private final String backgroundImage;
    /**
     * Boxed types let latitude, longitude and regionRadius stay null when not set, so an unset
     * value is not the same as zero.
     */
    private final Float latitude;
    private final Float longitude;
    private final String name;
    private final Integer regionRadius;
    private final Location.TemperatureScale temperatureScale;

    private UpdateLocationRequest(Builder builder) {
        this.additionalSetupRequired = builder.additionalSetupRequired;
        this.backgroundImage = builder.backgroundImage;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.name = builder.name;
        this.regionRadius = builder.regionRadius;
        this.temperatureScale = builder.temperatureScale;
    }

    public SetupParameter getAdditionalSetupRequired() {
        return additionalSetupRequired;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public Integer getRegionRadius() {
        return regionRadius;
    }

    public Location.TemperatureScale getTemperatureScale() {
        return temperatureScale;
    }

    public static final class Builder {
        /**
         * Starts at NONE rather than null, so the getter returns a value even when the setter is
         * never called.
         */
        private SetupParameter additionalSetupRequired = SetupParameter.NONE;
        private String backgroundImage;
        private Float latitude;
        private Float longitude;
        private String name;
        private Integer regionRadius;
        private Location.TemperatureScale temperatureScale;

        public UpdateLocationRequest.Builder setAdditionalSetupRequired(SetupParameter additionalSetupRequired) {
            // Null maps back to NONE, so the request never holds a null setup parameter.
            this.additionalSetupRequired = additionalSetupRequired != null ? additionalSetupRequired : SetupParameter.NONE;
            return this;
        }

        public UpdateLocationRequest.Builder setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        public UpdateLocationRequest.Builder setLatitude(Float latitude) {
            this.latitude = latitude;
            return this;
        }

        public UpdateLocationRequest.Builder setLongitude(Float longitude) {
            this.longitude = longitude;
            return this;
        }

        public UpdateLocationRequest.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public UpdateLocationRequest.Builder setRegionRadius(Integer regionRadius) {
            this.regionRadius = regionRadius;
            return this;
        }

        public UpdateLocationRequest.Builder setTemperatureScale(Location.TemperatureScale temperatureScale) {
            this.temperatureScale = temperatureScale;
            return this;
        }

        /**
         * Does no validation, so a request with every other field still null is accepted.
         */
        public UpdateLocationRequest build() {
            return new UpdateLocationRequest(this);
        }
    }
}
