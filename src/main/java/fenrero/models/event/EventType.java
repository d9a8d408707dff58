package fenrero.models.event;

import javax.annotation.Nonnull;

/**
 * The type of the event.
 */
public enum EventType {

    /**
     * Control event
     */
    CONTROL("CONTROL_EVENT"),

    /**
     * Device event
     */
    DEVICE("DEVICE_EVENT"),

    /**
     * Device health event
     */
    DEVICE_HEALTH("DEVICE_HEALTH_EVENT"),

    /**
     * Device join event
     */
    DEVICE_JOIN("DEVICE_JOIN_EVENT"),

    /**
     * Device lifecycle event
     */
    DEVICE_LIFECYCLE("DEVICE_LIFECYCLE_EVENT"),

    /**
     * Hub health event
     */
    HUB_HEALTH("HUB_HEALTH_EVENT"),

    /**
     * Installed smart app lifecycle event
     */
    INSTALLED_APP_LIFECYCLE("INSTALLED_APP_LIFECYCLE_EVENT"),

    /**
     * Location lifecycle event
     */
    LOCATION_LIFECYCLE("LOCATION_LIFECYCLE_EVENT"),

    /**
     * Mode event
     */
    MODE("MODE_EVENT"),

    /**
     * Security arm failure event
     */
    SECURITY_ARM_FAILURE("SECURITY_ARM_FAILURE_EVENT"),

    /**
     * Security arm state event
     */
    SECURITY_ARM_STATE("SECURITY_ARM_STATE_EVENT"),

    /**
     * Smart app event
     */
    SMART_APP("SMART_APP_EVENT"),

    /**
     * Used when the info we have is not enough to understand the type
     */
    UNKNOWN("");

    /**
     * The unique name of the event type.
     */
    public final String name;

    /**
     * Constructs a new EventType.
     *
     * @param name the unique name of the event type
     */
    private EventType(@Nonnull String name) {
        // This field holds the wire name, such as "DEVICE_EVENT". The inherited name() method
        // still returns the constant's name, "DEVICE".
        this.name = name;
    }

    /**
     * Looks up the EventType with the given name, ignoring case.
     *
     * @param name the unique name of the event type
     * @return the associated enum if found. Else {@link #UNKNOWN}
     */
    public static EventType from(@Nonnull String name) {
        // Matches the wire names case-insensitively, not the constant names: from("device_event")
        // gives DEVICE, while from("DEVICE") gives UNKNOWN.
        for (EventType eventType : values()) {
            if (eventType.name.equalsIgnoreCase(name)) {
                return eventType;
            }
        }
        // Unmatched input ends here instead of throwing. That includes null, since
        // equalsIgnoreCase(null) is false.
        return EventType.UNKNOWN;
    }
}
