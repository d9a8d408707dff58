/*
 * Automation tile for a scene. initView sets the ring colors, progress color and result drawables
 * once per instance, so every scene tile shares them. bindModel then sets only the idle icon and
 * the state. updateState always receives running as false and a migration status of UNKNOWN.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.bratelor.android.R;
import com.bratelor.android.scenes.util.SceneUiUtil;

import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.SmartAppMigrationStatus;

public class SceneTileView extends AutomationTileView {
    private OnGearClickListener sceneGearClickListener;
    private SceneTile tile;

    public static class ViewModel extends TileViewModel {

        public final ExecutionState executionState;

        public ViewModel(final SceneTile tile, final ExecutionState executionState) {
            super(tile);
            this.executionState = executionState;
        }
    }

    public interface OnGearClickListener {
        void onGearClicked(SceneTile tile);
    }

    public SceneTileView(final Context context) {
        super(context);
        initView();
    }

    public SceneTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SceneTileView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SceneTileView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    public void bindModel(final TileViewModel model) {
        final ViewModel viewModel = (ViewModel)model;
        // The tile is cast straight from the model instead of going through TileType.get, so the
        // model must already hold a SceneTile.
        this.tile = (SceneTile)viewModel.tile;
        final String label = tile.getLabel().or(tile.getName());
        // A missing icon name is passed to SceneUiUtil.getIconResource as null.
        setIdleDrawableRes(SceneUiUtil.getIconResource(tile.getIconName().orNull()));
        updateState(viewModel.executionState, label, false, SmartAppMigrationStatus.UNKNOWN);
    }

    private void initView(){
        setRingViewColor(ContextCompat.getColor(getContext(), R.color.grey_a40));
        setRingViewInnerColor(ContextCompat.getColor(getContext(), R.color.teal_a100));
        setProgressColor(ContextCompat.getColor(getContext(), R.color.white_a100));
        setErrorDrawableRes(R.drawable.alert_error);
        setSuccessDrawableRes(R.drawable.alert_success);
        // Turns the parent's argument-less gear callback into the scene callback, which carries
        // the bound tile. When no scene listener is set, the click is ignored.
        setOnGearClickListener(new AutomationTileView.OnGearClickListener() {
            @Override
            public void onGearClicked() {
                if (sceneGearClickListener != null){
                    sceneGearClickListener.onGearClicked(tile);
                }
            }
        });
    }

    /**
     * This overload takes the scene listener type and only stores it. The parent listener
     * registered in initView stays in place and reads this field on each click.
     */
    public void setOnGearClickListener(final OnGearClickListener listener) {
        this.sceneGearClickListener = listener;
    }
}
