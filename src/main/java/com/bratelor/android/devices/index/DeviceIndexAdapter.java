/*
 * Binds tile views for a device index list and routes input on them to handlers set from outside.
 * Each bind gives the row a click listener that passes its tile to the current view action.
 * Tooltip tiles also get the stored tooltip listener.
 */
package com.bratelor.android.devices.index;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.matrix.TileAdapter.ViewHolder;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.recomender.tooltip.view.ToolTipTileView;

import android.app.Activity;
import android.view.View;

import rx.functions.Action1;
import rx.functions.Actions;

import fenrero.models.tiles.Tile;

public final class DeviceIndexAdapter extends TileAdapter {

   /**
    * Starts as a no-op, so clicks before setViewAction do nothing. It is read when the click
    * happens, so a later setter call also reaches rows that are already bound.
    */
   Action1<Tile> viewAction = Actions.empty();
   /**
    * Null until setToolTipClickListener is called, and read at bind time, so set it before tooltip
    * tiles are bound.
    */
   private ToolTipTileView.ToolTipClickListener toolTipClickListener;

   public DeviceIndexAdapter(Activity activity, DisplayableTileConverter tileConverter, TileViewFactory viewFactory) {
      super(activity, tileConverter, viewFactory);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      super.onBindViewHolder(holder, position);

      final Tile tile = getTiles().get(position);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            viewAction.call(tile);
         }
      });

      // The layout resource id serves as the view type, and for this type the item view is cast to
      // ToolTipTileView.
      if (getItemViewType(position) == R.layout.view_tooltip_tile) {
         ((ToolTipTileView)holder.itemView).setOnToolTipClickListener(toolTipClickListener);
      }
   }

   public void setViewAction(Action1<Tile> viewAction) {
      this.viewAction = Preconditions.checkNotNull(viewAction, "View action may not be null.");
   }

   public void setToolTipClickListener(ToolTipTileView.ToolTipClickListener toolTipClickListener) {
      this.toolTipClickListener = Preconditions.checkNotNull(toolTipClickListener, "ToolTip listener may not be null.");
   }
}
