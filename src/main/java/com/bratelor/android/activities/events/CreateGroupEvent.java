/*
 * Event that carries the device ids for a new group. Both constructors turn a null argument into
 * an empty list, so getDeviceIds never returns null.
 */
package com.bratelor.android.activities.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CreateGroupEvent {
  private final List<String> deviceIds;

  public CreateGroupEvent(String... deviceIds) {
    // Arrays.asList wraps the given array without copying it. A varargs call with no arguments
    // therefore yields an empty fixed-size list.
    this.deviceIds = deviceIds == null
        ? Collections.<String>emptyList()
        : Arrays.asList(deviceIds);
  }

  public CreateGroupEvent(List<String> deviceIds) {
    // Copies the list, so later changes to the caller's list do not reach this event.
    this.deviceIds = deviceIds == null
        ? Collections.<String>emptyList()
        : new ArrayList<>(deviceIds);
  }

  public final List<String> getDeviceIds() {
    return deviceIds;
  }
}
