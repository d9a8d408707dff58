/*
 * Matrix adapter for device tiles that hands a shared MainTileEvent bus to any tile view able to
 * take it. The parent class builds each view; views implementing MainTileHandler are then
 * configured with the bus, and all others pass through unchanged.
 */
package com.bratelor.android.things;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bratelor.android.common.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.rx.EventBus;
import com.bratelor.android.ui.tiles.MainTileHandler;

import fenrero.models.tiles.MemberSource;

final class DeviceDetailsMatrixAdapter extends MatrixTileAdapter {
  private EventBus<MainTileEvent> mainTileEventBus;

  public DeviceDetailsMatrixAdapter(TileViewFactory tileViewFactory, EventBus<MainTileEvent> mainTileEventBus) {
    // Fixes the member source to DEVICE; no tile list is passed here, unlike the group adapter.
    super(Preconditions.checkNotNull(tileViewFactory), MemberSource.DEVICE);
    this.mainTileEventBus = Preconditions.checkNotNull(mainTileEventBus);
  }

  @Override
  public <V extends View & TileView> V getTileView(int position, ViewGroup parent) {
    V tileView = super.getTileView(position, parent);

    if (tileView instanceof MainTileHandler) {
      ((MainTileHandler) tileView).configureMainTile(mainTileEventBus);
    }

    return tileView;
  }
}
