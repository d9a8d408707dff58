/*
 * Extends TileAdapter so that scene tiles also get a gear click listener: after the base class
 * binds a row, rows of the scene tile view type receive the current gearClickListener.
 */
package com.bratelor.android.scenes.adapter;

import android.app.Activity;

import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.SceneTileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import javax.inject.Inject;

public class SceneIndexAdapter extends TileAdapter {
    /**
     * Read at bind time, so a listener set later reaches only the rows bound afterwards.
     */
    private SceneTileView.OnGearClickListener gearClickListener;

    @Inject
    public SceneIndexAdapter(Activity activity, DisplayableTileConverter tileConverter, TileViewFactory tileViewFactory) {
        super(activity, tileConverter, tileViewFactory);
    }

    @SuppressWarnings("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        // Base binding runs first so the tile view is filled before the listener is attached.
        super.onBindViewHolder(vh, position);
        // view types are layout resource ids; this one is the scene tile
        switch (getItemViewType(position)) {
            case 2130903581:
                ((SceneTileView) vh.itemView).setOnGearClickListener(gearClickListener);
                break;
            default:
                break;
        }
    }

    public void setOnGearClickListener(SceneTileView.OnGearClickListener gearClickListener) {
        this.gearClickListener = gearClickListener;
    }
}
