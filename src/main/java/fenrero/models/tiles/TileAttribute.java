/*
 * Holds one immutable tile attribute, made of a key, an attribute string, a CurrentState and a
 * list of State values, assembled by the nested Builder. The key is kept as the enum constant's
 * name and turned back into an AttributeKey on each getKey call, so a stored name matching no
 * constant reads as UNKNOWN. The states list is exposed only through a lazily cached read-only
 * view.
 */
package fenrero.models.tiles;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import fenrero.models.device.CurrentState;

public final class TileAttribute implements Serializable {
    private static final long serialVersionUID = -2390690336447836826L;

    /**
     * Only setStates checks its argument at once; the other setters store what they are given, and
     * build() throws NullPointerException for any of the four fields still null.
     */
    public static final class Builder implements fenrero.internal.common.Builder<TileAttribute> {
        private AttributeKey key;
        private String attribute;
        private CurrentState currentState;
        private List<State> states;

        public Builder setKey(@Nonnull AttributeKey key) {
            this.key = key;
            return this;
        }

        public Builder setAttribute(@Nonnull String attribute) {
            this.attribute = attribute;
            return this;
        }

        public Builder setCurrentState(@Nonnull CurrentState currentState) {
            this.currentState = currentState;
            return this;
        }

        public Builder setStates(@Nonnull List<State> states) {
            Preconditions.checkNotNull(states, "States may not be null.");
            // Wrapped read-only, so the built attribute cannot change the caller's list, though
            // changes the caller makes later still show through.
            this.states = Collections.unmodifiableList(states);
            return this;
        }

        @Override
        public TileAttribute build() {
            Preconditions.checkNotNull(key, "Key may not be null.");
            Preconditions.checkNotNull(attribute, "Attribute may not be null.");
            Preconditions.checkNotNull(currentState, "CurrentState may not be null.");
            Preconditions.checkNotNull(states, "States may not be null.");
            return new TileAttribute(this);
        }
    }

    public enum AttributeKey {
        INDICATOR_STATUS,
        STREAM_QUALITY,
        START_LIVE,
        CAMERA_STATUS,
        STREAM_URL,
        BETA_LOGO,
        CAMERA_ERROR_MESSAGE,
        VIDEO_CLIPS,
        PRIMARY_CONTROL,
        SECONDARY_CONTROL,
        SLIDER_CONTROL,
        VALUE_CONTROL,
        MARQUEE,
        COLOR_CONTROL,
        OPERATING_STATE,
        THERMOSTAT_MODE,
        HEATING_SETPOINT,
        COOLING_SETPOINT,
        MEDIA_SOURCE,
        MEDIA_STATUS,
        NEXT_TRACK,
        PREVIOUS_TRACK,
        MEDIA_MUTED,
        TAMPER_HIDDEN,
        BYPASS_HIDDEN,
        UNKNOWN;

        /**
         * Matches the constant name ignoring case, so "primary_control" gives PRIMARY_CONTROL;
         * text that matches nothing, including null, gives UNKNOWN.
         */
        static AttributeKey fromJsonValue(String key) {
            for (AttributeKey attributeKey : values()) {
                if (attributeKey.name().equalsIgnoreCase(key)) {
                    return attributeKey;
                }
            }

            return UNKNOWN;
        }
    }

    //region Fields
    private final String key;
    private final String attribute;
    private final CurrentState currentState;
    private final List<State> states;

    /**
     * Transient cache for getStates; it is rebuilt lazily after deserialization and left out of
     * equals and hashCode.
     */
    private transient List<State> unmodifiableStates;
    //endregion

    private TileAttribute(@Nonnull Builder builder) {
        // Stores the constant's name rather than the constant; build() has checked that key is
        // non-null, so name() cannot meet null here.
        this.key = builder.key.name();
        this.attribute = builder.attribute;
        this.currentState = builder.currentState;
        this.states = builder.states;
    }

    //region Public Methods
    public AttributeKey getKey() {
        // Looked up again on each call by scanning the constants; for a key that came from an
        // AttributeKey this returns that same constant.
        return AttributeKey.fromJsonValue(key);
    }

    public String getAttribute() {
        return attribute;
    }

    public CurrentState getCurrentState() {
        return currentState;
    }

    public List<State> getStates() {
        // A null states field falls back to an empty list; the view is made once and then reused.
        if (unmodifiableStates == null) {
            if (states == null) {
                unmodifiableStates = Collections.emptyList();
            } else {
                unmodifiableStates = Collections.unmodifiableList(states);
            }
        }
        return unmodifiableStates;
    }

    //endregion

    //region Major Methods
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TileAttribute that = (TileAttribute) o;

        // Each clause is a null-safe equality test written as a double negation; all four fields
        // must match, and the states lists must hold equal State values in the same order.
        return (!(key != null ? !key.equals(that.key) : that.key != null)) &&
               (!(attribute != null ? !attribute.equals(that.attribute) : that.attribute != null)) &&
               (!(currentState != null ? !currentState.equals(that.currentState) : that.currentState != null)) &&
               !(states != null ? !states.equals(that.states) : that.states != null);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal attributes hash alike.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (attribute != null ? attribute.hashCode() : 0);
        result = 31 * result + (currentState != null ? currentState.hashCode() : 0);
        result = 31 * result + (states != null ? states.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AttributeInfo{");
        // Prints the stored key name and the raw states list rather than getter results.
        sb.append("key='").append(key).append('\'');
        sb.append(", attribute='").append(attribute).append('\'');
        sb.append(", currentState=").append(currentState);
        sb.append(", states=").append(states);
        sb.append('}');
        return sb.toString();
    }
    //endregion
}
