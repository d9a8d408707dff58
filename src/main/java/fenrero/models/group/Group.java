/*
 * Serializable model of a group: its id, name, location, optional background image, devices and
 * account role. All stored fields are final and set in the constructor, and any of them may be
 * null. getDevices exposes the list read-only, and equals, hashCode and toString cover every
 * stored field.
 */
package fenrero.models.group;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import fenrero.models.account.Account;
import fenrero.models.device.Device;

/**
 * Model class for Group.
 */
public final class Group implements Serializable {
  private static final long serialVersionUID = -171239660818128380L;
  private final String id;
  private final String name;
  private final String locationId;
  private final String backgroundImage;
  private final List<Device> devices;
  private final Account.Role role;

  /**
   * Lazily created read-only view; being transient, it is not serialized and is rebuilt by
   * getDevices on first use after deserialization.
   */
  private transient List<Device> unmodifiableDevices;

  /**
   * Constructor.
   */
  public Group(String id, String name, String locationId, String backgroundImage, List<Device> devices,
               Account.Role role) {
    this.id = id;
    this.name = name;
    this.locationId = locationId;
    this.backgroundImage = backgroundImage;
    this.devices = devices;
    this.role = role;
  }

  /**
   *
   * @return id
   */
  public String getId() {
    return id;
  }

  /**
   *
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   *
   * @return locationId
   */
  public String getLocationId() {
    return locationId;
  }

  /**
   *
   * @return backgroundImage
   */
  public Optional<String> getBackgroundImage() {
    // A null image comes back as Optional.absent() instead of null.
    return Optional.fromNullable(backgroundImage);
  }

  public List<Device> getDevices() {
    // A null devices list yields an empty list, so callers need no null check.
    // Collections.unmodifiableList is a view, so changes made to the stored list through another
    // reference still show through it.
    if(unmodifiableDevices == null) {
      if(devices == null) {
        unmodifiableDevices = Collections.emptyList();
      } else {
        unmodifiableDevices = Collections.unmodifiableList(devices);
      }
    }
    return unmodifiableDevices;
  }

  /**
   *
   * @return role
   */
  public Account.Role getRole() {
    return role;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Group group = (Group) o;

    // Each nullable field matches when both sides are null or both are equal, and role is compared
    // with ==. The raw devices field is used here, so a null list and an empty list differ even
    // though getDevices returns an empty list for both.
    return !(backgroundImage != null ? !backgroundImage.equals(group.backgroundImage)
        : group.backgroundImage != null)
        && !(devices != null ? !devices.equals(group.devices)
        : group.devices != null)
        && !(id != null ? !id.equals(group.id) : group.id != null)
        && !(locationId != null ? !locationId.equals(group.locationId)
        : group.locationId != null)
        && !(name != null ? !name.equals(group.name) : group.name != null)
        && role == group.role;

  }

  @Override
  public int hashCode() {
    // Mixes the same six fields as equals, using 0 for null, so equal groups hash alike.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
    result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
    result = 31 * result + (devices != null ? devices.hashCode() : 0);
    result = 31 * result + (role != null ? role.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Group{" +
        "id='" + id + '\'' +
        ", name='" + name + '\'' +
        ", locationId='" + locationId + '\'' +
        ", backgroundImage='" + backgroundImage + '\'' +
        ", devices=" + devices +
        ", role=" + role +
        '}';
  }
}
