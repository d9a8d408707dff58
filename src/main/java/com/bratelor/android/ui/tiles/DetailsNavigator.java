/*
 * Contract for showing a details navigation control bound to an action that takes a Tile, and for
 * hiding it.
 */
package com.bratelor.android.ui.tiles;

import rx.functions.Action1;

import fenrero.models.tiles.Tile;

public interface DetailsNavigator {
  void showDetailsNavigation(Action1<Tile> action);
  void hideDetailsNavigation();
}
