/*
 * Automation tile for a routine. AutomationTileView supplies the ring, the icons and the state
 * display, and this class fills them from a RoutineTile. bindModel stores the tile and its display
 * label, derives the ring color and the idle icon from that label, and passes the execution state,
 * the running flag and the migration status to the parent. The gear and migration clicks set up in
 * initView forward the stored tile to the single RoutineTileListener, so they report whichever
 * tile was bound last.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.bratelor.android.util.RoutineUtil;

import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.TileType;

public class RoutineTileView extends AutomationTileView {
    private RoutineTileListener listener;
    private RoutineTile tile;
    private String label;

    public RoutineTileView(final Context context) {
        super(context);
        initView();
    }

    public RoutineTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoutineTileView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoutineTileView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    public void bindModel(final TileViewModel model) {
        final ViewModel viewModel = (ViewModel)model;
        final RoutineTile tile = (RoutineTile) TileType.get(viewModel.tile);
        // The label falls back to the routine name when no label is set. Color and icon are both
        // looked up by this string, so two routines with the same display label look the same.
        this.label = tile.getLabel().or(tile.getName());
        this.tile = tile;

        setRingViewInnerColor(RoutineUtil.getRoutineColor(getContext(), label));
        setIdleDrawableRes(RoutineUtil.getRoutineIcon(getContext(), label));
        updateState(viewModel.executionState, label, viewModel.running, tile.getMigrationStatus());
    }

    private void initView() {
        // These callbacks read the tile and listener fields when the click happens, not when they
        // are registered, so setRoutineTileListener can be called after construction.
        setOnGearClickListener(new OnGearClickListener() {
            @Override
            public void onGearClicked() {
                listener.onGearClicked(tile);
            }
        });

        setOnMigrationStatusClickListener(new OnMigrationStatusClickListener() {
            @Override
            public void onFailedClick() {
                listener.onMigrationPrimaryClicked(tile);
            }

            @Override
            public void onIgnoredClick() {
                listener.onMigrationSecondaryClicked(tile);
            }
        });
    }

    public void setRoutineTileListener(RoutineTileListener listener) {
        this.listener = listener;
    }

    /**
     * Carries the execution state and running flag that bindModel passes on to updateState.
     */
    public static class ViewModel extends TileViewModel {

        public final ExecutionState executionState;
        public final boolean running;

        public ViewModel(final RoutineTile tile, final ExecutionState executionState, final boolean running) {
            super(tile);
            this.executionState = executionState;
            this.running = running;
        }
    }

    public interface RoutineTileListener {
        void onGearClicked(RoutineTile tile);
        void onMigrationPrimaryClicked(RoutineTile tile);
        void onMigrationSecondaryClicked(RoutineTile tile);
    }
}
