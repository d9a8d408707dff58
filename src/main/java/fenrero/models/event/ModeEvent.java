/*
 * Models a mode activation as an immutable record of location ID, mode ID and time. It is built
 * through the nested Builder, which rejects any missing field, and mapped to JSON keys by Gson
 * annotations. Every field is a plain string or DateTime, so the getters return the stored values
 * unchanged.
 */
package fenrero.models.event;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

/**
 * An entity that represents an activation of a mode.
 */
public final class ModeEvent implements Serializable {


    /**
     * Pins the Java serialization version for this class.
     */
    private final static long serialVersionUID = 3124693504644837905L;


    @SerializedName("locationId")
    private final String locationId;


    @SerializedName("modeId")
    private final String modeId;


    @SerializedName("time")
    private final DateTime time;


    /**
     * Copies the builder's fields without checks. A builder that has not passed through build()
     * can leave fields null, which equals and hashCode tolerate.
     */
    public ModeEvent(@Nonnull final Builder builder) {
        this.locationId = builder.locationId;
        this.modeId = builder.modeId;
        this.time = builder.time;
    }


    public String getLocationId() {
        return this.locationId;
    }


    public String getModeId() {
        return this.modeId;
    }


    public DateTime getTime() {
        return this.time;
    }


    @Override
    public boolean equals(final Object o) {
        final boolean result;


        if (this == o) {
            result = true;
        } else if ((null == o) || (getClass() != o.getClass())) {
            result = false;
        } else {
            final ModeEvent event = (ModeEvent) o;


            // Null-safe, case-sensitive comparison of all three fields.
            result = ((null != this.locationId
                       ? this.locationId.equals(event.locationId)
                       : null == event.locationId) &&
                      ((null != this.modeId) ? this.modeId.equals(event.modeId) : null == event.modeId) &&
                      ((null != this.time) ? this.time.equals(event.time) : null == event.time));
        }


        return result;
    }


    @Override
    public int hashCode() {
        int result = (null != this.locationId) ? this.locationId.hashCode() : 0;


        // Null fields add 0. With only modeId set, to hash m, the result is m after this step and
        // 31m after time.
        result = 31 * result + ((null != this.modeId) ? this.modeId.hashCode() : 0);
        result = 31 * result + ((null != this.time) ? this.time.hashCode() : 0);


        return result;
    }


    @Override
    public String toString() {
        return "ModeEvent{" +
               "locationId='" + this.locationId + '\'' +
               ", modeId='" + this.modeId + '\'' +
               ", time=" + this.time +
               '}';
    }


    /**
     * Setters return this so calls chain.
     */
    public static class Builder implements fenrero.internal.common.Builder<ModeEvent> {
        private String locationId;
        private String modeId;
        private DateTime time;


        public Builder() { }


        @Override
        public ModeEvent build() {
            // Throws NullPointerException with the message of the first unset field.
            Preconditions.checkNotNull(this.locationId, "Location ID must not be null.");
            Preconditions.checkNotNull(this.modeId, "Mode ID must not be null.");
            Preconditions.checkNotNull(this.time, "Time must not be null.");


            // Each call makes a new event, so the builder can be reused.
            return new ModeEvent(this);
        }


        public Builder setLocationId(@Nonnull final String locationId) {
            this.locationId = locationId;


            return this;
        }


        public Builder setModeId(@Nonnull final String modeId) {
            this.modeId = modeId;


            return this;
        }


        public Builder setTime(@Nonnull final DateTime time) {
            this.time = time;


            return this;
        }
    }
}
