/*
 * Saves and restores PageBuilderFragment's two @State fields in a Bundle, on top of the
 * PageFragment state helper. save lets the superclass write first, then stores pageActionBundle as
 * a Serializable and isModal as a boolean; restore reads both back before delegating and does
 * nothing for a null state, leaving newInstance's values in place.
 */
package com.bratelor.android.pages.builder;

import android.os.Bundle;

import com.bratelor.android.pages.PageFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PageBuilderFragment$$Icepick<T extends PageBuilderFragment> extends PageFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.pages.builder.PageBuilderFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state != null) {
      // Writes straight into the fields, so they must stay non-private and in this package.
      target.pageActionBundle = (PageActionBundle) helper.getSerializable(state, "pageActionBundle");
      target.isModal = helper.getBoolean(state, "isModal");
      super.restore(target, state);
    }
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putSerializable(state, "pageActionBundle", target.pageActionBundle);
    helper.putBoolean(state, "isModal", target.isModal);
  }
}
