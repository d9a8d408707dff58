/*
 * Holds one event record that cannot change once built. The nested Builder collects it field by
 * field, and its build() checks the required strings and fills in missing timing before the
 * private constructor copies it. Optional fields come back as Guava Optional, and the two enum
 * getters turn an unset value into UNKNOWN. The data string holds JSON text, which getDataMap
 * parses on demand into an unmodifiable map cached in a transient field, so it is rebuilt after
 * deserialization. Events sort by unixTime, while equality and hashing cover every stored field
 * except that cached map.
 */
package fenrero.models.event;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import fenrero.internal.clientconn.ClientConn;
import fenrero.internal.gson.TypeTokens;

/**
 * Serialization writes every final field below but skips dataMap, and the Comparable order looks
 * at unixTime alone.
 */
public final class Event implements Serializable, Comparable<Event> {
    /**
     * A fixed version id, so stored instances can still be read while the field layout stays
     * compatible; changing the fields without revisiting it can make earlier serialized events
     * unreadable.
     */
    private static final long serialVersionUID = 8892604222511065745L;

    /**
     * One Gson instance is shared by every event; getDataMap uses it only to read the data string.
     */
    private static final Gson GSON = new Gson();
    /**
     * Used only by getDataMap, to report data text that fails to parse.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ClientConn.class);

    /**
     * id, description, linkText and value are never null in a built event, because the
     * constructor, setters and build() all reject null for them; that is why their getters return
     * plain strings rather than Optional.
     */
    private final String id;
    private final String hubId;
    private final boolean isVirtualHub;
    private final String description;
    private final String rawDescription;
    private final boolean displayed;
    private final boolean isStateChange;
    private final String linkText;
    /**
     * date and unixTime are stored separately; build() fills one from the other only when it is
     * unset, so the two can disagree when both were supplied.
     */
    private final DateTime date;
    private final long unixTime;
    private final String value;
    private final boolean viewed;
    private final String name;
    private final String locationId;
    private final EventSource eventSource;
    private final String deviceId;
    private final String deviceTypeId;
    private final EventType eventType;
    private final boolean internal;
    private final String userIcon;
    private final String userId;
    private final String unit;
    private final String smartAppId;
    private final String smartAppVersionId;
    private final String installedSmartAppId;
    private final String installedSmartAppParentId;
    /**
     * Raw JSON text, kept as given; getDataMap parses it only when asked.
     */
    private final String data;
    private final String commandId;

    /**
     * Cache for getDataMap. Because it is transient, it is null after deserialization and the next
     * getDataMap call parses data again, which is why the warning about an unrestored transient
     * field is suppressed.
     */
    @SuppressFBWarnings("SE_TRANSIENT_FIELD_NOT_RESTORED")
    private transient Map<String, Object> dataMap;

    /**
     * Only build() calls this, after it has set date and unixTime. Every field is copied here, and
     * String and Joda DateTime are immutable, so later changes to the same Builder never reach an
     * event already built.
     */
    private Event(Builder builder) {
        id = builder.id;
        hubId = builder.hubId;
        isVirtualHub = builder.isVirtualHub;
        description = builder.description;
        rawDescription = builder.rawDescription;
        displayed = builder.displayed;
        isStateChange = builder.isStateChange;
        linkText = builder.linkText;
        date = builder.date;
        unixTime = builder.unixTime;
        value = builder.value;
        viewed = builder.viewed;
        name = builder.name;
        locationId = builder.locationId;
        eventSource = builder.eventSource;
        deviceId = builder.deviceId;
        deviceTypeId = builder.deviceTypeId;
        eventType = builder.eventType;
        internal = builder.internal;
        userIcon = builder.userIcon;
        userId = builder.userId;
        unit = builder.unit;
        smartAppId = builder.smartAppId;
        smartAppVersionId = builder.smartAppVersionId;
        installedSmartAppId = builder.installedSmartAppId;
        installedSmartAppParentId = builder.installedSmartAppParentId;
        data = builder.data;
        commandId = builder.commandId;
    }

    /**
     * Returns the server-generated event id
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the id of the hub that originated the event
     */
    public Optional<String> getHubId() {
        // Optional.fromNullable turns a null hubId, which setHubId accepts, into an absent value.
        return Optional.fromNullable(hubId);
    }

    /**
     * Returns an indication of whether the event was sent by a virtual hub
     */
    public boolean isVirtualHub() {
        return isVirtualHub;
    }

    /**
     * Returns the event description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the raw event description which may contain additional information
     */
    public Optional<String> getRawDescription() {
        return Optional.fromNullable(rawDescription);
    }

    public boolean isDisplayed() {
        return displayed;
    }

    /**
     * Returns an indication of whether the event represents a state change for an attribute
     */
    public boolean isStateChange() {
        return isStateChange;
    }

    /**
     * Returns the event link text for display in the user interface
     */
    public String getLinkText() {
        return linkText;
    }

    /**
     * Returns the date and time that the event was created
     */
    public DateTime getDate() {
        return date;
    }

    /**
     * Returns the date and time that the event was created represented in milliseconds since Epoch
     */
    public long getUnixTime() {
        return unixTime;
    }

    /**
     * Returns the event value
     */
    public String getValue() {
        return value;
    }

    /**
     * Returns an indication of whether the event was viewed
     */
    public boolean isViewed() {
        return viewed;
    }

    /**
     * Returns the event attribute name
     */
    public Optional<String> getName() {
        return Optional.fromNullable(name);
    }

    /**
     * Returns the id of the location associated with the event
     */
    public Optional<String> getLocationId() {
        return Optional.fromNullable(locationId);
    }

    /**
     * Returns an enumeration representing the source of the event
     */
    public EventSource getEventSource() {
        // An event built without setEventSource reports UNKNOWN rather than null, so callers can
        // switch on the result without a null check.
        return (eventSource == null) ? EventSource.UNKNOWN : eventSource;
    }

    /**
     * Returns the id of the device associated with the event
     */
    public Optional<String> getDeviceId() {
        return Optional.fromNullable(deviceId);
    }

    /**
     * Returns the id of the device type associated with the event
     */
    public Optional<String> getDeviceTypeId() {
        return Optional.fromNullable(deviceTypeId);
    }

    /**
     * Returns an enumeration representing the type of the event
     */
    public EventType getEventType() {
        // Same defaulting as getEventSource: a null stored type reads as the nested enum's
        // UNKNOWN.
        return (eventType == null) ? EventType.UNKNOWN : eventType;
    }

    public boolean isInternal() {
        return internal;
    }

    /**
     * Returns the icon associated with the user to which the event pertains
     */
    public Optional<String> getUserIcon() {
        return Optional.fromNullable(userIcon);
    }

    /**
     * Returns the id of the user to which the event pertains
     */
    public Optional<String> getUserId() {
        return Optional.fromNullable(userId);
    }

    /**
     * Returns the unit associated with the event
     */
    public Optional<String> getUnit() {
        return Optional.fromNullable(unit);
    }

    /**
     * Returns the id of the installed SmartApp associated with the event
     */
    public Optional<String> getInstalledSmartAppId() {
        return Optional.fromNullable(installedSmartAppId);
    }

    /**
     * Returns the id of the parent installed SmartApp, if this is a child app
     */
    public Optional<String> getInstalledSmartAppParentId() {
        return Optional.fromNullable(installedSmartAppParentId);
    }

    /**
     * Returns supplemental information about the event
     */
    public Optional<String> getData() {
        return Optional.fromNullable(data);
    }

    /**
     * Returns supplemental information about the event parsed as a map, or an empty map if absent or unparsable
     */
    public Map<String, Object> getDataMap() {
        // Later calls return the cached map, so data is parsed at most once per instance in the
        // usual case, and a failed parse is not retried.
        if (dataMap != null) {
            return dataMap;
        }

        // With no data string, an empty immutable map is cached so that later calls return at the
        // first check.
        if (!getData().isPresent()) {
            dataMap = Collections.emptyMap();
            return dataMap;
        }

        try {
            // Parses data as a JSON object with String keys; for example {"mode":"away"} yields a
            // map whose key mode maps to the string away.
            final Map<String, Object> decoded = GSON.fromJson(data, TypeTokens.STRING_OBJECT_MAP.getType());
            // Gson returns null for the JSON literal null, so that case falls through to the empty
            // map below rather than caching null, which would make every call parse again.
            if (decoded != null) {
                // Wrapped unmodifiable because the same cached map is handed to every caller, and
                // one caller must not be able to alter what the others see.
                dataMap = Collections.unmodifiableMap(decoded);
                return dataMap;
            }
        } catch (JsonParseException e) {
            // Malformed JSON, including Gson's syntax errors, which extend JsonParseException, is
            // logged with the offending text and treated as absent. Because the empty result is
            // cached, the error is logged once per instance.
            LOGGER.error("Error parsing dataMap {}", data, e);
        }

        // Reached after a null decode or a parse error; caching the empty map here keeps later
        // calls from parsing again.
        dataMap = Collections.emptyMap();
        return dataMap;
    }

    /**
     * Returns the id of the command associated with the event
     */
    public Optional<String> getCommandId() {
        return Optional.fromNullable(commandId);
    }

    /**
     * Returns the id of the smart app associated with the event.
     */
    public Optional<String> getSmartAppId() {
        return Optional.fromNullable(smartAppId);
    }

    /**
     * Returns the version id of the smart app associated with the event
     */
    public Optional<String> getSmartAppVersionId() {
        return Optional.fromNullable(smartAppVersionId);
    }

    /**
     * Orders by unixTime, ascending: an event at 1000 sorts before one at 2000. Two events with
     * equal unixTime compare as 0 even when equals is false, so a sorted set or map keyed on
     * events keeps only one of them.
     */
    @Override
    public int compareTo(Event that) {
        if (that == null || this.unixTime < that.unixTime) {
            return -1;
        } else if (this.unixTime > that.unixTime) {
            return 1;
        }

        return 0;
    }

    /**
     * Compares every stored field except the dataMap cache. Strings and date use a null-safe
     * equals. Enums are compared on the stored value, so a null source and an explicit UNKNOWN are
     * unequal even though getEventSource reports UNKNOWN for both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly behaves the same as instanceof here, because the class is
        // final.
        if (o == null || getClass() != o.getClass()) return false;

        Event that = (Event) o;

        // The primitive fields are tested first as the cheapest checks. Each nullable field then
        // uses a pattern that counts two nulls as equal and a null against a non-null as unequal.
        return displayed == that.displayed
                && internal == that.internal
                && isStateChange == that.isStateChange
                && isVirtualHub == that.isVirtualHub
                && unixTime == that.unixTime
                && viewed == that.viewed
                && !(commandId != null ? !commandId.equals(that.commandId) : that.commandId != null)
                && !(data != null ? !data.equals(that.data) : that.data != null)
                && !(date != null ? !date.equals(that.date) : that.date != null)
                && !(description != null ? !description.equals(that.description) : that.description != null)
                && !(deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
                && !(deviceTypeId != null ? !deviceTypeId.equals(that.deviceTypeId) : that.deviceTypeId != null)
                && (eventSource == that.eventSource)
                && (eventType == that.eventType)
                && !(hubId != null ? !hubId.equals(that.hubId) : that.hubId != null)
                && !(id != null ? !id.equals(that.id) : that.id != null)
                && !(installedSmartAppId != null
                        ? !installedSmartAppId.equals(that.installedSmartAppId)
                        : that.installedSmartAppId != null)
                && !(installedSmartAppParentId != null
                        ? !installedSmartAppParentId.equals(that.installedSmartAppParentId)
                        : that.installedSmartAppParentId != null)
                && !(linkText != null ? !linkText.equals(that.linkText) : that.linkText != null)
                && !(locationId != null ? !locationId.equals(that.locationId) : that.locationId != null)
                && !(name != null ? !name.equals(that.name) : that.name != null)
                && !(rawDescription != null ? !rawDescription.equals(that.rawDescription) : that.rawDescription != null)
                && !(smartAppId != null ? !smartAppId.equals(that.smartAppId) : that.smartAppId != null)
                && !(smartAppVersionId != null
                        ? !smartAppVersionId.equals(that.smartAppVersionId)
                        : that.smartAppVersionId != null)
                && !(unit != null ? !unit.equals(that.unit) : that.unit != null)
                && !(userIcon != null ? !userIcon.equals(that.userIcon) : that.userIcon != null)
                && !(userId != null ? !userId.equals(that.userId) : that.userId != null)
                && !(value != null ? !value.equals(that.value) : that.value != null);
    }

    /**
     * Mixes the same fields that equals compares, so equal events hash equally. Each step
     * multiplies the running result by 31 and adds the field's hash, with null counting as 0 and
     * booleans as 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (hubId != null ? hubId.hashCode() : 0);
        result = 31 * result + (isVirtualHub ? 1 : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (rawDescription != null ? rawDescription.hashCode() : 0);
        result = 31 * result + (displayed ? 1 : 0);
        result = 31 * result + (isStateChange ? 1 : 0);
        result = 31 * result + (linkText != null ? linkText.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        // Folds the 64-bit unixTime into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does; for example, 1500 has a zero high half and contributes 1500.
        result = 31 * result + (int) (unixTime ^ (unixTime >>> 32));
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (viewed ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        // Enum hash codes are identity-based, so this hash is stable within one JVM run but may
        // differ between runs.
        result = 31 * result + (eventSource != null ? eventSource.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (deviceTypeId != null ? deviceTypeId.hashCode() : 0);
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (internal ? 1 : 0);
        result = 31 * result + (userIcon != null ? userIcon.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (smartAppId != null ? smartAppId.hashCode() : 0);
        result = 31 * result + (smartAppVersionId != null ? smartAppVersionId.hashCode() : 0);
        result = 31 * result + (installedSmartAppId != null ? installedSmartAppId.hashCode() : 0);
        result = 31 * result + (installedSmartAppParentId != null ? installedSmartAppParentId.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (commandId != null ? commandId.hashCode() : 0);
        return result;
    }

    /**
     * Lists every stored field except the dataMap cache. String values are wrapped in single
     * quotes, so a null prints as 'null' and an empty string as ''.
     */
    @Override
    public String toString() {
        return "Event{"
                + "id='" + id + '\''
                + ", hubId='" + hubId + '\''
                + ", isVirtualHub=" + isVirtualHub
                + ", description='" + description + '\''
                + ", rawDescription='" + rawDescription + '\''
                + ", displayed=" + displayed
                + ", isStateChange=" + isStateChange
                + ", linkText='" + linkText + '\''
                + ", date=" + date
                + ", unixTime=" + unixTime
                + ", value='" + value + '\''
                + ", viewed=" + viewed
                + ", name='" + name + '\''
                + ", locationId='" + locationId + '\''
                + ", eventSource=" + eventSource
                + ", deviceId='" + deviceId + '\''
                + ", deviceTypeId='" + deviceTypeId + '\''
                + ", eventType=" + eventType
                + ", internal=" + internal
                + ", userIcon='" + userIcon + '\''
                + ", userId='" + userId + '\''
                + ", unit='" + unit + '\''
                + ", smartAppId='" + smartAppId + '\''
                + ", smartAppVersionId='" + smartAppVersionId + '\''
                + ", installedSmartAppId='" + installedSmartAppId + '\''
                + ", installedSmartAppParentId='" + installedSmartAppParentId + '\''
                + ", data='" + data + '\''
                + ", commandId='" + commandId + '\''
                + '}';
    }

    /**
     * The possible sources of an event; UNKNOWN is also what getEventSource returns when no source
     * was set.
     */
    public enum EventSource {
        HUB,
        DEVICE,
        LOCATION,
        COMMAND,
        APP,
        APP_COMMAND,
        USER,
        CLIENT,
        UNKNOWN
    }

    /**
     * Within Event this nested enum shadows fenrero.models.event.EventType. Code here, including
     * getEventType, means this one, and the two enums have different constants.
     */
    public enum EventType {
        SOLUTION_EVENT,
        SOLUTION_SUMMARY,
        SOLUTION_STATE,
        NOTIFICATION,
        LOCATION_MODE_CHANGE,
        ENTITY_UPDATE,
        IMAGE,
        VIDEO,
        ALERT,
        NETWORK,
        UNKNOWN
    }

    /**
     * A mutable builder for Event fields. Each setter returns this so calls can be chained.
     * build() writes the date and unixTime defaults back into the builder, so a second build()
     * reuses the first call's timestamp unless those are set again.
     */
    public static final class Builder implements fenrero.internal.common.Builder<Event> {
        private String id;
        private String hubId;
        private boolean isVirtualHub;
        private String description;
        private String rawDescription;
        private boolean displayed;
        private boolean isStateChange;
        private String linkText;
        private DateTime date;
        private long unixTime;
        private String value;
        private boolean viewed;
        private String name;
        private String locationId;
        private EventSource eventSource;
        private String deviceId;
        private String deviceTypeId;
        private EventType eventType;
        private boolean internal;
        private String userIcon;
        private String userId;
        private String unit;
        private String smartAppId;
        private String smartAppVersionId;
        private String installedSmartAppId;
        private String installedSmartAppParentId;
        private String data;
        private String commandId;

        /**
         * Starts all six constructor strings as empty, so build() succeeds even if none of them is
         * set later; hubId and rawDescription also start empty rather than null.
         */
        public Builder() {
            this("", "", "", "", "", "");
        }

        /**
         * A null for any of the six strings throws NullPointerException from checkNotNull with the
         * given message, before the builder can be used.
         */
        public Builder(String id, String hubId, String description, String rawDescription, String linkText,
                String value) {
            this.id = checkNotNull(id, "Id may not be null.");
            this.hubId = checkNotNull(hubId, "HubId may not be null.");
            this.description = checkNotNull(description, "Description may not be null.");
            this.rawDescription = checkNotNull(rawDescription, "Raw description may not be null.");
            this.linkText = checkNotNull(linkText, "Link text may not be null.");
            this.value = checkNotNull(value, "Value may not be null.");
        }

        public Builder setId(String id) {
            this.id = checkNotNull(id, "Id may not be null.");
            return this;
        }

        /**
         * Unlike the constructor, this accepts null, which makes getHubId return an absent value.
         */
        public Builder setHubId(String hubId) {
            this.hubId = hubId;
            return this;
        }

        public Builder setVirtualHub(boolean isVirtualHub) {
            this.isVirtualHub = isVirtualHub;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = checkNotNull(description, "Description may not be null.");
            return this;
        }

        /**
         * Rejects null, which keeps the rawDescription seeded by the constructors non-null unless
         * a value is supplied here.
         */
        public Builder setRawDescription(String rawDescription) {
            this.rawDescription = checkNotNull(rawDescription, "Raw description may not be null.");
            return this;
        }

        public Builder setDisplayed(boolean displayed) {
            this.displayed = displayed;
            return this;
        }

        public Builder setStateChange(boolean isStateChange) {
            this.isStateChange = isStateChange;
            return this;
        }

        public Builder setLinkText(String linkText) {
            this.linkText = checkNotNull(linkText, "Link text may not be null.");
            return this;
        }

        /**
         * A null date is allowed here; build() then replaces it with the current time.
         */
        public Builder setDate(DateTime date) {
            this.date = date;
            return this;
        }

        /**
         * Zero counts as unset: build() replaces it with the date's milliseconds.
         */
        public Builder setUnixTime(long unixTime) {
            this.unixTime = unixTime;
            return this;
        }

        public Builder setValue(String value) {
            this.value = checkNotNull(value, "Value may not be null.");
            return this;
        }

        public Builder setViewed(boolean viewed) {
            this.viewed = viewed;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLocationId(String locationId) {
            this.locationId = locationId;
            return this;
        }

        /**
         * Null is allowed; getEventSource then reports UNKNOWN.
         */
        public Builder setEventSource(EventSource eventSource) {
            this.eventSource = eventSource;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
            return this;
        }

        /**
         * Takes the nested Event.EventType, not the top-level enum; null is allowed and reads back
         * as UNKNOWN.
         */
        public Builder setEventType(EventType eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setInternal(boolean internal) {
            this.internal = internal;
            return this;
        }

        public Builder setUserIcon(String userIcon) {
            this.userIcon = userIcon;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder setSmartAppId(String smartAppId) {
            this.smartAppId = smartAppId;
            return this;
        }

        public Builder setSmartAppVersionId(String smartAppVersionId) {
            this.smartAppVersionId = smartAppVersionId;
            return this;
        }

        public Builder setInstalledSmartAppId(String installedSmartAppId) {
            this.installedSmartAppId = installedSmartAppId;
            return this;
        }

        public Builder setInstalledSmartAppParentId(String installedSmartAppParentId) {
            this.installedSmartAppParentId = installedSmartAppParentId;
            return this;
        }

        /**
         * Expected to hold JSON object text for getDataMap. Any other string is accepted here and
         * only produces an empty map and a logged error there.
         */
        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setCommandId(String commandId) {
            this.commandId = commandId;
            return this;
        }

        /**
         * Checks the four strings an event needs, throwing IllegalArgumentException, then fills
         * the timing defaults into the builder before handing it to the constructor.
         */
        @Override
        public Event build() {
            checkArgument(id != null, "Id may not be null.");
            checkArgument(description != null, "Description may not be null.");
            checkArgument(linkText != null, "linkText may not be null");
            checkArgument(value != null, "Value may not be null.");

            // A missing date defaults to the current time at the moment build() runs.
            if (this.date == null) {
                this.date = DateTime.now();
            }

            // A unixTime of 0 counts as unset and is taken from date. A date whose getMillis() is
            // 1500 gives unixTime 1500, while an explicit setUnixTime(2000) is kept even if date
            // says otherwise. An intended time of exactly 0 cannot be stored.
            if (this.unixTime == 0) {
                this.unixTime = this.date.getMillis();
            }

            // Passing the builder itself lets the constructor read its private fields directly;
            // the builder keeps its filled-in date and unixTime afterwards.
            return new Event(this);
        }
    }
}
