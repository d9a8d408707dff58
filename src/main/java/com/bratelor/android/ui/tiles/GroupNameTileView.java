/*
 * Makes the whole view run a GroupNameTile's click action when tapped.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;
import com.bratelor.android.things.GroupNameTile;

import fenrero.models.tiles.Tile;

public final class GroupNameTileView extends FrameLayout implements TileView {

    public GroupNameTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindTo(final Tile tile) {
        // Only the class is checked, not the TileType; any other tile throws
        // IllegalArgumentException with this message before the listener is replaced.
        Preconditions.checkArgument(tile instanceof GroupNameTile, "Tile must be of type GroupNameTile");
        // Rebinding replaces the previous listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupNameTile)tile).getOnClickAction().call();
            }
        });
    }
}
