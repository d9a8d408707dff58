/*
 * Binds an explore tile to ExploreTileView. The constructor fixes the tile, the image URL from
 * getImageX2Url and whether the tile has a link. A tap on the image opens the tile's URL through
 * IntentManager.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.ExploreTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import javax.inject.Inject;

import fenrero.models.tiles.ExploreTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class ExploreTileDataBinder extends DataBinder<ExploreTileView> {

    @Inject IntentManager intentManager;

    private final ExploreTile exploreTile;
    private final String imageUrl;
    /**
     * False when Strings.isBlank reports the tile's URL blank; it is computed once, in the
     * constructor.
     */
    private final boolean hasUrl;

    public ExploreTileDataBinder(Tile tile) {
        // Throws ClassCastException unless TileType.get yields an ExploreTile.
        this.exploreTile = (ExploreTile) TileType.get(tile);
        imageUrl = exploreTile.getImageX2Url();
        hasUrl = !Strings.isBlank(exploreTile.getUrl());
    }


    @Override
    protected Optional<String> getSavedStateKey() {
        // The tile id keys this binder's saved state.
        return Optional.of(TileIdUtil.tileId(exploreTile));
    }

    @Override
    protected void onBind(ExploreTileView view) {
        view.bindModel(new ExploreTileView.ViewModel(exploreTile, imageUrl, hasUrl));
        view.setOnImageClickListener(new ExploreTileView.OnImageClickListener() {
            @Override
            public void onImageClick() {
                // Reads the URL from the tile at tap time, not from a cached copy.
                intentManager.openUrl(exploreTile.getUrl());
            }
        });
    }

    @Override
    protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectExploreTileDataBinder(this);
    }
}
