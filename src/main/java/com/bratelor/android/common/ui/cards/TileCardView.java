/*
 * Shows a card's tiles in a MatrixView fed by an injected TileAdapter. The adapter is injected in
 * the constructor and set on the matrix once views are bound after inflation; populate hands the
 * card's tiles to the adapter and clear empties it.
 */
package com.bratelor.android.common.ui.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.html.ExecutionMessageHandler;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public final class TileCardView extends FrameLayout implements CardView {

    @BindView(R.id.matrix)
    MatrixView matrix;

    @Inject TileAdapter tileAdapter;
    private boolean hasSmartAppVideo = false;

    public TileCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection here ensures tileAdapter is set before onFinishInflate attaches it to the
        // matrix.
        BaseActivity.get(context).getActivityComponent().injectTileCardView(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        matrix.setAdapter(tileAdapter);
    }

    @Override
    public void populate(String solutionId,
                         InstalledSolution installedSolution,
                         Card card,
                         ExecutionMessageHandler.MediaDownloadHandler mediaDownloadHandler,
                         ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler) {

        List<? extends Tile> tiles = card.getTiles();
        // The flag only turns on, when any tile is SMARTAPP_VIDEO; later populate calls never set
        // it back to false, and an empty tile list leaves it unchanged.
        for (Tile tile : tiles) {
            if (tile.getType() == TileType.SMARTAPP_VIDEO) {
                hasSmartAppVideo = true;
            }
        }

        tileAdapter.setTiles(tiles);
    }

    @Override
    public void clear() {
        tileAdapter.clearTiles();
    }
}
