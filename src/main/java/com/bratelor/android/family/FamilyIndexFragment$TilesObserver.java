/*
 * Observes the tile list. onNext casts the emission to a list, hands it to the fragment's adapter
 * and switches the animator to the matrix, or to the other child when the list is empty. onError
 * reports through the fragment.
 */
package com.bratelor.android.family;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;

/**
 * Shows the loaded tiles, or the empty view when there are none.
 */
class FamilyIndexFragment$TilesObserver extends RetrofitObserver{
  final FamilyIndexFragment fragment;

  FamilyIndexFragment$TilesObserver(FamilyIndexFragment fragment) {
    super();
    this.fragment = fragment;
  }

  public void onNext(Object o) {
    showTiles ((List)o);
  }

    public void onError(RetrofitError error) {
        fragment.reportRetrofitError(error,String.format( "Error loading family device tiles list for locationId %s",fragment.locationIdPreference));
    }
    public void showTiles(final List<? extends Tile> tiles) {
        this.fragment.adapter.setTiles(tiles);
       this.fragment.animator.setDisplayedChildId( tiles.isEmpty() ? 2131689894 : 2131689893 );
   }
}
