/*
 * Binds a button tile that opens a web address. onStart fills the label, falling back to the
 * tile's name, and asks the endpoint for the icon path. onBind pushes both into the view and
 * installs a click listener, and a click hands the tile's URL to the IntentManager. Dependencies
 * arrive through onInject, and saved state is keyed by the tile's id.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.models.tiles.ButtonHrefTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class ButtonHrefTileDataBinder extends DataBinder<ButtonHrefTileView> {
  private final ButtonHrefTile tile;
  @State String label;
  @State String iconPath;

  @Inject Endpoint endpoint;
  @Inject IntentManager intentManager;

  public ButtonHrefTileDataBinder(Tile tile) {
    // TileType.get must yield a ButtonHrefTile; any other tile type fails this cast with a
    // ClassCastException.
    this.tile = (ButtonHrefTile) TileType.get(tile);
  }

  @Override protected Optional<String> getSavedStateKey() {
    return Optional.of(TileIdUtil.tileId(tile));
  }

  @Override protected void onBind(ButtonHrefTileView view) {
    view.bindModel(new ButtonHrefTileView.ViewModel(tile, label, iconPath));
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onTileClicked();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    label = tile.getLabel().or(tile.getName());
    iconPath = endpoint.getIconImagePath(tile.getIcon());
  }

  @Override protected void onInject(ActivityComponent component) {
    super.onInject(component);
    component.injectButtonHrefTileDataBinder(this);
  }

  private void onTileClicked() {
    intentManager.openUrl(tile.getUrl());
  }
}
