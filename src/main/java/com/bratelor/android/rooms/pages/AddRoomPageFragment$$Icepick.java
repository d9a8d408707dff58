/*
 * Saves the add-room fragment's chosen upload file into a Bundle and restores it, under a key
 * built from the helper's prefix plus the field name, chaining to the page fragment's own saved
 * state.
 */
package com.bratelor.android.rooms.pages;

import android.os.Bundle;

import com.bratelor.android.pages.ConfigPageFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class AddRoomPageFragment$$Icepick<T extends AddRoomPageFragment> extends ConfigPageFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.rooms.pages.AddRoomPageFragment$$Icepick.", BUNDLERS);

  @SuppressWarnings("unchecked") @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the field keeps its current value.
    if (state == null) {
      return;
    }
    target.imageFileForUpload = (File) H.getSerializable(state, "imageFileForUpload");
    super.restore(target, state);
  }

  @SuppressWarnings("unchecked") @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "imageFileForUpload", target.imageFileForUpload);
  }
}
