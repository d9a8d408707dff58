/*
 * A TileAdapter for the room index. After the base binding, it loads each room tile's background
 * image into the tile's icon and sends taps on the tile to a replaceable click action. The action
 * starts as a no-op, and setClickAction swaps it out. Each click calls whatever action is current
 * when it happens, not the one in place at bind time.
 */
package com.bratelor.android.rooms.index;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Preconditions;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.squareup.picasso.Picasso;

import rx.functions.Action1;
import rx.functions.Actions;

import fenrero.Endpoint;
import fenrero.models.tiles.RoomTile;

class RoomIndexAdapter extends TileAdapter {
    /**
     * Starts as a no-op, so clicks before setClickAction do nothing rather than throw.
     */
    Action1<RoomTile> clickAction = Actions.empty();

    private final Picasso picasso;
    private final Endpoint endpoint;

    RoomIndexAdapter(Activity activity, DisplayableTileConverter converter, TileViewFactory factory, Picasso picasso, Endpoint endpoint) {
        super(activity, converter, factory);
        this.picasso = picasso;
        this.endpoint = endpoint;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The item view must be a RoomTileView and the tile at this position a RoomTile; otherwise
        // the cast throws ClassCastException.
        RoomTileView tileView = (RoomTileView) holder.itemView;
        final RoomTile tile = (RoomTile) getTiles().get(position);
        ImageView icon = tileView.getIcon();

        // load room image
        String path = tile.getBackgroundImage().isPresent() ? endpoint.getRoomImagePath(tile.getBackgroundImage().get()) : null;
        // When the tile has no background image, path is null. Picasso then makes no request and
        // shows only the placeholder.
        picasso.load(path)
               .placeholder(2130837706)
               .into(icon);

        // A new listener is set on every bind, replacing the one from the tile that last used this
        // recycled view.
        tileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction.call(tile);
            }
        });
    }

    final public void setClickAction(Action1<RoomTile> action) {
        // Rejecting null keeps clickAction always callable from the click handler.
        clickAction = Preconditions.checkNotNull(action, "Action may not be null.");
    }
}
