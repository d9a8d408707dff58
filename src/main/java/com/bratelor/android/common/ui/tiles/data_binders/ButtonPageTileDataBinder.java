/*
 * Binds a button tile that opens a device preferences page. onStart takes the label, falling back
 * to the page name, and asks the endpoint for the icon path; onBind passes both to the view and
 * installs a click listener. A click posts a LaunchPagesActivityEvent for
 * DevicePreferencesPageFragment on the Otto bus, with the device id and page name as intent
 * extras. Saved state is keyed by the tile's id.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.content.Intent;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.common.ui.tiles.ButtonPageTileView;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;
import com.squareup.otto.Bus;

import icepick.State;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.models.tiles.ButtonPageTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class ButtonPageTileDataBinder extends DataBinder<ButtonPageTileView> {
  private final ButtonPageTile tile;
  @State String label;
  @State String iconPath;

  @Inject Endpoint endpoint;
  @Inject Bus bus;

  public ButtonPageTileDataBinder(Tile tile) {
    // TileType.get must yield a ButtonPageTile, or this cast throws a ClassCastException.
    this.tile = (ButtonPageTile) TileType.get(tile);
  }

  @Override protected Optional<String> getSavedStateKey() {
    return Optional.of(TileIdUtil.tileId(tile));
  }

  @Override protected void onBind(ButtonPageTileView view) {
    // This ViewModel takes the icon path before the label.
    view.bindModel(new ButtonPageTileView.ViewModel(tile, iconPath, label));
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onTileClicked();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    label = tile.getLabel().or(tile.getPageName());
    iconPath = endpoint.getIconImagePath(tile.getIcon());
  }

  @Override protected void onInject(ActivityComponent component) {
    super.onInject(component);
    component.injectButtonPageTileDataBinder(this);
  }

  private void onTileClicked() {
    final Intent args = new Intent();
    // getMemberId returns a Guava Optional, so a tile without a member id throws
    // IllegalStateException here on click.
    args.putExtra("extra_device_id", tile.getMemberId().get());
    args.putExtra("extra_page_name", tile.getPageName());
    bus.post(new LaunchPagesActivityEvent(DevicePreferencesPageFragment.class, args));
  }
}
