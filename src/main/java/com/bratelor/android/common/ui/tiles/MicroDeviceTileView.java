/*
 * A compact tile view that inflates its own layout into itself and exposes a label, a foreground
 * icon and a background image. Callers set the text and choose one of two label colors. reset()
 * returns the tile to a blank default, so a reused instance shows nothing from its earlier use.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.R;

public class MicroDeviceTileView extends FrameLayout {

    private final TextView label;
    private final ImageView icon;
    private final ImageView backgroundImage;

    public MicroDeviceTileView(final Context context) {
        this(context, null);
    }

    public MicroDeviceTileView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroDeviceTileView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout's children to this view directly, so the
        // findViewById calls below only succeed after this step.
        inflater.inflate(R.layout.view_tile_micro_device, this);

        label = (TextView) findViewById(R.id.label);
        backgroundImage = (ImageView) findViewById(R.id.iconBackground);
        icon = (ImageView) findViewById(R.id.icon);
    }

    /**
     * Clears the text, restores the grey inactive label color and gives both images the same
     * default drawable, so the tile looks as if nothing had been bound.
     */
    public void reset() {
        label.setText("");
        applyInactiveLabelColor();
        icon.setImageResource(R.drawable.ic_tile_icon_default);
        backgroundImage.setImageResource(R.drawable.ic_tile_icon_default);
    }

    /**
     * The live child view is returned, so callers can load or change its image directly without
     * going through this class.
     */
    public final ImageView getIcon() {
        return icon;
    }

    public final ImageView getBackgroundImage() {
        return backgroundImage;
    }

    public void setLabel(CharSequence text) {
        label.setText(text);
    }

    public void applyActiveLabelColor() {
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.white_a100));
    }

    public void applyInactiveLabelColor() {
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_a100));
    }

}
