/*
 * Immutable request data for creating a room: a name, a location id and an optional list of device
 * ids, built through a Builder that implements the shared Builder interface.
 */
package fenrero;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;

public final class RoomCreation {

    private final String name;
    private final List<String> deviceIds;
    private final String locationId;

    private RoomCreation(Builder builder) {
        this.name = builder.name;
        this.deviceIds = builder.deviceIds;
        this.locationId = builder.locationId;
    }

    public static final class Builder implements fenrero.internal.common.Builder<RoomCreation> {

        private String name;
        private List<String> deviceIds;
        private String locationId;

        public Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Name must not be null.");
            }
            this.name = name;
            return this;
        }

        public Builder setDeviceIds(List<String> deviceIds) {
            // Stores a read-only view of the caller's list, so later changes to that list still
            // show through; never calling this leaves device ids null.
            this.deviceIds = Collections.unmodifiableList(Preconditions.checkNotNull(deviceIds, "Device ids may not be null."));
            return this;
        }

        public Builder setLocationId(String locationId) {
            if (locationId == null) {
                throw new NullPointerException("LocationId must not be null.");
            }
            this.locationId = locationId;
            return this;
        }

        @Override
        public RoomCreation build() {
            if (name == null) {
                throw new IllegalArgumentException("Name must not be null.");
            }
            if (locationId == null) {
                throw new IllegalArgumentException("Location id must not be null.");
            }
            return new RoomCreation(this);
        }
    }
}
