/*
 * Saves and restores the origSelected and selected lists of a ModalListFragment in a Bundle
 * through Icepick's Injector.
 */
package com.bratelor.android.pages;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ModalListFragment$$Icepick<T extends ModalListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.pages.ModalListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.origSelected = (ArrayList<ConfigListItem>) H.getSerializable(state, "origSelected");
    target.selected = (ArrayList<ConfigListItem>) H.getSerializable(state, "selected");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // super.save runs before these two fields are written, whereas restore assigns them before
    // calling super.restore.
    super.save(target, state);
    H.putSerializable(state, "origSelected", target.origSelected);
    H.putSerializable(state, "selected", target.selected);
  }
}
