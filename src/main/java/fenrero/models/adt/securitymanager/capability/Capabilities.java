/*
 * Holds a device's alarm and security-system status strings, read from a map of attribute names to
 * current states using the attribute keys in Capability. The static factory is the only way to
 * build an instance. A missing attribute is stored as null and comes back as an absent Optional
 * from its getter.
 */
package fenrero.models.adt.securitymanager.capability;

import com.google.common.base.Optional;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.models.device.CurrentState;

/**
 * SecuritySystem capabilities.
 */
public final class Capabilities {

    private final String securitySystem;
    private final String alarm;

    public static Capabilities from(@Nonnull Map<String, CurrentState> deviceState) {
        // The arguments follow the constructor's order, alarm first, so swapping these two lines
        // would cross the two values.
        return new Capabilities(
                getValue(deviceState, Capability.SecuritySystem.Alarm.ATTRIBUTE).orNull(),
                getValue(deviceState, Capability.SecuritySystem.SecuritySystemStatus.ATTRIBUTE).orNull()
        );
    }

    private static Optional<String> getValue(@Nonnull Map<String, CurrentState> deviceState, @Nonnull String attribute) {
        // An attribute that is not in the map gives absent without a lookup. Absent then becomes a
        // null field through orNull.
        return deviceState.containsKey(attribute) ? deviceState.get(attribute).getValue() : Optional.<String>absent();
    }

    private Capabilities(@Nullable String alarm, @Nullable String securitySystem) {
        this.alarm = alarm;
        this.securitySystem = securitySystem;
    }

    /**
     * The current alarm state.
     *
     * @see fenrero.models.adt.securitymanager.capability.Capability.SecuritySystem.Alarm
     */
    public Optional<String> getAlarm() {
        return Optional.fromNullable(alarm);
    }

    /**
     * The current security system state.
     *
     * @see fenrero.models.adt.securitymanager.capability.Capability.SecuritySystem.SecuritySystemStatus
     */
    public Optional<String> getSecuritySystem() {
        return Optional.fromNullable(securitySystem);
    }
}
