/*
 * Saves and restores MessagesPresenter's @State fields with Icepick: save lets the superclass
 * write first, then stores savedEvents and locationId under keys built from H's prefix; restore
 * reads both back first and then lets the superclass restore.
 */
package com.bratelor.android.notification.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import fenrero.models.event.Event;

public class MessagesPresenter$$Icepick<T extends MessagesPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.notification.fragment.presenter.MessagesPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle, as on first creation, leaves savedEvents and locationId at the values the
    // presenter already holds.
    if (state != null) {
      target.savedEvents = (ArrayList<Event>) H.getSerializable(state, "savedEvents");
      target.locationId = H.getString(state, "locationId");
      super.restore(target, state);
    }
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "savedEvents", target.savedEvents);
    H.putString(state, "locationId", target.locationId);
  }
}
