/*
 * Saves and restores the presenter's room tiles, room title and room id in an Android Bundle under
 * fixed keys. The parent injector is chained in both directions so that inherited state is handled
 * as well.
 */
package com.bratelor.android.rooms.details.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoomDetailsPresenter$$Icepick<T extends com.bratelor.android.rooms.details.presenter.RoomDetailsPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H
      = new Injector.Helper("com.bratelor.android.rooms.details.presenter.RoomDetailsPresenter$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the presenter keeps its constructor values,
    // including the room id taken from the arguments.
    if (state == null) {
      return;
    }
    // The tile list is stored as a Serializable, so the restored value is cast back to an
    // ArrayList of tiles.
    target.roomTiles = (ArrayList<fenrero.models.tiles.Tile>) H.getSerializable(state, "roomTiles");
    target.roomTitle = H.getString(state, "roomTitle");
    target.roomId = H.getString(state, "roomId");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    // Saving runs the parent first, while restoring runs the parent last.
    super.save(target, state);
    H.putSerializable(state, "roomTiles", target.roomTiles);
    H.putString(state, "roomTitle", target.roomTitle);
    H.putString(state, "roomId", target.roomId);
  }

}
