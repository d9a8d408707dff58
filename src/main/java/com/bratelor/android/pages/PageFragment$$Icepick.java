/*
 * Copies the state-tagged fields of a PageFragment to and from a Bundle. These are the page, the
 * input-element table, the backing flow and two flags. Values are read and written through the
 * shared Helper H under fixed string keys. save and restore use the same keys, so a restore reads
 * back what a save wrote.
 */
package com.bratelor.android.pages;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PageFragment$$Icepick<T extends PageFragment> extends Injector.Object<T> {
  /**
   * Nothing in this class adds to this map, so H is built with an empty bundler map.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.pages.PageFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the fields keep their initial values:
    // page null, backingFlow defaultFlow, isFirstLayout true.
    if (state == null) {
      return;
    }
    target.page = H.getSerializable(state, "page");
    target.pageNeedsRefresh = H.getBoolean(state, "pageNeedsRefresh");
    target.inputElementsTable = H.getSerializable(state, "inputElementsTable");
    target.backingFlow = H.getSerializable(state, "backingFlow");
    target.isFirstLayout = H.getBoolean(state, "isFirstLayout");
    // The superclass restore runs after this class's fields, which mirrors save, where the
    // superclass writes first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "page", target.page);
    H.putBoolean(state, "pageNeedsRefresh", target.pageNeedsRefresh);
    H.putSerializable(state, "inputElementsTable", target.inputElementsTable);
    H.putSerializable(state, "backingFlow", target.backingFlow);
    H.putBoolean(state, "isFirstLayout", target.isFirstLayout);
  }
}
