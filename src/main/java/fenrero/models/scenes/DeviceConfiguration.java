/*
 * Describes the state a scene sets for one device: its id, device type id, name, optional label
 * and icon URL, and its list of components with their capabilities. Gson maps each field to a JSON
 * key. DeviceConfiguration.Builder collects the fields, and build() requires id, deviceTypeId,
 * name and components. newBuilder copies an instance back into a builder so a changed copy can be
 * made. The optional fields are returned as Guava Optional values, and equals and hashCode cover
 * all six fields in one fixed order.
 */
package fenrero.models.scenes;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeviceConfiguration implements Serializable {
    private static final long serialVersionUID = 624194851296832778L;

    @SerializedName("components")
    @Nonnull
    private List<DeviceComponent> components;
    @SerializedName("deviceId")
    @Nonnull
    private String id;
    @SerializedName("deviceTypeId")
    @Nonnull
    private String deviceTypeId;
    @SerializedName("deviceName")
    @Nonnull
    private String name;
    @SerializedName("deviceLabel")
    @Nullable
    private String label;
    @SerializedName("deviceIcon")
    @Nullable
    private String iconUrl;

    /**
     * Takes the builder's values as they are, including the components list object, which is not
     * copied.
     */
    protected DeviceConfiguration(@Nonnull final Builder builder) {
        this.id = builder.id;
        this.deviceTypeId = builder.deviceTypeId;
        this.name = builder.name;
        this.components = builder.components;
        this.label = builder.label;
        this.iconUrl = builder.iconUrl;
    }

    @Nonnull
    public List<DeviceComponent> getComponents() {
        // Returns a new read-only view on each call; the list beneath it is the one given to the
        // builder.
        return Collections.unmodifiableList(components);
    }

    @Nonnull
    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    /**
     * Absent when no icon was set, instead of null.
     */
    @Nonnull
    public Optional<String> getIconUrl() {
        return Optional.fromNullable(iconUrl);
    }

    @Nonnull
    public String getId() {
        return id;
    }

    @Nonnull
    public Optional<String> getLabel() {
        return Optional.fromNullable(label);
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nonnull
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        // Starts false, so a null argument or a different class falls through unchanged. A match
        // requires every field to be equal, compared in the order id, deviceTypeId, name,
        // components, label, iconUrl.
        boolean result = false;

        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            final DeviceConfiguration that = (DeviceConfiguration) o;

            if (id != null ? !id.equals(that.id) : that.id != null) {
                result = false;
            } else if (deviceTypeId != null ? !deviceTypeId.equals(that.deviceTypeId)
                    : that.deviceTypeId != null) {
                result = false;
            } else if (name != null ? !name.equals(that.name) : that.name != null) {
                result = false;
            } else if (components != null ? !components.equals(that.components)
                    : that.components != null) {
                result = false;
            } else if (label != null ? !label.equals(that.label) : that.label != null) {
                result = false;
            } else {
                result = iconUrl != null ? iconUrl.equals(that.iconUrl) : that.iconUrl == null;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Combines the six fields in the same order as equals, with multiplier 31 and null
        // counting as 0. For example, an object whose only non-null field is iconUrl hashes to
        // iconUrl.hashCode(), since every earlier term is 0.
        final int result = id != null ? id.hashCode() : 0;
        int hashCode = result * 31 + (deviceTypeId != null ? deviceTypeId.hashCode() : 0);

        hashCode = hashCode * 31 + (name != null ? name.hashCode() : 0);
        hashCode = hashCode * 31 + (components != null ? components.hashCode() : 0);
        hashCode = hashCode * 31 + (label != null ? label.hashCode() : 0);

        return hashCode * 31 + (iconUrl != null ? iconUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceConfiguration{" +
                "id='" + id + '\'' +
                ", deviceTypeId='" + deviceTypeId + '\'' +
                ", name='" + name + '\'' +
                ", components=" + components +
                ", label='" + label + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static class Builder {

        @Nullable
        private List<DeviceComponent> components;
        @Nullable
        private String deviceTypeId;
        @Nullable
        private String id;
        @Nullable
        private String iconUrl;
        @Nullable
        private String label;
        @Nullable
        private String name;

        public Builder() {
        }

        protected Builder(@Nonnull final DeviceConfiguration deviceConfiguration) {
            this.id = deviceConfiguration.id;
            this.deviceTypeId = deviceConfiguration.deviceTypeId;
            this.name = deviceConfiguration.name;
            // Shares the original's components list with the new builder.
            this.components = deviceConfiguration.components;
            this.label = deviceConfiguration.label;
            this.iconUrl = deviceConfiguration.iconUrl;
        }

        @Nonnull
        public DeviceConfiguration build() {
            // Checks run in this order, and the first unset field throws NullPointerException with
            // message "required". label and iconUrl may be left null.
            Preconditions.checkNotNull(id, "required");
            Preconditions.checkNotNull(deviceTypeId, "required");
            Preconditions.checkNotNull(name, "required");
            Preconditions.checkNotNull(components, "required");

            return new DeviceConfiguration(this);
        }

        @Nonnull
        public Builder setComponents(@Nonnull final List<DeviceComponent> components) {
            // Stores the caller's list as is, so later edits to that list reach any configuration
            // built from it.
            this.components = components;
            return this;
        }

        @Nonnull
        public Builder setDeviceTypeId(@Nonnull final String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
            return this;
        }

        @Nonnull
        public Builder setIconUrl(@Nullable final String iconUrl) {
            // Null clears a previously set icon, which getIconUrl then reports as absent.
            this.iconUrl = iconUrl;
            return this;
        }

        @Nonnull
        public Builder setId(@Nonnull final String id) {
            this.id = id;
            return this;
        }

        @Nonnull
        public Builder setLabel(@Nullable final String label) {
            this.label = label;
            return this;
        }

        @Nonnull
        public Builder setName(@Nonnull final String name) {
            this.name = name;
            return this;
        }
    }
}
