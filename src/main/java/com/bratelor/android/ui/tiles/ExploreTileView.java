/*
 * Displays an explore tile's 2x image and, when the tile has a non-blank url, opens that url
 * through IntentManager on tap. Dependencies are injected in the constructor and image is bound in
 * onFinishInflate, so bindTo must come after both.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.tiles.ExploreTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

@FillRemaining
public class ExploreTileView extends FrameLayout implements TileView {
    @Inject
    Picasso picasso;
    @Inject
    IntentManager intentManager;

     ImageView image;

    public ExploreTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public void bindTo(final Tile tile) {
        final ExploreTile exploreTile = (ExploreTile)TileType.get(tile);
        // Picasso replaces any pending load on the same ImageView, so rebinding does not leave an
        // old image loading into it.
        picasso.load(exploreTile.getImageX2Url()).into(image);

        // Clearing the listener first keeps a reused view from opening a previous tile's url when
        // the new tile has none.
        image.setOnClickListener(null);
        if(!Strings.isBlank(exploreTile.getUrl())) {
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentManager.openUrl(exploreTile.getUrl());
                }
            });
        }
    }
}
