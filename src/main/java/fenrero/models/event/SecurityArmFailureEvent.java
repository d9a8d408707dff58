/*
 * Models a failed attempt to arm security as an immutable record of location, failure reason and
 * time. It is built through the nested Builder and mapped to JSON keys by Gson annotations. The
 * constructor stores the reason as the text from SecurityFailure's getName(), and getFailureReason
 * turns that text back with SecurityFailure.from. equals, hashCode and toString all work on that
 * string.
 */
package fenrero.models.event;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

import fenrero.models.adt.securitymanager.SecurityFailure;

/**
 * An entity that represents a failure to arm security.
 */
public final class SecurityArmFailureEvent implements Serializable {


  /**
   * Pins the Java serialization version for this class.
   */
  private final static long serialVersionUID = 1322952242268685591L;


  @SerializedName("locationId")
  private final String locationId;


  /**
   * Holds text from SecurityFailure.getName() rather than the constant, so the failureReason key
   * carries a string.
   */
  @SerializedName("failureReason")
  private final String failureReason;


  @SerializedName("time")
  private final DateTime time;


  /**
   * A builder with no failure reason throws NullPointerException at the getName call; build()
   * checks for this first.
   */
  public SecurityArmFailureEvent(@Nonnull final Builder builder) {
    this.locationId = builder.locationId;
    this.failureReason = builder.failureReason.getName();
    this.time = builder.time;
  }


  public String getLocationId() {
    return this.locationId;
  }


  /**
   * Converts the stored text with SecurityFailure.from on each call rather than caching a
   * constant.
   */
  public SecurityFailure getFailureReason() {
    return SecurityFailure.from(this.failureReason);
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
      final SecurityArmFailureEvent event = (SecurityArmFailureEvent) o;


      result = ((null != this.locationId ? this.locationId.equals(event.locationId) : null == event.locationId) &&
                ((null !=
                  this.failureReason) ? this.failureReason.equals(event.failureReason) : null == event.failureReason) &&
                ((null != this.time) ? this.time.equals(event.time) : null == event.time));
    }


    return result;
  }


  @Override
  public int hashCode() {
    int result = (null != this.locationId) ? this.locationId.hashCode() : 0;


    // Null fields add 0. With only failureReason set, to hash f, the result is f here and 31f
    // after time.
    result = 31 * result + ((null != this.failureReason) ? this.failureReason.hashCode() : 0);
    result = 31 * result + ((null != this.time) ? this.time.hashCode() : 0);


    return result;
  }


  @Override
  public String toString() {
    return "SecurityArmFailureEvent{" +
           "locationId='" + this.locationId + '\'' +
           ", failureReason='" + this.failureReason + '\'' +
           ", time=" + this.time +
           '}';
  }


  public static class Builder implements fenrero.internal.common.Builder<SecurityArmFailureEvent> {
    private String locationId;
    private SecurityFailure failureReason;
    private DateTime time;


    public Builder() { }


    @Override
    public SecurityArmFailureEvent build() {
      Preconditions.checkNotNull(this.locationId, "Location ID must not be null.");
      // All three fields are required; each check throws NullPointerException with its message.
      Preconditions.checkNotNull(this.failureReason, "Failure Reason must not be null.");
      Preconditions.checkNotNull(this.time, "Time must not be null.");


      // A new event per call; the builder may be reused.
      return new SecurityArmFailureEvent(this);
    }


    public Builder setLocationId(@Nonnull final String locationId) {
      this.locationId = locationId;


      return this;
    }


    /**
     * Stores the constant; it becomes text only when build() runs the constructor.
     */
    public Builder setSecurityFailure(@Nonnull final SecurityFailure failureReason) {
      this.failureReason = failureReason;


      return this;
    }


    public Builder setTime(@Nonnull final DateTime time) {
      this.time = time;


      return this;
    }
  }
}
