/*
 * Renders the group appearance tile as a clickable frame whose click runs the bound tile's own
 * click action; the detail button flag is not used.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;
import com.bratelor.android.things.GroupAppearanceTile;

import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public final class GroupAppearanceTileView extends FrameLayout implements TileView {
    public GroupAppearanceTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindTo(final Tile tile, boolean detailButtonEnabled) {
        // Both conditions must hold, otherwise IllegalArgumentException is thrown; a null tile
        // fails earlier with NullPointerException from getType.
        Preconditions.checkArgument(tile.getType() == TileType.CUSTOM && tile instanceof GroupAppearanceTile);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupAppearanceTile) tile).getOnClickAction().call();
            }
        });
    }
}
