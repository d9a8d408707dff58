/*
 * Shows a tile made of a label and an icon fetched from a URL. Each constructor asks the hosting
 * activity's component to inject the Picasso instance. onFinishInflate binds the icon and label
 * and attaches a TileIconSizeCalculator for the icon as a pre-draw listener. bindModel takes a
 * ViewModel carrying the label and icon URL and loads the image into the icon through Picasso.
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

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.tiles.ButtonHrefTile;

public final class ButtonHrefTileView extends RelativeLayout implements TileView {

    @BindView(R.id.button_href_tile_icon)
    ImageView icon;
    @BindView(R.id.button_href_tile_label)
    TextView  label;
    @Inject
    Picasso   picasso;

    /**
     * Carries the label text and icon URL next to the tile handed to TileViewModel; these two are
     * all that bindModel reads.
     */
    public static class ViewModel extends TileViewModel {
        public final  String label;
        public final  String iconUrl;

        public ViewModel(ButtonHrefTile buttonHrefTile,
                         String label,
                         String iconUrl) {
            super(buttonHrefTile);
            this.label = label;
            this.iconUrl = iconUrl;
        }
    }

    public ButtonHrefTileView(Context context) {
        super(context);
        inject();
    }

    public ButtonHrefTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public ButtonHrefTileView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ButtonHrefTileView(Context context, AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        getViewTreeObserver()
          .addOnPreDrawListener(new TileIconSizeCalculator<>(this, icon));
    }

    @Override
    public void bindModel(TileViewModel model) {
        // The model must be this class's ViewModel; any other TileViewModel fails the cast.
        ViewModel viewModel = (ViewModel) model;
        label.setText(viewModel.label);
        picasso.load(viewModel.iconUrl).into(icon);
    }

    private void inject() {
        // Skipped in layout editor preview mode, in which picasso stays null.
        if (!isInEditMode()) {
            BaseActivity.get(getContext())
              .getActivityComponent()
              .injectButtonHrefTileView(this);
        }
    }
}
