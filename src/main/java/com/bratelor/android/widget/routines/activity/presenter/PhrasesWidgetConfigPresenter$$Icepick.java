/*
 * Icepick bundler for the presenter's locationInfos list. save writes the superclass state first
 * and then the list as a Serializable under the key locationInfos; restore reads the list back and
 * then restores the superclass state.
 */
package com.bratelor.android.widget.routines.activity.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhrasesWidgetConfigPresenter$$Icepick<T extends com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the target keeps its field initializer value, an
    // empty list, and the superclass restore is skipped too.
    if (state == null) {
      return;
    }
    target.locationInfos = (ArrayList) helper.getSerializable(state, "locationInfos");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putSerializable(state, "locationInfos", target.locationInfos);
  }
}
