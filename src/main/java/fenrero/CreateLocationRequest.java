/*
 * Immutable request for creating a location, filled in through its nested Builder. Build succeeds
 * only once a name is set, and the private constructor copies each builder field unchanged, so
 * optional fields left unset stay null.
 */
package fenrero;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Class used to transmit request to create a location.
 */
public final class CreateLocationRequest {
    private final String backgroundImage;
    private final String countryCode;
    private final Float latitude;
    private final Float longitude;
    private final String name;
    private final Integer regionRadius;


    private CreateLocationRequest(Builder builder) {
        this.backgroundImage = builder.backgroundImage;
        this.countryCode = builder.countryCode;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.name = builder.name;
        this.regionRadius = builder.regionRadius;
    }

    /**
     * Builder class for {@link CreateLocationRequest}
     */
    public static final class Builder {
        private String backgroundImage;
        private String countryCode;
        private Float latitude;
        private Float longitude;
        private String name;
        private Integer regionRadius;


        public Builder() {
        }

        /**
         * Stored without a null check, unlike country code and name.
         */
        public Builder setBackgroundImage(@Nonnull String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        public Builder setCountryCode(@Nonnull String countryCode) {
            // checkNotNull throws a NullPointerException with this message at once and otherwise
            // returns its argument, so check and assignment happen together.
            this.countryCode = Preconditions.checkNotNull(countryCode, "CountryCode must not be null.");
            return this;
        }

        /**
         * Latitude and longitude accept null, which clears a previously set value.
         */
        public Builder setLatitude(Float latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(Float longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setName(@Nonnull String name) {
            this.name = Preconditions.checkNotNull(name, "Name must not be null.");
            return this;
        }

        public Builder setRegionRadius(Integer regionRadius) {
            this.regionRadius = regionRadius;
            return this;
        }

        /**
         * Name is checked again here because setName may never have been called; that case throws
         * IllegalArgumentException rather than the NullPointerException from the setter. Each call
         * reads the builder's current state and returns a new instance.
         */
        public CreateLocationRequest build() {
            if (this.name == null) {
                throw new IllegalArgumentException("Name must not be null.");
            }
            return new CreateLocationRequest(this);
        }
    }
}
