/*
 * Event naming a device and the group it moves to. Construction throws NullPointerException on a
 * null id, so both getters return non-null values.
 */
package com.bratelor.android.activities.events;

import com.google.common.base.Preconditions;

public class MoveToGroupEvent {
  private final String groupId;
  private final String deviceId;

  public MoveToGroupEvent(String groupId, String deviceId) {
    this.groupId = Preconditions.checkNotNull(groupId);
    this.deviceId = Preconditions.checkNotNull(deviceId);
  }

  public String getGroupId() {
    return groupId;
  }

  public String getDeviceId() {
    return deviceId;
  }
}
