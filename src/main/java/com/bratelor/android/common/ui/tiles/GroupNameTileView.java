/*
 * Renders the group name tile as a clickable frame that runs the bound tile's click action when
 * tapped; the detail flag is ignored.
 */
package com.bratelor.android.common.ui.tiles;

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
    public void bindTo(final Tile tile, boolean detailButtonEnabled) {
        // Any other tile, including null, fails here with IllegalArgumentException. Rebinding
        // replaces the listener, so only the last bound tile's action runs.
        Preconditions.checkArgument(tile instanceof GroupNameTile, "Tile must be of type GroupNameTile");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupNameTile) tile).getOnClickAction().call();
            }
        });
    }
}
