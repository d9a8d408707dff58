/*
 * Adds a routine-specific listener on top of the shared tile adapter. The base class binds every
 * tile first. This subclass then gives each routine-layout tile whatever listener was last stored
 * here.
 */
package com.bratelor.android.automations.routine;

import android.app.Activity;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.RoutineTileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import javax.inject.Inject;

public class RoutineIndexAdapter extends TileAdapter {
    /**
     * Read at every bind and null until setTileListener runs, so routine tiles bound before that
     * get a null listener.
     */
    private RoutineTileView.RoutineTileListener tileListener;

    @Inject
    public RoutineIndexAdapter(Activity activity, DisplayableTileConverter displayableTileConverter, TileViewFactory tileViewFactory) {
        super(activity, displayableTileConverter, tileViewFactory);
    }

    @Override
    public void onBindViewHolder(TileAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View view = holder.itemView;
        // The view type is compared against a layout resource id. The cast below assumes that the
        // routine tile layout always yields a RoutineTileView.
        switch (getItemViewType(position)) {
            // Only routine tiles receive the routine listener
            case R.layout.tile_routine:
                ((RoutineTileView)view).setRoutineTileListener(tileListener);
                break;
        }
    }

    /**
     * Only tiles bound after this call get the new listener; tiles already shown keep the old one
     * until they are rebound.
     */
    public void setTileListener(RoutineTileView.RoutineTileListener listener) {
        this.tileListener = listener;
    }
}
