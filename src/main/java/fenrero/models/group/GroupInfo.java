/*
 * Serializable bundle of a Group with a list of devices and a list of events. The lists are stored
 * as given and exposed through lazily built read-only views in which null becomes an empty list.
 * equals, hashCode and toString use the stored fields.
 */
package fenrero.models.group;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import fenrero.models.device.Device;
import fenrero.models.event.Event;

/**
 * POJO class that contains information of a group and all of its devices and events.
 */
public final class GroupInfo implements Serializable {
  private static final long serialVersionUID = 4845441405909346734L;
  private final Group group;
  private final List<Device> devices;
  private final List<Event> events;

  /**
   * Transient views: they are not serialized, and the getters rebuild them on first use after
   * deserialization.
   */
  private transient List<Device> unmodifiableDevices;
  private transient List<Event> unmodifiableEvents;

  public GroupInfo(Group group, List<Device> devices, List<Event> events) {
    this.group = group;
    this.devices = devices;
    this.events = events;
  }

  public Group getGroup() {
    return group;
  }

  public List<Device> getDevices() {
    if(unmodifiableDevices == null) {
      // Example: with devices == null, the first call stores Collections.emptyList() in the view
      // field, so later calls return that same instance without checking again.
      if(devices == null) {
        unmodifiableDevices = Collections.emptyList();
      } else {
        unmodifiableDevices = Collections.unmodifiableList(devices);
      }
    }
    return unmodifiableDevices;
  }

  public List<Event> getEvents() {
    if(unmodifiableEvents == null) {
      if(events == null) {
        unmodifiableEvents = Collections.emptyList();
      } else {
        unmodifiableEvents = Collections.unmodifiableList(events);
      }
    }
    return unmodifiableEvents;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    GroupInfo groupInfo = (GroupInfo) o;

    // equals compares the raw fields, so a null list differs from an empty one, unlike the getters.
    return Objects.equals(devices, groupInfo.devices) && Objects.equals(events, groupInfo.events)
        && Objects.equals(group, groupInfo.group);
  }

  @Override
  public int hashCode() {
    // Objects.hashCode gives 0 for null, which keeps hashCode consistent with the Objects.equals
    // checks in equals.
    int result = Objects.hashCode(group);
    result = 31 * result + Objects.hashCode(devices);
    result = 31 * result + Objects.hashCode(events);
    return result;
  }

  @Override
  public String toString() {
    return "GroupInfo{" +
        "group=" + group +
        ", devices=" + devices +
        ", events=" + events +
        '}';
  }
}
