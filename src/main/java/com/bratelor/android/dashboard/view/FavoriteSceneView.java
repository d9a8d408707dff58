/*
 * Shows a favorite tile for a scene. Each constructor sets the failure and success drawables and
 * the ring and progress-bar colors. bind picks the idle icon from the scene's icon name and then
 * hands the model to the parent view's bind.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.bratelor.android.R;
import com.bratelor.android.scenes.util.SceneUiUtil;

import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.TileType;

public class FavoriteSceneView extends FavoriteAutomationView {

    public FavoriteSceneView(Context context) {
        super(context);
        startAnimators();
    }

    public FavoriteSceneView(Context context,
                             AttributeSet attrs) {
        super(context, attrs);
        startAnimators();
    }

    public FavoriteSceneView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startAnimators();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FavoriteSceneView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        startAnimators();
    }

    @Override
    public void bind(FavoriteAutomationView.ViewModel viewModel) {
        // The tile is looked up through TileType.get and cast to SceneTile, so a model whose tile
        // is not a scene throws ClassCastException. An absent icon name becomes null through
        // orNull before the icon resource is resolved. The idle resource is set before super.bind
        // runs.
        setIdleRes(SceneUiUtil.getIconResource(((SceneTile) TileType.get(viewModel.tile)).getIconName().orNull()));
        super.bind(viewModel);
    }

    /**
     * Starts no animation itself. It only assigns the two result drawables and three colors, with
     * colors resolved through the view's context by ContextCompat, and every constructor calls it
     * right after super.
     */
    private void startAnimators() {
        setFailureRes(R.drawable.x_mark);
        setSuccessRes(R.drawable.white_checkmark);

        setProgressBarColor(ContextCompat.getColor(getContext(), R.color.favorites_progress_bar));
        setInnerRingColor(ContextCompat.getColor(getContext(), R.color.favorite_item_selected_ring_inner));
        setRingColor(ContextCompat.getColor(getContext(), R.color.favorite_item_selected_ring));
    }
}
