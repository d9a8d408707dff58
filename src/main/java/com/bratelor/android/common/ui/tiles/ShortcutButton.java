/*
 * A round button made of a tinted background layer, an icon loaded from a URL, and a caption. Each
 * constructor inflates the layout and binds the three views before returning, so updateState can
 * be called at any time afterwards. onSizeChanged keeps the icon at half the button's width and
 * height.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.squareup.picasso.Picasso;

public final class ShortcutButton extends FrameLayout {

    @BindView(R.id.shortcut_button_background) ImageView background;
    @BindView(R.id.shortcut_button_icon) ImageView icon;
    @BindView(R.id.shortcut_button_state_text) TextView stateText;

    public ShortcutButton(final Context context) {
        super(context);
        initViews();
    }

    public ShortcutButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShortcutButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public ShortcutButton(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // This is integer division: a 101 by 75 pixel button gets a 50 by 37 icon.
        final int iconWidth = w / 2;
        final int iconHeight = h / 2;

        final ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.height = iconHeight;
        params.width = iconWidth;
        icon.setLayoutParams(params);
    }

    public void updateState(final Picasso picasso, final String buttonText, final String iconUrl, final int color) {
        picasso.load(iconUrl)
                .into(icon);
        stateText.setText(buttonText);

        // The background's drawable must be a LayerDrawable with a layer whose id is
        // shortcutButton, and only that layer is tinted.
        final LayerDrawable layerDrawable = (LayerDrawable)background.getDrawable();
        final Drawable roundedRectDrawable = layerDrawable.findDrawableByLayerId(R.id.shortcutButton);
        // mutate() gives this drawable its own state, so the color filter does not spread to other
        // views that share the same drawable resource. SRC_ATOP paints the color only over the
        // layer's existing pixels.
        roundedRectDrawable.mutate()
                .setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // Only a tint exactly equal to Color.WHITE gets the grey_a100 text color. Every other tint
        // gets white_a90.
        stateText.setTextColor(ContextCompat.getColor(getContext(),
                Color.WHITE == color ? R.color.grey_a100 : R.color.white_a90)
        );
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_shortcut_button, this);
        ButterKnife.bind(this);
    }
}
