/*
 * Tile view showing one Picasso-loaded image and forwarding taps on it to an optional listener.
 * The constructors inject dependencies, and onFinishInflate binds the image and its click handler.
 * bindModel sets whether the image is enabled and clickable, then loads its URL. Taps reach a
 * listener only after setOnImageClickListener has been called; until then they are ignored.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.activities.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.tiles.ExploreTile;

@FillRemaining
public class ExploreTileView extends FrameLayout implements TileView {
    @BindView(2131887740) ImageView image;

    @Inject Picasso picasso;

    private OnImageClickListener imageClickListener;

    public ExploreTileView(Context context) {
        super(context);
        inject();
    }

    public ExploreTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public ExploreTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExploreTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override public void bindModel(TileViewModel tileViewModel) {
        // Requires this class's ViewModel; any other subtype throws ClassCastException.
        ViewModel viewModel = (ViewModel)tileViewModel;

        // Both flags come from the same value, so a disabled tile neither looks enabled nor takes
        // taps.
        image.setEnabled(viewModel.enabled);
        image.setClickable(viewModel.enabled);
        picasso.load(viewModel.imageUrl).into(image);
    }

    /**
     * Target of the click binding on the image, so it only fires once ButterKnife.bind has run.
     */
    @OnClick(2131887740) public void onExploreImageClick() {
        if (imageClickListener != null) {
            imageClickListener.onImageClick();
        }
    }

    private void inject() {
        // In the layout editor injection is skipped and picasso stays null, so bindModel can't be
        // used there.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectExploreTileView(this);
        }
    }

    public static class ViewModel extends TileViewModel {
        public final boolean enabled;
        public final String imageUrl;

        public ViewModel(ExploreTile tile, String imageUrl, boolean enabled) {
            super(tile);
            this.imageUrl = imageUrl;
            this.enabled = enabled;
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        imageClickListener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick();
    }
}
