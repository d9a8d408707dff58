/*
 * Request body for creating a group of devices, filled through its Builder; the package-private
 * constructor leaves the Builder as the way to get one from outside the package.
 */
package fenrero;

import java.util.List;

/**
 * The body that creates a group of devices.
 */
public final class GroupCreation implements java.io.Serializable {
    private String name;
    private String locationId;
    private List<String> deviceIds;

    GroupCreation() {
    }

    public static final class Builder implements fenrero.internal.common.Builder<GroupCreation> {
        /**
         * Every setter writes into this one instance and build returns it, so setting a value
         * after build changes the object already returned.
         */
        private final GroupCreation built = new GroupCreation();

        public Builder setName(String name) {
            built.name = name;
            return this;
        }

        public Builder setLocationId(String locationId) {
            built.locationId = locationId;
            return this;
        }

        public Builder setDeviceIds(List<String> deviceIds) {
            built.deviceIds = deviceIds;
            return this;
        }

        @Override
        public GroupCreation build() {
            return built;
        }
    }
}
