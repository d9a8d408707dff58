/*
 * Produces circle drawables tinted to a color string and decides whether a color string is light.
 * Both parse through ColorUtil, so keywords, #RRGGBB and #AARRGGBB are accepted and unparseable
 * text becomes white.
 */
package com.bratelor.android.util;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.bratelor.android.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory for creating colored circles.
 */
@Singleton
public final class ColorCircleFactory {
    private final Resources resources;

    @Inject
    public ColorCircleFactory(Application application) {
        this.resources = application.getResources();
    }

    /**
     * Get new tinted drawable for the color
     *
     * @param color color [String]
     * @return a drawable that is tinted
     */
    public Drawable tintedDrawable(final String color) {
        final Drawable drawable = baseDrawable();
        final int parsed = ColorUtil.parseColor(color.trim());
        // SRC_ATOP paints the color only over the circle's own pixels, which keeps its shape and
        // transparent corners.
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(parsed, PorterDuff.Mode.SRC_ATOP);
        drawable.setColorFilter(colorFilter);
        return drawable;
    }

    public final boolean isLightColor(final String color) {
        final int parsed = ColorUtil.parseColor(color);
        int red = Color.red(parsed);
        int green = Color.green(parsed);
        int blue = Color.blue(parsed);
        int threshold = 204;

        // A color is light only when every channel is at least 204: "#CCCCCC" is light, and
        // "#FFFF00" is not because its blue is 0; alpha is ignored.
        return red >= threshold && green >= threshold && blue >= threshold;
    }

    /**
     * Load the base circle drawable.
     */
    private Drawable baseDrawable() {
        // mutate gives this drawable its own state, so the color filter set later does not tint
        // other drawables loaded from the same resource.
        return this.resources.getDrawable(R.drawable.contact_trigger_circle).mutate();
    }
}
