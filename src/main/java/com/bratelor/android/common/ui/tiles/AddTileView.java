/*
 * Shows an add tile as a vertical layout with a label and, where the layout has one, a coaching
 * tip that fades out when tapped. onFinishInflate binds the child views, and bindModel fills them
 * from the tile model and shows or hides the tip. A tap on the tip hides it and hands the tile's
 * tip to the registered listener. The tile from the last bindModel call is the state shared
 * between binding and clicks, so a click needs a model bound first.
 */
package com.bratelor.android.common.ui.tiles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bratelor.android.R;
import com.bratelor.android.coaching_tips.model.CoachingTip;
import com.bratelor.android.coaching_tips.view.CoachingTipView;
import com.bratelor.android.common.ui.tiles.model.AddTile;

public class AddTileView extends LinearLayout implements TileView {
    @BindView(R.id.add_tile_label)
    TextView                labelView;
    @BindView(R.id.coaching_tip_container)
    View                    coachingTipContainerView;
    @BindView(R.id.coaching_tip_content)
    CoachingTipView         coachingTipView;

    private AddTile addTile;
    private AddTileCoachingTipListener coachingTipListener;

    public AddTileView(Context context) {
        super(context);
    }

    public AddTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AddTileView(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void bindModel(TileViewModel model) {
        // The cast assumes the model wraps an AddTile; any other tile type throws
        // ClassCastException here.
        addTile = (AddTile)model.tile;
        labelView.setText(addTile.getLabelText());
        // Both tip views come from optional bindings, so layouts without them skip the tip
        // entirely.
        if (coachingTipView != null && coachingTipContainerView != null) {
            CoachingTip tip = addTile.getCoachingTip().orNull();
            if (tip != null) {
                // A fade begun by hideCoachingTip is cancelled before alpha and visibility are
                // reset, so a view faded out for an earlier tile shows the new tip fully opaque.
                coachingTipContainerView.animate().cancel();
                coachingTipContainerView.setAlpha(1f);
                coachingTipContainerView.setVisibility(VISIBLE);
                coachingTipView.setCoachingTip(tip);
            } else {
                coachingTipContainerView.setVisibility(GONE);
            }
        }
    }

    private void hideCoachingTip() {
        if (coachingTipContainerView != null) {
            coachingTipContainerView
                    .animate()
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // INVISIBLE rather than GONE keeps the tip's space in the layout after
                            // the fade, so the tile does not change size.
                            coachingTipContainerView.setVisibility(View.INVISIBLE);
                        }
                    })
                    .start();
        }
    }

    public void setAddTileCoachingTipListener(
            AddTileCoachingTipListener coachingTipListener) {
        this.coachingTipListener = coachingTipListener;
    }

    @OnClick(R.id.coaching_tip_content)
    @Optional
    public void onAddCoachingTipClick() {
        hideCoachingTip();
        if (coachingTipListener != null) {
            coachingTipListener.onCoachingTipSelected(addTile.getCoachingTip().get());
        }
    }


    public interface AddTileListener {
        void onTileAdded(AddTile addTile);
    }

    public interface AddTileCoachingTipListener {
        void onCoachingTipSelected(CoachingTip coachingTip);
    }
}
