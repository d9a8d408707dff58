/*
 * Copies the fragment's @State fields into a Bundle and reads them back, under keys the
 * Injector.Helper builds from this class-name prefix and each field name. save and restore handle
 * the same six fields under the same keys, so adding a field means adding it to both.
 */
package com.bratelor.android.rooms.edit;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EditRoomFragment$$Icepick<T extends EditRoomFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.rooms.edit.EditRoomFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their initial values
    // (isFirstLoad true, a fresh DeviceTileHelper) and the superclass restore is skipped as well.
    if (state == null) return;
    target.isFirstLoad = H.getBoolean(state, "isFirstLoad");
    target.initialHeroDeviceId = H.getString(state, "initialHeroDeviceId");
    target.temporaryRoomImage = H.getString(state, "temporaryRoomImage");
    target.temporaryHeroDeviceId = H.getString(state, "temporaryHeroDeviceId");
    target.orgRoomName = H.getString(state, "orgRoomName");
    target.deviceTileHelper = (com.bratelor.android.rooms.edit.DeviceTileHelper) H.getParcelable(state, "deviceTileHelper");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isFirstLoad", target.isFirstLoad);
    H.putString(state, "initialHeroDeviceId", target.initialHeroDeviceId);
    H.putString(state, "temporaryRoomImage", target.temporaryRoomImage);
    H.putString(state, "temporaryHeroDeviceId", target.temporaryHeroDeviceId);
    H.putString(state, "orgRoomName", target.orgRoomName);
    H.putParcelable(state, "deviceTileHelper", target.deviceTileHelper);
  }
}
