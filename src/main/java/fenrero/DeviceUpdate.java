/*
 * Immutable partial-update payload for a device. Every field is optional, so build rejects nothing
 * and unset fields stay null, except extras, which default to an empty map and are otherwise held
 * as an unmodifiable view.
 */
package fenrero;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;

import fenrero.internal.gson.Extras;

public final class DeviceUpdate {
    private final String primaryTileName;
    /**
     * A boxed Boolean, so "not set" (null) stays distinct from an explicit false.
     */
    private final Boolean completedSetup;
    private final String deviceNetworkId;
    private final String label;
    @Extras
    private final Map<String, Object> extras;

    private DeviceUpdate(Builder builder) {
        this.primaryTileName = builder.primaryTileName;
        this.completedSetup = builder.completedSetup;
        this.deviceNetworkId = builder.deviceNetworkId;
        this.label = builder.label;
        this.extras = builder.extras;
    }

    public String getPrimaryTileName() {
        return primaryTileName;
    }

    public Boolean isCompletedSetup() {
        return completedSetup;
    }

    public String getDeviceNetworkId() {
        return deviceNetworkId;
    }

    public String getLabel() {
        return label;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public static final class Builder {
        private String primaryTileName;
        private Boolean completedSetup;
        private String deviceNetworkId;
        private String label;
        private Map<String, Object> extras = Collections.emptyMap();

        public Builder setPrimaryTileName(String primaryTileName) {
            this.primaryTileName = primaryTileName;
            return this;
        }

        public Builder setCompletedSetup(Boolean completedSetup) {
            this.completedSetup = completedSetup;
            return this;
        }

        public Builder setDeviceNetworkId(String deviceNetworkId) {
            this.deviceNetworkId = deviceNetworkId;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * The map is wrapped as a read-only view, not copied, so later changes to the caller's map
         * are visible through getExtras.
         */
        public Builder setExtras(Map<String, ? super Object> extras) {
            Preconditions.checkNotNull(extras, "Extras may not be null");
            this.extras = Collections.unmodifiableMap(extras);
            return this;
        }

        /**
         * No validation: an update with nothing set builds fine, with null fields and empty
         * extras.
         */
        public DeviceUpdate build() {
            return new DeviceUpdate(this);
        }

    }
}
