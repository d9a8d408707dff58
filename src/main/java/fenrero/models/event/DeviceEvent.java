/*
 * Immutable model of one device attribute event, with JSON keys set by SerializedName for Gson, or
 * built through the nested Builder, which rejects a missing ID, location, device, component,
 * capability, value type, value or time. The value is a Gson JsonElement tree, so Java
 * serialization writes the listed default fields first and then the value as JSON text, and reads
 * them back in that same order. Equality and hash code cover every field, including a structural
 * comparison of the value tree.
 */
package fenrero.models.event;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Optional;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Device event
 */
public final class DeviceEvent implements Serializable {

    /**
     * Java serialization checks this against the stream, so changing it stops reading of streams
     * written with the current value.
     */
    private static final long serialVersionUID = 523360419919877304L;

    /**
     * The fields that Java serialization writes by default: every field but value, which is not
     * Serializable and is written as its JSON text by writeObject.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("id", String.class),
            new ObjectStreamField("locationId", String.class),
            new ObjectStreamField("deviceId", String.class),
            new ObjectStreamField("componentId", String.class),
            new ObjectStreamField("capability", String.class),
            new ObjectStreamField("attribute", String.class),
            new ObjectStreamField("valueType", String.class),
            new ObjectStreamField("hubId", String.class),
            new ObjectStreamField("stateChange", boolean.class),
            new ObjectStreamField("time", DateTime.class)
    };

    /**
     * The JSON key eventId differs from the field name id, so incoming JSON must use eventId.
     */
    @SerializedName("eventId")
    private final String id;

    @SerializedName("locationId")
    private final String locationId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("componentId")
    private final String componentId;

    @SerializedName("capability")
    private final String capability;

    @SerializedName("attribute")
    private final String attribute;

    @SerializedName("valueType")
    private final String valueType;

    /**
     * Not final, because readObject assigns it after default deserialization has restored the
     * other fields.
     */
    @SerializedName("value")
    private JsonElement value;

    /**
     * May be null; getHubId reports that as an absent Optional.
     */
    @SerializedName("hubId")
    private final String hubId;

    @SerializedName("stateChange")
    private final boolean stateChange;

    @SerializedName("time")
    private final DateTime time;

    /**
     * Copies the builder's fields without checks of its own; all validation happens in
     * Builder.build before this runs.
     */
    private DeviceEvent(@Nonnull Builder builder) {
        this.id = builder.id;
        this.locationId = builder.locationId;
        this.deviceId = builder.deviceId;
        this.componentId = builder.componentId;
        this.capability = builder.capability;
        this.attribute = builder.attribute;
        this.valueType = builder.valueType;
        this.value = builder.value;
        this.hubId = builder.hubId;
        this.stateChange = builder.stateChange;
        this.time = builder.time;
    }

    public String getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getCapability() {
        return capability;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getValueType() {
        return valueType;
    }

    public JsonElement getValue() {
        return value;
    }

    /**
     * A primitive gives its bare text and anything else gives JSON text, for example the primitive
     * "on" yields on, the object {"a":1} yields {"a":1}, and a JsonNull yields null as text; a
     * null field throws NullPointerException here.
     */
    public String getValueAsString() {
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public Optional<String> getHubId() {
        return Optional.fromNullable(hubId);
    }

    public boolean isStateChange() {
        return stateChange;
    }

    public DateTime getTime() {
        return time;
    }

    /**
     * Compares stateChange and each reference field null-safely, checking time only when all
     * others match; value uses JsonElement.equals, so two separately parsed but identical trees
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            DeviceEvent event = (DeviceEvent) o;
            if (stateChange != event.stateChange || ((id != null) ? !id.equals(event.id) : (event.id != null))
                    || ((locationId != null) ? !locationId.equals(event.locationId) : (event.locationId != null))
                    || ((deviceId != null) ? !deviceId.equals(event.deviceId) : (event.deviceId != null))
                    || ((componentId != null) ? !componentId.equals(event.componentId) : (event.componentId != null))
                    || ((capability != null) ? !capability.equals(event.capability) : (event.capability != null))
                    || ((attribute != null) ? !attribute.equals(event.attribute) : (event.attribute != null))
                    || ((valueType != null) ? !valueType.equals(event.valueType) : (event.valueType != null))
                    || ((value != null) ? !value.equals(event.value) : (event.value != null))
                    || ((hubId != null) ? !hubId.equals(event.hubId) : (event.hubId != null))) {
                result = false;
            } else {
                result = (time != null) ? time.equals(event.time) : event.time == null;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the usual 31 multiplier, null counting
        // as 0 and stateChange as 1 or 0, so equal events hash alike.
        int result = (id != null) ? id.hashCode() : 0;
        result = 31 * result + ((locationId != null) ? locationId.hashCode() : 0);
        result = 31 * result + ((deviceId != null) ? deviceId.hashCode() : 0);
        result = 31 * result + ((componentId != null) ? componentId.hashCode() : 0);
        result = 31 * result + ((capability != null) ? capability.hashCode() : 0);
        result = 31 * result + ((attribute != null) ? attribute.hashCode() : 0);
        result = 31 * result + ((valueType != null) ? valueType.hashCode() : 0);
        result = 31 * result + ((value != null) ? value.hashCode() : 0);
        result = 31 * result + ((hubId != null) ? hubId.hashCode() : 0);
        result = 31 * result + (stateChange ? 1 : 0);
        result = 31 * result + ((time != null) ? time.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceEvent{" +
                "id='" + id + '\'' +
                ", locationId='" + locationId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", componentId='" + componentId + '\'' +
                ", capability='" + capability + '\'' +
                ", attribute='" + attribute + '\'' +
                ", valueType='" + valueType + '\'' +
                ", value=" + value +
                ", hubId='" + hubId + '\'' +
                ", stateChange=" + stateChange +
                ", time=" + time +
                '}';
    }

    /**
     * Called by Java serialization; the extra string must follow defaultWriteObject, because
     * readObject reads the default fields before that string.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // value is written as its JSON text.
        out.defaultWriteObject();
        // A null value is written as a null object, which readObject turns back into a null field.
        out.writeObject(value != null ? value.toString() : null);
    }

    /**
     * Restores the default fields, then parses the JSON text back into a JsonElement tree, leaving
     * value null when the stream held null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        value = (json != null) ? new JsonParser().parse(json) : null;
    }

    /**
     * Mutable and unchecked until build; attribute and hubId may stay null, and stateChange stays
     * false unless set.
     */
    public static class Builder implements fenrero.internal.common.Builder<DeviceEvent> {

        private String id;

        private String locationId;

        private String deviceId;

        private String componentId;

        private String capability;

        private String attribute;

        private String valueType;

        private JsonElement value;

        private String hubId;

        private boolean stateChange;

        private DateTime time;

        /**
         * Each checkNotNull throws NullPointerException with its message for the first missing
         * field in this order; attribute, hubId and stateChange are not checked.
         */
        @Override
        public DeviceEvent build() {
            checkNotNull(id, "Event ID must not be null.");
            checkNotNull(locationId, "Location ID must not be null.");
            checkNotNull(deviceId, "Device ID must not be null.");
            checkNotNull(componentId, "Component ID must not be null.");
            checkNotNull(capability, "Capability must not be null.");
            checkNotNull(valueType, "Value Type must not be null.");
            checkNotNull(value, "Value must not be null.");
            checkNotNull(time, "Time must not be null.");
            return new DeviceEvent(this);
        }

        public Builder setId(@Nonnull String id) {
            this.id = id;
            return this;
        }

        public Builder setLocationId(@Nonnull String locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setDeviceId(@Nonnull String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setComponentId(@Nonnull String componentId) {
            this.componentId = componentId;
            return this;
        }

        public Builder setCapability(@Nonnull String capability) {
            this.capability = capability;
            return this;
        }

        public Builder setAttribute(@Nonnull String attribute) {
            this.attribute = attribute;
            return this;
        }

        public Builder setValueType(@Nonnull String valueType) {
            this.valueType = valueType;
            return this;
        }

        public Builder setValue(@Nonnull JsonElement value) {
            this.value = value;
            return this;
        }

        /**
         * Accepts null, which the built event reports as an absent hub ID.
         */
        public Builder setHubId(@Nullable String hubId) {
            this.hubId = hubId;
            return this;
        }

        public Builder setStateChange(boolean stateChange) {
            this.stateChange = stateChange;
            return this;
        }

        public Builder setTime(@Nonnull DateTime time) {
            this.time = time;
            return this;
        }

    }

}
