/*
 * Card view that lays out a card's tiles in a matrix. The injected TileViewFactory feeds one
 * MatrixTileAdapter that is shared by two matrix views, one scrollable and one fixed. bindTo sets
 * the title, chooses which matrix is visible and hands the tiles to the adapter. Injection must
 * run in the constructor before the adapter is built, and the child views are bound only after
 * inflation.
 */
package com.bratelor.android.ui.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.ui.matrix.MatrixView;
import com.bratelor.android.ui.tiles.TileViewFactory;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public final class TileCardView extends FrameLayout implements CardView {
    private MatrixTileAdapter adapter;
    /**
     * bindTo sets this to true when any tile is a smart app video; no code here sets it back to
     * false.
     */
    private boolean isForcedFullScreen = false;

    @Inject TileViewFactory tileViewFactory;
    @InjectView(R.id.card_title) CardTitleView title;
    @InjectView(R.id.card_matrix) MatrixView matrix;
    @InjectView(R.id.card_matrix_scrollable) MatrixView matrixScrollable;
    @InjectView(R.id.card_matrix_scrollview) View scrollView;

    public TileCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
        // Reads tileViewFactory, so it must come after the inject call above; otherwise the
        // adapter would receive null.
        adapter = new MatrixTileAdapter(tileViewFactory, MemberSource.NONE);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
        // Both matrices share this adapter, so a single setTiles call updates whichever matrix is
        // visible.
        matrixScrollable.setAdapter(adapter);
        matrix.setAdapter(adapter);
    }

    @Override
    public void bindTo(final InstalledSolution installedSolution, final Card card) {
        title.bindTo(card.getName());
        final List<? extends Tile> tiles = card.getTiles();
        // A single list-style tile uses the non-scrolling matrix
        if (tiles.size() == 1) {
            final Tile tile = tiles.get(0);
            final TileType type = tile.getType();
            // For example, a card with one EVENT_LIST tile hides the scroll container and shows
            // the fixed matrix. Any other tile count or type keeps the visibility set by the
            // layout.
            if (type == TileType.EVENT_LIST || type == TileType.EXPLORE || type == TileType.STATE_LIST) {
                scrollView.setVisibility(GONE);
                matrix.setVisibility(VISIBLE);
            }
        }
        for (final Tile tile : tiles) {
            if (tile.getType() == TileType.SMARTAPP_VIDEO) {
                isForcedFullScreen = true;
            }
        }
        adapter.setTiles(tiles);
    }

    public boolean isForcedFullScreen() {
        return isForcedFullScreen;
    }
}
