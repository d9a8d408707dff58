/*
 * Makes the whole view run a GroupAppearanceTile's click action when tapped. bindTo requires both
 * TileType.CUSTOM and the GroupAppearanceTile class, and throws IllegalArgumentException through
 * checkArgument for any other tile.
 */
package com.bratelor.android.ui.tiles;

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
    public void bindTo(final Tile tile) {
        Preconditions.checkArgument(tile.getType() == TileType.CUSTOM && tile instanceof GroupAppearanceTile);
        // Each bind replaces the previous listener, so taps act on the latest tile.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupAppearanceTile)tile).getOnClickAction().call();
            }
        });
    }
}
