/*
 * Holds a short summary of a location: its id, name and background image. Equality and hash cover
 * all three values, comparing nulls safely.
 */
package fenrero.models.location;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class LocationInfo implements Serializable {
  private static final long serialVersionUID = 4495572733947829504L;

  final private String locationId;
  final private String name;
  final private String backgroundImage;

  public LocationInfo(@Nonnull final String locationId,@Nonnull final String name,@Nonnull final String backgroundImage) {
    this.locationId = locationId;
    this.name = name;
    this.backgroundImage = backgroundImage;
  }

  public final String getLocationId() {
    return locationId;
  }

  public final String getName() {
    return name;
  }

  public final String getBackgroundImage() { return backgroundImage;}

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final LocationInfo that = (LocationInfo) o;
    // Null-safe: two null ids count as equal, so this works even when the constructor annotations
    // were not honoured.
    if (!(locationId != null ? locationId.equals(that.locationId) : that.locationId == null)) {
      return false;
    }
    if (!(name != null ? name.equals(that.name) : that.name == null)) {
      return false;
    }
    return (backgroundImage != null ? backgroundImage.equals(that.backgroundImage) : that.backgroundImage == null);
  }

  @Override
  public int hashCode() {
    // Combines the three hashes with multiplier 31 in declaration order, matching the fields that
    // equals compares.
    int result = (locationId != null ? locationId.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins the three fields into one string for logging; nothing is escaped.
    return "LocationInfo" + "{locationId='" + locationId + "'" + "name='" + name + "'" + "backgroundImage='" + backgroundImage + "}";
  }
}
