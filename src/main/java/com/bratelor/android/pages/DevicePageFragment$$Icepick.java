/*
 * Saves headerTile into a Bundle as a Serializable and reads it back, under a key built from the
 * prefix given to H, and passes the rest of the state to the ConfigPageFragment saver.
 */
package com.bratelor.android.pages;

import android.os.Bundle;

import com.bratelor.android.common.ui.tiles.device.DeviceTileAs6x1;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DevicePageFragment$$Icepick<T extends DevicePageFragment> extends ConfigPageFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.pages.DevicePageFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle, headerTile keeps its value and the parent restore is skipped as well.
    if (state == null) return;
    target.headerTile = (DeviceTileAs6x1) H.getSerializable(state, "headerTile");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "headerTile", target.headerTile);
  }
}
