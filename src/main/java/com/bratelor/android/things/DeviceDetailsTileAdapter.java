/*
 * Tile adapter for the device details matrix. It binds views like its parent TileAdapter, then
 * subscribes any bound item view that is a MainTileHandler to the shared event bus.
 */
package com.bratelor.android.things;

import android.app.Activity;
import android.view.View;

import com.google.common.base.Preconditions;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.MainTileHandler;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.rx.EventBus;

/**
 * Custom TileAdapter for Device Details
 * @see TileAdapter
 */
final class DeviceDetailsTileAdapter extends TileAdapter {

  private boolean compact = false;
  private EventBus<Object> eventBus;

  public DeviceDetailsTileAdapter(Activity activity, DisplayableTileConverter displayableTileConverter,
      TileViewFactory tileViewFactory, EventBus<Object> eventBus) {
    // Converter, factory and bus are checked for null here, so a missing dependency fails at
    // construction rather than at bind time.
    super(activity, Preconditions.checkNotNull(displayableTileConverter), Preconditions.checkNotNull(tileViewFactory));
    this.eventBus = Preconditions.checkNotNull(eventBus);
  }

  /**
   * {@inheritDoc}
   * Adds subscription for displayable tiles, that are instances of MainTileHandler
   */
  @Override public void onBindViewHolder(TileAdapter.ViewHolder viewHolder, int position) {
    super.onBindViewHolder(viewHolder, position);
    View itemView = viewHolder.itemView;
    // Views that are not MainTileHandler are bound by the parent only. The subscribe call runs on
    // every bind, including when a recycled view is bound again.
    if (itemView instanceof MainTileHandler) {
      ((MainTileHandler) itemView).subscribe(eventBus);
    }
  }

  public void setCompact(boolean compact) {
    this.compact = compact;
  }
}
