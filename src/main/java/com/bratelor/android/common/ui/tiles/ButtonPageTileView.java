/*
 * Tile view showing a text label and an icon loaded through Picasso. Each constructor injects
 * dependencies from the hosting BaseActivity's component. onFinishInflate then binds the child
 * views and registers a pre-draw listener for the icon, and bindModel fills both children from a
 * ViewModel. bindModel has to come after inflation, because icon and label stay null until
 * ButterKnife.bind runs.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.tiles.ButtonPageTile;

public final class ButtonPageTileView extends RelativeLayout implements TileView {
    @BindView(2131887713) ImageView icon;
    @BindView(2131887714) TextView label;

    @Inject Picasso picasso;

    public ButtonPageTileView(Context context) {
        super(context);
        inject();
    }

    public ButtonPageTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public ButtonPageTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ButtonPageTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The listener is built after binding so it gets the bound icon rather than null.
        getViewTreeObserver().addOnPreDrawListener(new TileIconSizeCalculator<>(this, icon));
    }

    @Override public void bindModel(TileViewModel tileViewModel) {
        // Callers must pass this class's ViewModel; any other TileViewModel subtype fails with a
        // ClassCastException.
        ViewModel viewModel = (ViewModel)tileViewModel;
        label.setText(viewModel.labelText);

        picasso.load(viewModel.imageUrl).into(icon);
    }

    private void inject() {
        // In the layout editor injection is skipped and picasso stays null, so bindModel can't
        // load images there.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectButtonPageTileView(this);
        }
    }

    public static class ViewModel extends TileViewModel {
        public final String labelText;
        public final String imageUrl;

        public ViewModel(ButtonPageTile tile, String imageUrl, String labelText) {
            super(tile);
            this.imageUrl = imageUrl;
            this.labelText = labelText;
        }
    }
}
