/*
 * A tile view that inflates its own layout in code and looks up a label, a background image and an
 * icon. Callers can set the label, switch its text color between gray and white, and clear
 * everything with reset. They load images themselves through the two exposed image views.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.R;

public class MicroDeviceTileView extends FrameLayout {

    private final TextView label;
    private final ImageView background;
    private final ImageView icon;

    public MicroDeviceTileView(final Context context) {
        this(context, null);
    }

    public MicroDeviceTileView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here with null attributes and a zero default style, so
     * the layout is inflated and the three views are found in one place.
     */
    public MicroDeviceTileView(final Context context,
                               final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.micro_device_tile_view, this);
        label = (TextView) findViewById(R.id.micro_device_tile_label);
        background = (ImageView) findViewById(R.id.micro_device_tile_background);
        icon = (ImageView) findViewById(R.id.micro_device_tile_icon);
    }

    /**
     * Restores the blank look before the view is reused: an empty label, white text, and a
     * transparent color resource in both image views.
     */
    public void reset() {
        label.setText("");
        lightenForeground();
        icon.setImageResource(R.color.transparent);
        background.setImageResource(R.color.transparent);
    }

    public final ImageView getIcon() {
        return icon;
    }

    public final ImageView getBackgroundImage() {
        return background;
    }

    public void setLabel(CharSequence text) {
        label.setText(text);
    }

    public void darkenForeground() {
        final int color = getResources().getColor(R.color.gray);
        label.setTextColor(color);
    }

    public void lightenForeground() {
        final int color = getResources().getColor(R.color.white);
        label.setTextColor(color);
    }
}
