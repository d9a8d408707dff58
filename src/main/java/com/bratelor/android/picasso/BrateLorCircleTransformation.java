package com.bratelor.android.picasso;

import android.graphics.Bitmap;

import com.google.common.base.Preconditions;
import com.bratelor.android.drawables.CircleDrawableManager;
import com.squareup.picasso.Transformation;

/**
 * This Draw a portion of the incoming bitmap as a circle.
 */
public final class BrateLorCircleTransformation implements Transformation {

    private final CircleDrawableManager circleDrawableManager;

    /**
     * Constructor.
     * @param circleDrawableManager the CircleDrawableManager
     */
    public BrateLorCircleTransformation(CircleDrawableManager circleDrawableManager) {
        this.circleDrawableManager = Preconditions.checkNotNull(circleDrawableManager);
    }

    /**
     * Draws the source Bitmap onto the canvas defined by the {@link CircleDrawableManager}
     * @param source the Input Bitmap to be transformed
     * @return the transformed Bitmap
     */
    @Override
    public final Bitmap transform(final Bitmap source) {
        final Bitmap transformedBitmap = circleDrawableManager.makeCircular(source);
        // Picasso expects a transformation that returns a new bitmap to recycle its input. Source
        // must not be used after this.
        source.recycle();
        return transformedBitmap;
    }

    /**
     * Get the unique Key for this Transformation so Picasso can Cache it
     * @return the unique key
     */
    @Override
    public String key() {
        // The key has no per-instance part, so every instance shares one cache key whatever its
        // manager draws.
        return getClass().getName();
    }
}
