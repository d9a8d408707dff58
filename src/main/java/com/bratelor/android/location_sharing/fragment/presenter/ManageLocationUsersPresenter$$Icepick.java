/*
 * Saves and restores the presenter's @State fields to and from an Android Bundle: the item list,
 * the item picked for removal and the loaded location. save runs the parent injector before
 * writing these fields, and restore reads them before handing the bundle to the parent.
 */
package com.bratelor.android.location_sharing.fragment.presenter;

import android.os.Bundle;

import com.bratelor.android.location_sharing.model.manage_user_item.UserItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.location.Location;

public class ManageLocationUsersPresenter$$Icepick<T extends ManageLocationUsersPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.location_sharing.fragment.presenter.ManageLocationUsersPresenter$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep the values they were given at
    // construction.
    if (state == null) return;
    target.items = H.getParcelableArrayList(state, "items");
    target.userToDelete = (UserItem) H.getParcelable(state, "userToDelete");
    target.location = (Location) H.getSerializable(state, "location");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putParcelable(state, "userToDelete", target.userToDelete);
    H.putSerializable(state, "location", target.location);
  }
}
