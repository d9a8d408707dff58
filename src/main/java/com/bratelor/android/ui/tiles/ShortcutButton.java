/*
 * A shortcut tile that renders one State. bindTo sets the label and tints the background layer. It
 * then picks a readable text color, shows or hides the dial, and makes the view clickable only
 * when the state has an action. The icon load is prepared in bindTo but started in onMeasure, once
 * the size is known, so the two methods share the pending request field.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import fenrero.Endpoint;
import fenrero.models.tiles.State;

public final class ShortcutButton extends FrameLayout {

    private final int lightGray;
    @InjectView(R.id.shortcut_background) ImageView background;
    @InjectView(R.id.shortcut_icon) ImageView icon;
    @InjectView(R.id.shortcut_state_text) TextView stateText;

    /**
     * The pending icon load. It is non-null only between a bindTo with an icon and the next
     * measure pass.
     */
    private RequestCreator request;

    public ShortcutButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_shortcut_button, this);
        ButterKnife.inject(this);

        lightGray = getResources().getColor(R.color.light_gray_text);
    }

    public void bindTo(final Picasso picasso,
                       final Endpoint endpoint,
                       final State state) {
        final Optional<String> icon = state.getIcon();
        if (icon.isPresent()) {
            request = picasso.load(endpoint.getIconImagePath(icon.get()));
        } else {
            request = null;
            // Without an icon, any earlier load still in flight is cancelled so it cannot land on
            // this rebound view, and the old image is cleared.
            picasso.cancelRequest(this.icon);
            this.icon.setImageDrawable(null);
        }
        stateText.setText(state.getLabel());

        // The background ImageView must hold a LayerDrawable with background and dial layers.
        // mutate is called on each layer so that tinting or fading it here does not change other
        // users of the same drawable.
        final LayerDrawable drawable = (LayerDrawable) this.background.getDrawable();
        // Set the background color of the tile.
        final Drawable background = drawable.findDrawableByLayerId(R.id.tile_layer_background)
                .mutate();
        final String backgroundColor = state.getBackgroundColor();
        final int colorInt = Color.parseColor(backgroundColor);
        background.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
        // Provide a contrasting text color;
        stateText.setTextColor((-1 == colorInt) ? lightGray : -1);

        // Show the dial if there is an associated action.
        final Drawable dial = drawable.findDrawableByLayerId(R.id.tile_layer_dial).mutate();
        if(state.getAction().isPresent()) {
            setClickable(true);
            dial.setAlpha(255);
        } else {
            dial.setAlpha(0);
            setClickable(false);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: a measure spec of 300 by 200 pixels loads the icon at 150 by 100,
        // center-cropped. Clearing request means later measure passes do not reload it.
        if (request != null) {
            final int width = MeasureSpec.getSize(widthMeasureSpec) / 2;
            final int height = MeasureSpec.getSize(heightMeasureSpec) / 2;
            request.resize(width, height)
                    .centerCrop()
                    .into(icon);
            request = null;
        }
    }

}
