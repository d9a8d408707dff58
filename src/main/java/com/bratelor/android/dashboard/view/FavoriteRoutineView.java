/*
 * Shows a favorite routine as an automation tile whose idle icon and inner ring color come from
 * RoutineUtil, keyed by the routine's label or, failing that, its name. Each constructor applies
 * fixed failure and success drawables and fixed progress and ring colors. bind sets the
 * per-routine icon and color and then hands the model to FavoriteAutomationView.bind.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.bratelor.android.R;
import com.bratelor.android.util.RoutineUtil;

import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.TileType;

public class FavoriteRoutineView extends FavoriteAutomationView {

    public FavoriteRoutineView(Context context) {
        super(context);
        startAnimators();
    }

    public FavoriteRoutineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startAnimators();
    }

    public FavoriteRoutineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startAnimators();
    }

    @TargetApi(21)
    public FavoriteRoutineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        startAnimators();
    }

    @Override
    public void bind(FavoriteAutomationView.ViewModel viewModel) {
        // The cast assumes the resolved tile is a RoutineTile; any other type throws
        // ClassCastException.
        RoutineTile tile = (RoutineTile) TileType.get(viewModel.tile);
        setIdleRes(RoutineUtil.getRoutineIcon(getContext(), tile.getLabel().or(tile.getName())));
        setInnerRingColor(RoutineUtil.getRoutineColor(getContext(), tile.getLabel().or(tile.getName())));
        // Called after the per-routine setters, so the base bind runs with them already applied.
        super.bind(viewModel);
    }

    /**
     * Sets the routine-independent drawables and colors. It runs in every constructor after super
     * returns, before any bind.
     */
    private void startAnimators() {
        setFailureRes(R.drawable.svg_failure_filled);
        setSuccessRes(R.drawable.svg_success_filled);
        setProgressBarColor(ContextCompat.getColor(getContext(), R.color.text_color_primary_light));
        setRingColor(ContextCompat.getColor(getContext(), R.color.text_color_primary_light_alpha));
    }
}
