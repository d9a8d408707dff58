/*
 * Builds a two-layer drawable: a solid-color GradientDrawable with rounded corners behind a
 * content drawable. Color and corner radius apply to the gradient layer only. Insets apply to both
 * layers alike, and the layer ids let the content be replaced later.
 */
package com.bratelor.android.drawables;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.bratelor.android.R;

public class ColorInsetDrawable extends LayerDrawable {

    public ColorInsetDrawable(final int color,
                              final Drawable nodeDrawable,
                              final int cornerRadius) {
        // Order matters: index 0 must be the gradient, because getGradientLayer casts layer 0, and
        // initLayerIds assigns ids by these indexes.
        super(new Drawable[] { new GradientDrawable(), nodeDrawable });
        setColor(color);
        setCornerRadius(cornerRadius);
        initLayerIds();
    }

    public void setCornerRadius(final int radius) {
        getGradientLayer().setCornerRadius(radius);
    }

    public void setColor(final int color) {
        getGradientLayer().setColor(color);
    }

    public void setContentDrawable(final Drawable nodeDrawable) {
        setDrawableByLayerId(R.id.layer_content, nodeDrawable);
    }

    public void setInsets(final int left, final int top, final int right, final int bottom) {
        // Every layer gets the same insets, so the background and the content keep the same
        // bounds.
        for (int i = 0; i < getNumberOfLayers(); ++i) {
            setLayerInset(i, left, top, right, bottom);
        }
    }

    private void initLayerIds() {
        setId(0, R.id.layer_gradient);
        setId(1, R.id.layer_content);
    }

    private GradientDrawable getGradientLayer() {
        return (GradientDrawable) getDrawable(0);
    }
}
