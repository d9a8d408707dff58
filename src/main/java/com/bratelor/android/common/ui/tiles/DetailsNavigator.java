/*
 * Tile views implement this to show or hide a details control.
 */
package com.bratelor.android.common.ui.tiles;

import rx.functions.Action1;

import fenrero.models.tiles.Tile;

public interface DetailsNavigator {
    void showDetailsNavigation(Action1<Tile> onClicked);
    void hideDetailsNavigation();
}
