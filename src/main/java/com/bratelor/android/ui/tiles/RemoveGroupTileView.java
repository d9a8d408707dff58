/*
 * A tile view whose only behavior is a click listener that runs the action held by the
 * RemoveGroupTile it was bound to.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;
import com.bratelor.android.things.RemoveGroupTile;

import fenrero.models.tiles.Tile;

public final class RemoveGroupTileView extends FrameLayout implements TileView {

    public RemoveGroupTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindTo(final Tile tile) {
        // Any other tile type fails here with IllegalArgumentException, so the cast inside the
        // listener always succeeds.
        Preconditions.checkArgument(tile instanceof RemoveGroupTile, "Tile must be a RemoveGroupTile");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RemoveGroupTile)tile).getOnClickAction().call();
            }
        });

    }
}
