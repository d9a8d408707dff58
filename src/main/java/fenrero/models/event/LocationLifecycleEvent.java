/*
 * Models a location change as an immutable value that is built through the nested Builder and
 * mapped to JSON keys by Gson annotations. Location, change type and time are required. The three
 * mode fields are optional LifecycleMode objects, held as given and returned wrapped in Guava
 * Optional. The change type is stored as its constant's name and read back through
 * ChangeType.from, which yields UNKNOWN for null or unrecognized text. LifecycleMode carries a
 * single mode ID and supplies the value equality that this class's equals and hashCode rely on.
 */
package fenrero.models.event;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * An entity that represents an update to a location.
 */
public final class LocationLifecycleEvent implements Serializable {


  /**
   * Pins the Java serialization version for this class.
   */
  private final static long serialVersionUID = 1736077190560026613L;


  @SerializedName("locationId")
  private final String locationId;


  @SerializedName("changeType")
  private final String changeType;


  /**
   * Null when not set. Unlike changeType, modes are kept as objects, so each key maps to a nested
   * object with a modeId key.
   */
  @SerializedName("modeCreate")
  private final LifecycleMode modeCreate;


  @SerializedName("modeUpdate")
  private final LifecycleMode modeUpdate;


  @SerializedName("modeDelete")
  private final LifecycleMode modeDelete;


  @SerializedName("time")
  private final DateTime time;


  /**
   * Only changeType is dereferenced, so a builder without one throws NullPointerException here;
   * unset modes simply stay null.
   */
  public LocationLifecycleEvent(@Nonnull final Builder builder) {
    this.locationId = builder.locationId;
    this.changeType = builder.changeType.name;
    this.modeCreate = builder.modeCreate;
    this.modeUpdate = builder.modeUpdate;
    this.modeDelete = builder.modeDelete;
    this.time = builder.time;
  }


  public String getLocationId() {
    return this.locationId;
  }


  /**
   * The lookup ignores case, so a stored "mode_create" returns MODE_CREATE.
   */
  public ChangeType getChangeType() {
    return ChangeType.from(this.changeType);
  }


  /**
   * Returns absent when no create mode was set, so callers need not check for null; the update and
   * delete getters work the same way.
   */
  public Optional<LifecycleMode> getModeCreate() {
    return Optional.fromNullable(this.modeCreate);
  }


  public Optional<LifecycleMode> getModeUpdate() {
    return Optional.fromNullable(this.modeUpdate);
  }


  public Optional<LifecycleMode> getModeDelete() {
    return Optional.fromNullable(this.modeDelete);
  }


  public DateTime getTime() {
    return this.time;
  }


  /**
   * LifecycleMode compares by mode ID, so two separately deserialized events with identical mode
   * IDs compare equal.
   */
  @Override
  public boolean equals(final Object o) {
    final boolean result;


    if (this == o) {
      result = true;
    } else if ((null == o) || (getClass() != o.getClass())) {
      result = false;
    } else {
      final LocationLifecycleEvent event = (LocationLifecycleEvent) o;


      // locationId and changeType compare as case-sensitive strings, and a null mode equals only
      // another null mode.
      result = ((null != this.locationId) ? this.locationId.equals(event.locationId) : null == event.locationId) &&
               ((null != this.changeType) ? this.changeType.equals(event.changeType) : null == event.changeType) &&
               ((null != this.modeCreate) ? this.modeCreate.equals(event.modeCreate) : null == event.modeCreate) &&
               ((null != this.modeUpdate) ? this.modeUpdate.equals(event.modeUpdate) : null == event.modeUpdate) &&
               ((null != this.modeDelete) ? this.modeDelete.equals(event.modeDelete) : null == event.modeDelete) &&
               ((null != this.time) ? this.time.equals(event.time) : null == event.time);
    }


    return result;
  }


  /**
   * The mode fields use LifecycleMode hash codes based on the mode ID, which keeps this consistent
   * with equals.
   */
  @Override
  public int hashCode() {
    int result = (null != this.locationId) ? this.locationId.hashCode() : 0;


    // With only changeType set, to hash c, the result goes c, 31c, 961c, 29791c and ends as
    // 923521c after time, wrapping on overflow.
    result = 31 * result + ((null != this.changeType) ? this.changeType.hashCode() : 0);
    result = 31 * result + ((null != this.modeCreate) ? this.modeCreate.hashCode() : 0);
    result = 31 * result + ((null != this.modeUpdate) ? this.modeUpdate.hashCode() : 0);
    result = 31 * result + ((null != this.modeDelete) ? this.modeDelete.hashCode() : 0);
    result = 31 * result + ((null != this.time) ? this.time.hashCode() : 0);


    return result;
  }


  @Override
  public String toString() {
    return "LocationLifecycleEvent{" +
           "locationId='" + this.locationId + '\'' +
           ", changeType='" + this.changeType + '\'' +
           ", modeCreate=" + this.modeCreate +
           ", modeUpdate=" + this.modeUpdate +
           ", modeDelete=" + this.modeDelete +
           ", time=" + this.time +
           '}';
  }


  public enum ChangeType {
    CREATE("CREATE"),
    DELETE("DELETE"),
    UPDATE("UPDATE"),
    MODE_CREATE("MODE_CREATE"),
    MODE_DELETE("MODE_DELETE"),
    MODE_UPDATE("MODE_UPDATE"),
    UNKNOWN("");


    private final String name;


    ChangeType(@Nonnull final String name) {
      this.name = name;
    }


    /**
     * Scans values() in declaration order for the first name equal to value ignoring case. The
     * names are distinct, so at most one can match, and null matches none.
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
          // Reached only after every constant has been tried.
          result = UNKNOWN;
          break;
        }
      } while (true);


      return result;
    }
  }


  /**
   * Setters chain by returning this; the mode setters accept null to clear a previous value.
   */
  public static class Builder implements fenrero.internal.common.Builder<LocationLifecycleEvent> {
    private String locationId;
    private ChangeType changeType;
    private LifecycleMode modeCreate;
    private LifecycleMode modeUpdate;
    private LifecycleMode modeDelete;
    private DateTime time;


    public Builder() { }


    @Override
    public LocationLifecycleEvent build() {
      // Only these three fields are required; the modes may remain null, and the getters expose
      // that as absent.
      Preconditions.checkNotNull(this.locationId, "Location ID must not be null;");
      Preconditions.checkNotNull(this.changeType, "Change Type must not be null;");
      Preconditions.checkNotNull(this.time, "Time must not be null;");


      // Each call builds a new event, so the builder can be reused.
      return new LocationLifecycleEvent(this);
    }


    public Builder setLocationId(@Nonnull final String locationId) {
      this.locationId = locationId;


      return this;
    }


    public Builder setChangeType(@Nonnull final ChangeType changeType) {
      this.changeType = changeType;


      return this;
    }


    public Builder setModeCreate(@Nullable final LifecycleMode modeCreate) {
      this.modeCreate = modeCreate;


      return this;
    }


    public Builder setModeUpdate(@Nullable final LifecycleMode modeUpdate) {
      this.modeUpdate = modeUpdate;


      return this;
    }


    public Builder setModeDelete(@Nullable final LifecycleMode modeDelete) {
      this.modeDelete = modeDelete;


      return this;
    }


    public Builder setTime(@Nonnull final DateTime time) {
      this.time = time;


      return this;
    }
  }


  /**
   * Holds one mode ID. Instances compare by mode ID.
   */
  public static class LifecycleMode implements Serializable {


    private final static long serialVersionUID = 7164257207007395142L;


    @SerializedName("modeId")
    private final String modeId;


    /**
     * Stores modeId as given; an instance given a null ID equals only other instances with a null
     * ID.
     */
    public LifecycleMode(@Nonnull final String modeId) {
      this.modeId = modeId;
    }


    public String getModeId() {
      return this.modeId;
    }


    @Override
    public boolean equals(final Object o) {
      final boolean result;


      if (this == o) {
        result = true;
      } else if ((null == o) || (getClass() != o.getClass())) {
        result = false;
      } else {
        final LifecycleMode mode = (LifecycleMode) o;


        // Null-safe ID comparison; two instances with null IDs are equal.
        result = (null != this.modeId) ? this.modeId.equals(mode.modeId) : null == mode.modeId;
      }


      return result;
    }


    @Override
    public int hashCode() {
      // Returns the ID's hash, or 0 for a null ID, which matches equals.
      return (null != this.modeId) ? this.modeId.hashCode() : 0;
    }
  }
}
