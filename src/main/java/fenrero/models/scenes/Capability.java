/*
 * Describes one capability setting in a scene: a capability type, kept as its raw string under the
 * JSON key capabilityId, and an optional value. Instances are made through Capability.Builder,
 * which stores the enum's string form. getType maps the raw string back to a Type. newBuilder
 * copies an existing capability into a builder so a field can change before a new instance is
 * built.
 */
package fenrero.models.scenes;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Capability implements Serializable {
    private static final long serialVersionUID = 8300974932168406318L;

    /**
     * Raw string as decoded; equals and hashCode use it unchanged, so "Switch" and "switch" are
     * unequal even though getType maps both to SWITCH.
     */
    @SerializedName("capabilityId")
    @Nonnull
    private String type;
    @SerializedName("value")
    @Nullable
    private String value;

    protected Capability(@Nonnull final Builder builder) {
        this.type = builder.type;
        this.value = builder.value;
    }

    @Nonnull
    public Type getType() {
        return Type.from(type);
    }

    @Nonnull
    public Optional<String> getValue() {
        return Optional.fromNullable(value);
    }

    @Nonnull
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                result = false;
            } else {
                final Capability that = (Capability) o;

                if (type != null ? !type.equals(that.type) : that.type != null) {
                    result = false;
                } else {
                    result = value != null ? value.equals(that.value) : that.value == null;
                }
            }
        }
        
        return result;
    }

    @Override
    public int hashCode() {
        final int result = type != null ? type.hashCode() : 0;

        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Capability{" +
                "type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public static class Builder {

        @Nullable
        private String type;
        @Nullable
        private String value;

        public Builder() {
        }

        protected Builder(@Nonnull final Capability capability) {
            this.type = capability.type;
            this.value = capability.value;
        }

        @Nonnull
        public Capability build() {
            // A missing type throws NullPointerException with message "required"; value may stay
            // null.
            Preconditions.checkNotNull(type, "required");

            return new Capability(this);
        }

        @Nonnull
        public Builder setType(@Nonnull final Type type) {
            // Stores the constant's string form, so setType(SWITCH_LEVEL) keeps "switchLevel".
            this.type = type.getValue();
            return this;
        }

        @Nonnull
        public Builder setValue(@Nullable final String value) {
            this.value = value;
            return this;
        }
    }

    public enum Type {
        COLOR_CONTROL("colorControl"),
        COLOR_TEMPERATURE("colorTemperature"),
        SWITCH("switch"),
        SWITCH_LEVEL("switchLevel"),
        UNKNOWN("unknown");

        private final String value;

        Type(@Nonnull final String type) {
            this.value = type;
        }

        /**
         * Matches the string against each constant's value, ignoring case, in declaration order,
         * and falls back to UNKNOWN. For example, "SwitchLevel" gives SWITCH_LEVEL, while a null
         * or unmatched string gives UNKNOWN, since equalsIgnoreCase returns false for null.
         */
        @Nonnull
        public static Type from(@Nonnull final String value) {
            Type result = UNKNOWN;
            final Type[] values = Type.values();

            for (final Type type : values) {
                if (type.value.equalsIgnoreCase(value)) {
                    result = type;
                    break;
                }
            }

            return result;
        }

        @Nonnull
        public String getValue() {
            return value;
        }
    }
}
