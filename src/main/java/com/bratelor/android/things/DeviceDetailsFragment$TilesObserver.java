/*
 * Receives the filtered tile lists and shows them: a list made of one HTML tile goes into the HTML
 * container, and any other list goes to the matrix adapter. Errors either close the activity or
 * are reported with the device id.
 */
package com.bratelor.android.things;

import com.bratelor.android.R;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.tiles.HtmlTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

class DeviceDetailsFragment$TilesObserver extends RetrofitObserver<List<? extends Tile>> {
  final DeviceDetailsFragment fragment;

  DeviceDetailsFragment$TilesObserver(DeviceDetailsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onNext(final java.util.List<? extends fenrero.models.tiles.Tile> response) {
    onTilesLoaded(response);
  }

  @Override
  public void onError(final RetrofitError error) {
    // Code 403 with a response present ends the host activity; every other error, including one
    // with no response, is reported.
    if (error.getResponse() != null && error.getCode() == 403) fragment.getActivity().finish(); else fragment.reportRetrofitError(error, java.lang.String.format("Error loading tiles for %s", fragment.deviceId));
  }

  public void onTilesLoaded(java.util.List<? extends Tile> response) {
    if (fragment.isSingleHtmlTile(response)) {
      // The cast to HtmlTile relies on isSingleHtmlTile having checked that the tile's type is
      // HTML.
      HtmlTile htmlTile = (HtmlTile)TileType.get(response.get(0));
      fragment.showHtmlTile(htmlTile);
    } else {
      // An empty list also takes this branch and gives the adapter no tiles.
      fragment.content.setDisplayedChildId(R.id.matrixView);
      fragment.tileAdapter.setTiles(response);
    }
  }
}
