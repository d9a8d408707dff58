/*
 * Draws one info tile made of a recolorable background image, an icon and a description line.
 * Construction inflates the tile layout and binds the three views. The public setters then take
 * resource ids, resolve them through the view's resources and apply them; they can be called in
 * any order after construction.
 */
package com.bratelor.android.appmigration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class AppMigrationInfoPageTileView extends RelativeLayout {

    @BindView(R.id.tileBackground)
    ImageView tileBackground;

    @BindView(R.id.tileImage)
    ImageView tileImage;

    @BindView(R.id.tileDescription)
    TextView tileDescription;

    public AppMigrationInfoPageTileView(Context context) {
        super(context);

        initView();
    }

    public AppMigrationInfoPageTileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public AppMigrationInfoPageTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @SuppressLint("NewApi")
    public AppMigrationInfoPageTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.appmigration_info_page_tile_layout, this);

        ButterKnife.bind(this);
    }

    /**
     * The background drawable must be a GradientDrawable, or the cast throws. mutate gives this
     * view its own drawable state, so recoloring one tile does not recolor other views that share
     * the same drawable resource.
     */
    public void setTileBackground(@ColorRes int resId) {
        ((GradientDrawable) tileBackground.getBackground().mutate()).setColor(getResources().getColor(resId));
    }

    public void setTileImage(@DrawableRes int resId) {
        tileImage.setImageResource(resId);
    }

    public void setTileDescription(@StringRes int resId) {
        tileDescription.setText(resId);
    }

    /**
     * The layout params are changed in place, so requestLayout is needed for the new size to take
     * effect.
     */
    public void setTileImageDimensions(@DimenRes int height, @DimenRes int width) {
        tileImage.getLayoutParams().height = getResources().getDimensionPixelSize(height);
        tileImage.getLayoutParams().width = getResources().getDimensionPixelSize(width);
        tileImage.requestLayout();
    }

    /**
     * getDimensionPixelSize already returns pixels, so the size is applied as raw pixels;
     * otherwise it would be scaled a second time as sp.
     */
    public void setTextSize(@DimenRes int size) {
        tileDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(size));
    }
}
