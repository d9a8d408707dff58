/*
 * Saves and restores the fragment's room id and room name in a Bundle so that they survive
 * recreation. Each value is stored under BASE_KEY plus the field name. The parent helper does
 * nothing, so only these two fields are written and read.
 */
package com.bratelor.android.rooms.edit.addremove;

import android.os.Bundle;

import icepick.StateHelper;

public class AddRemoveDeviceFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.rooms.edit.addremove.AddRemoveDeviceFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    AddRemoveDeviceFragment target = (AddRemoveDeviceFragment) obj;
    // A null bundle restores nothing, and both fields keep the values they already hold.
    if (state == null) {
      return null;
    }
    target.roomId = state.getString(BASE_KEY + "roomId");
    target.roomName = state.getString(BASE_KEY + "roomName");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    AddRemoveDeviceFragment target = (AddRemoveDeviceFragment) obj;
    parent.saveInstanceState(target, state);
    state.putString(BASE_KEY + "roomId", target.roomId);
    state.putString(BASE_KEY + "roomName", target.roomName);
    return state;
  }
}
