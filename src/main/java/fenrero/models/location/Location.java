/*
 * Holds a location as read by Gson: its id, name, hubs, coordinates, modes, region radius, role,
 * temperature scale and time zone. Getters fill in defaults so callers never see null for setup
 * parameters, features, hubs or modes: SetupParameter.NONE, Features.NONE and empty lists.
 * Optional wraps coordinates, the current mode and the radius. The two list getters build
 * read-only views on first use and cache them in transient fields. equals, hashCode and toString
 * work on the raw stored fields, not on those defaults.
 */
package fenrero.models.location;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import fenrero.models.hub.Hub;

public final class Location implements Serializable {
    /**
     * Radius bounds published for callers. This class does not apply them; getRegionRadius returns
     * the stored value unchanged.
     */
    public static final int MINIMUM_REGION_RADIUS_IN_METERS = 150;
    public static final int MAXIMUM_REGION_RADIUS_IN_METERS = 78748;
    private static final long serialVersionUID = 4477495811823412071L;
    /**
     * Gson fills this from a locationId key, or from an id key when that is what the JSON holds.
     */
    @SerializedName(value = "locationId", alternate = {"id"})
    private final String id;
    private final String name;
    /**
     * The constructor replaces null with SetupParameter.NONE. The getter repeats that check, so it
     * also covers an instance built without this constructor.
     */
    private final SetupParameter additionalSetupRequired;
    private final String backgroundImage;
    private final Features features;
    private final String helloHomeAppId;
    private final java.util.List<Hub> hubs;
    private final Float latitude;
    private final Float longitude;
    private final Mode mode;
    private final java.util.List<Mode> modes;
    private final Integer regionRadius;
    private final String role;
    private final Location.TemperatureScale temperatureScale;
    private final String timeZoneId;
    /**
     * Transient caches for the read-only views; both are null after deserialization and are
     * rebuilt by getModes and getHubs on demand.
     */
    private transient List<Mode> unmodifiableMode;
    private transient List<Hub> unmodifiableHubs;

    public Location(String id, String name, SetupParameter additionalSetupRequired, String backgroundImage,
                    Features features, String helloHomeAppId, java.util.List<Hub> hubs,
                    Float latitude, Float longitude, Mode mode, java.util.List<Mode> modes,
                    Integer regionRadius, String role, Location.TemperatureScale temperatureScale, String timeZoneId) {
        this.id = id;
        this.name = name;
        // Substitutes NONE for a missing setup parameter, so the stored field is non-null whenever
        // this constructor runs.
        this.additionalSetupRequired = (additionalSetupRequired == null) ? SetupParameter.NONE :
                additionalSetupRequired;
        this.backgroundImage = backgroundImage;
        this.features = features;
        this.helloHomeAppId = helloHomeAppId;
        this.hubs = hubs;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mode = mode;
        this.modes = modes;
        this.regionRadius = regionRadius;
        this.role = role;
        this.temperatureScale = temperatureScale;
        this.timeZoneId = timeZoneId;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public SetupParameter getAdditionalSetupRequired() {
        return (additionalSetupRequired == null) ? SetupParameter.NONE : additionalSetupRequired;
    }

    public final String getBackgroundImage() {
        return backgroundImage;
    }

    public final Features getFeatures() {
        // Returns the shared Features.NONE, with both flags off, when no features were stored.
        // equals, however, still compares the raw, possibly null, field.
        return (features == null) ? Features.NONE : features;
    }

    public final String getHelloHomeAppId() {
        return helloHomeAppId;
    }

    /**
     * A null hubs field gives the shared immutable empty list; otherwise this returns a read-only
     * view over the stored list, which still reflects changes made to that list. The result is
     * cached after the first call.
     */
    public final java.util.List<Hub> getHubs() {
        if (unmodifiableHubs == null) {
            if (hubs == null) {
                unmodifiableHubs = java.util.Collections.emptyList();
            } else {
                unmodifiableHubs = java.util.Collections.unmodifiableList(hubs);
            }
        }

        return unmodifiableHubs;
    }

    public final Optional<Float> getLatitude() {
        return Optional.fromNullable(latitude);
    }

    public final Optional<Float> getLongitude() {
        return Optional.fromNullable(longitude);
    }

    public final Optional<Mode> getMode() {
        return Optional.fromNullable(mode);
    }

    /**
     * Works like getHubs but for modes: an empty list when none were stored, otherwise a cached
     * read-only view.
     */
    public final java.util.List<Mode> getModes() {
        if (unmodifiableMode == null) {
            if (modes == null) {
                unmodifiableMode = java.util.Collections.emptyList();
            } else {
                unmodifiableMode = java.util.Collections.unmodifiableList(modes);
            }
        }

        return unmodifiableMode;
    }

    public final Optional<Integer> getRegionRadius() {
        return Optional.fromNullable(regionRadius);
    }

    public final String getRole() {
        return role;
    }

    /**
     * Unlike most getters here, this can return null when no scale was stored.
     */
    public final Location.TemperatureScale getTemperatureScale() {
        return temperatureScale;
    }

    public final String getTimeZoneId() {
        return timeZoneId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Location location = (Location) o;
        if (!(id != null ? id.equals(location.id) : location.id == null)) {
            return false;
        }
        if (!(name != null ? name.equals(location.name) : location.name == null)) {
            return false;
        }
        // SetupParameter is an enum, so an identity comparison is enough. Both sides are normally
        // non-null because the constructor substitutes NONE.
        if (!(additionalSetupRequired == location.additionalSetupRequired)) {
            return false;
        }
        if (!(backgroundImage != null ? backgroundImage.equals(location.backgroundImage) :
                location.backgroundImage == null)) {
            return false;
        }
        if (!(features != null ? features.equals(location.features) : location.features == null)) {
            return false;
        }
        if (!(helloHomeAppId != null ? helloHomeAppId.equals(location.helloHomeAppId) : location.helloHomeAppId
                == null)) {
            return false;
        }
        // Compares the raw lists, so a location with null hubs does not equal one with an empty
        // hubs list, even though getHubs returns an empty list for both.
        if (!(hubs != null ? hubs.equals(location.hubs) : location.hubs == null)) {
            return false;
        }
        if (!(latitude != null ? latitude.equals(location.latitude) : location.latitude == null)) {
            return false;
        }
        if (!(longitude != null ? longitude.equals(location.longitude) : location.longitude == null)) {
            return false;
        }
        if (!(mode != null ? mode.equals(location.mode) : location.mode == null)) {
            return false;
        }
        if (!(modes != null ? modes.equals(location.modes) : location.modes == null)) {
            return false;
        }
        if (!(regionRadius != null ? regionRadius.equals(location.regionRadius) :
                location.regionRadius == null)) {
            return false;
        }
        if (!(role != null ? role.equals(location.role) : location.role == null)) {
            return false;
        }
        // TemperatureScale is an enum, so == compares values; two nulls count as equal.
        if (!(temperatureScale == location.temperatureScale)) {
            return false;
        }
        return (timeZoneId != null ? timeZoneId.equals(location.timeZoneId) : location.timeZoneId == null);
    }

    @Override
    public int hashCode() {
        // Folds each raw field in the same order as equals, multiplying by 31 and using 0 for
        // null, so equal locations hash alike.
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (additionalSetupRequired != null ? additionalSetupRequired.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (features != null ? features.hashCode() : 0);
        result = 31 * result + (helloHomeAppId != null ? helloHomeAppId.hashCode() : 0);
        result = 31 * result + (hubs != null ? hubs.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (modes != null ? modes.hashCode() : 0);
        result = 31 * result + (regionRadius != null ? regionRadius.hashCode() : 0);
        result = 31 * result + (role != null ? role.hashCode() : 0);
        result = 31 * result + (temperatureScale != null ? temperatureScale.hashCode() : 0);
        result = 31 * result + (timeZoneId != null ? timeZoneId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints raw fields, so missing hubs or modes show as null here even though their getters
        // return empty lists.
        return "Location" +
                "{locationId=" + "'" + id + "'" +
                ", name=" + "'" + name + "'" +
                ", additionalSetupRequired=" + "'" + additionalSetupRequired + "'" +
                ", backgroundImage=" + "'" + backgroundImage + "'" +
                ", features=" + "'" + features + "'" +
                ", helloHomeAppId=" + "'" + helloHomeAppId + "'" +
                ", hubs=" + "'" + hubs + "'" +
                ", latitude=" + "'" + latitude + "'" +
                ", longitude=" + "'" + longitude + "'" +
                ", mode=" + "'" + mode + "'" +
                ", modes=" + "'" + modes + "'" +
                ", regionRadius=" + "'" + regionRadius + "'" +
                ", role=" + "'" + role + "'" +
                ", temperatureScale=" + "'" + temperatureScale + "'" +
                ", timeZoneId=" + "'" + timeZoneId + '}';
    }

    /**
     * Temperature unit for the location: Fahrenheit or Celsius.
     */
    public enum TemperatureScale {
        F,
        C
    }
}
