/*
 * Models a change to an installed app as an immutable value that is built through the nested
 * Builder and mapped to JSON keys by Gson annotations. build() requires all five fields, and the
 * constructor stores the change type as its constant's name. getChangeType turns that name back
 * into a ChangeType, falling back to UNKNOWN for null or unrecognized text. equals, hashCode and
 * toString operate on the stored string.
 */
package fenrero.models.event;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * An entity that represents an update to an installed smart app.
 */
public final class InstalledAppLifecycleEvent implements Serializable {


  /**
   * Pins the Java serialization version; changing it breaks reading previously serialized
   * instances.
   */
  private final static long serialVersionUID = -6130164013518669602L;


  @SerializedName("locationId")
  private final String locationId;


  @SerializedName("installedAppId")
  private final String installedAppId;


  @SerializedName("appId")
  private final String appId;


  /**
   * Stored as the constant's name, so the changeType key carries text and values outside
   * ChangeType survive deserialization.
   */
  @SerializedName("changeType")
  private final String changeType;


  @SerializedName("time")
  private final DateTime time;


  /**
   * A builder whose changeType is unset throws NullPointerException at the name lookup; build()
   * checks for this first.
   */
  public InstalledAppLifecycleEvent(@Nonnull final Builder builder) {
    this.locationId = builder.locationId;
    this.installedAppId = builder.installedAppId;
    this.appId = builder.appId;
    this.changeType = builder.changeType.name;
    this.time = builder.time;
  }


  public String getLocationId() {
    return this.locationId;
  }


  public String getInstalledAppId() {
    return this.installedAppId;
  }


  public String getAppId() {
    return this.appId;
  }


  /**
   * The match ignores case, so a stored "update" returns UPDATE; null or unknown text returns
   * UNKNOWN.
   */
  public ChangeType getChangeType() {
    return ChangeType.from(this.changeType);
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
      final InstalledAppLifecycleEvent event = (InstalledAppLifecycleEvent) o;


      // Each field is compared null-safely, and changeType is compared as a case-sensitive string
      // rather than through from().
      result = ((null != this.locationId) ? this.locationId.equals(event.locationId) : null == event.locationId) &&
               ((null != this.installedAppId)
                ? this.installedAppId.equals(event.installedAppId)
                : null == event.installedAppId) &&
               ((null != this.appId) ? this.appId.equals(event.appId) : null == event.appId) &&
               ((null != this.changeType) ? this.changeType.equals(event.changeType) : null == event.changeType) &&
               ((null != this.time) ? this.time.equals(event.time) : null == event.time);
    }


    return result;
  }


  @Override
  public int hashCode() {
    // Null fields add 0. With only appId set, to hash a, the result is a, then 31a after
    // changeType and 961a after time, wrapping on overflow.
    int result = (null != this.locationId) ? this.locationId.hashCode() : 0;


    result = 31 * result + ((null != this.installedAppId) ? this.installedAppId.hashCode() : 0);
    result = 31 * result + ((null != this.appId) ? this.appId.hashCode() : 0);
    result = 31 * result + ((null != this.changeType) ? this.changeType.hashCode() : 0);
    result = 31 * result + ((null != this.time) ? this.time.hashCode() : 0);


    return result;
  }


  @Override
  public String toString() {
    return "InstalledAppLifecycleEvent{" +
           "locationId='" + this.locationId + '\'' +
           ", installedAppId='" + this.installedAppId + '\'' +
           ", appId='" + this.appId + '\'' +
           ", changeType='" + this.changeType + '\'' +
           ", time=" + this.time +
           '}';
  }


  public enum ChangeType {
    CREATE("CREATE"),
    DELETE("DELETE"),
    INSTALL("INSTALL"),
    UPDATE("UPDATE"),
    UNKNOWN("");


    private final String name;


    ChangeType(@Nonnull final String name) {
      this.name = name;
    }


    /**
     * Linear scan of values() in declaration order that returns the first name equal to value
     * ignoring case; null matches nothing because equalsIgnoreCase(null) is false.
     */
    public static ChangeType from(@Nullable final String value) {
      final ChangeType result;


      final ChangeType[] types = ChangeType.values();
      final int typesLength = types.length;
      ChangeType type;
      int i = 0;


      do {
        if (i < typesLength) {
          type = types[i];


          if (type.name.equalsIgnoreCase(value)) {
            result = type;
            break;
          }


          i++;
        } else {
          // Only reached after every constant has failed to match.
          result = UNKNOWN;
          break;
        }
      } while (true);


      return result;
    }
  }


  /**
   * Setters return this for chaining and store values unchecked until build().
   */
  public static class Builder implements fenrero.internal.common.Builder<InstalledAppLifecycleEvent> {
    private String locationId;
    private String installedAppId;
    private String appId;
    private ChangeType changeType;
    private DateTime time;


    public Builder() { }


    @Override
    public InstalledAppLifecycleEvent build() {
      // The checks run in field order and throw NullPointerException for the first missing field;
      // all five fields are required.
      Preconditions.checkNotNull(this.locationId, "Location ID must not be null;");
      Preconditions.checkNotNull(this.installedAppId, "Installed SmartApp ID must not be null;");
      Preconditions.checkNotNull(this.appId, "App ID must not be null;");
      Preconditions.checkNotNull(this.changeType, "Change Type must not be null;");
      Preconditions.checkNotNull(this.time, "Time must not be null;");


      // A new event per call, built from the builder's current values.
      return new InstalledAppLifecycleEvent(this);
    }


    public Builder setLocationId(@Nonnull final String locationId) {
      this.locationId = locationId;


      return this;
    }


    public Builder setInstalledAppId(@Nonnull final String installedAppId) {
      this.installedAppId = installedAppId;


      return this;
    }


    public Builder setAppId(@Nonnull final String appId) {
      this.appId = appId;


      return this;
    }


    public Builder setChangeType(@Nonnull final ChangeType changeType) {
      this.changeType = changeType;


      return this;
    }


    public Builder setTime(@Nonnull final DateTime time) {
      this.time = time;


      return this;
    }
  }
}
