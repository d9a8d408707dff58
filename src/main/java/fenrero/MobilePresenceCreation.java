/*
 * Immutable request data for creating a mobile presence, assembled through its Builder, which
 * rejects null arguments at each setter and refuses to build until location id, label and device
 * network id are all set.
 */
package fenrero;

import com.google.common.base.Preconditions;

public final class MobilePresenceCreation {

    private String locationId;
    private String label;
    private String deviceNetworkId;
    /**
     * Defaults to false when the builder's setter is never called.
     */
    private boolean addToSolution;

    public static final class Builder {

        private String locationId;
        private String label;
        private String deviceNetworkId;
        private boolean addToSolution;

        /**
         * Setters throw NullPointerException on null at once, so the checks in build only catch
         * values that were never set.
         */
        public Builder setLocationId(String locationId) {
            Preconditions.checkNotNull(locationId, "LocationId must not be null.");
            this.locationId = locationId;
            return this;
        }

        public Builder setLabel(String label) {
            Preconditions.checkNotNull(label, "Label must not be null.");
            this.label = label;
            return this;
        }

        public Builder setDeviceNetworkId(String deviceNetworkId) {
            Preconditions.checkNotNull(deviceNetworkId, "DeviceNetworkId must not be null.");
            this.deviceNetworkId = deviceNetworkId;
            return this;
        }

        public Builder setAddToSolution(boolean addToSolution) {
            this.addToSolution = addToSolution;
            return this;
        }

        /**
         * Checks run in field order, so with several values missing the exception names location
         * id first; addToSolution is not checked.
         */
        public MobilePresenceCreation build() {
            if (this.locationId == null) {
                throw new IllegalStateException("LocationId must not be null.");
            }
            if (this.label == null) {
                throw new IllegalStateException("Label must not be null.");
            }
            if (this.deviceNetworkId == null) {
                throw new IllegalStateException("DeviceNetworkId must not be null.");
            }
            return new MobilePresenceCreation(this);
        }
    }

    /**
     * Copies the builder's values, so later changes to the builder do not affect an instance
     * already built.
     */
    private MobilePresenceCreation(Builder builder) {
        this.locationId = builder.locationId;
        this.label = builder.label;
        this.deviceNetworkId = builder.deviceNetworkId;
        this.addToSolution = builder.addToSolution;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLabel() {
        return label;
    }

    public String getDeviceNetworkId() {
        return deviceNetworkId;
    }

    public boolean isAddToSolution() {
        return addToSolution;
    }

}
