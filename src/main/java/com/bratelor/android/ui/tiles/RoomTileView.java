/*
 * A room tile view that finds its icon and label after inflation, shows the tile's label on bind,
 * and exposes the icon for callers to fill.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.R;

import fenrero.models.tiles.Tile;

public class RoomTileView extends FrameLayout implements TileView {
    private ImageView icon;
    private TextView label;
    public RoomTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        icon = (ImageView) findViewById(R.id.room_tile_icon);
        label = (TextView) findViewById(R.id.room_tile_label);
    }

    @Override
    public void bindTo(Tile tile) {
        // An absent label becomes null here. The call depends on onFinishInflate having already
        // found the label view.
        label.setText(tile.getLabel().orNull());
    }

    public ImageView getIcon() {
        return icon;
    }
}
