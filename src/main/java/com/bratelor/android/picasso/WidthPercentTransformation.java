package com.bratelor.android.picasso;

import android.graphics.Bitmap;

import com.google.common.base.Preconditions;
import com.squareup.picasso.Transformation;

/**
 * This Draw a portion of the incoming bitmap as a percentage of the width.
 */
public final class WidthPercentTransformation implements Transformation {

    private static final float ONE_HUNDRED_PERCENT = 100;
    private final float widthPercent;

    /**
     * Constructor for the WidthPercentTransformation.
     * @param widthPercent the width percentage (as a whole number, 1-100)
     */
    public WidthPercentTransformation(float widthPercent) {
        // Accepts 1 to 100 inclusive as a whole percent, so 0.5 meant as half is rejected.
        Preconditions.checkArgument(widthPercent >= 1, "Width percent can not be less that 1%.");
        Preconditions.checkArgument(widthPercent <= ONE_HUNDRED_PERCENT, "Width percent can not be more than 100%.");

        this.widthPercent = widthPercent;
    }

    /**
     * Crops the incoming bitmap to the given percentage of its width.
     * @param source the Input Bitmap to be transformed
     * @return the transformed Bitmap
     */
    @Override
    public Bitmap transform(Bitmap source) {
        final int height = source.getHeight();
        final int width = source.getWidth();
        // The cast below truncates: width 99 at 50% gives 49.5, cropped to 49 pixels from the left
        // edge.
        final float newWidth = width * (widthPercent / ONE_HUNDRED_PERCENT);

        Bitmap transformedBitmap = Bitmap.createBitmap(source, 0, 0, Math.max(1, (int) newWidth), height);
        // At 100% createBitmap can return source itself, which must not then be recycled.
        if (transformedBitmap != source) {
            source.recycle();
        }

        return transformedBitmap;
    }

    /**
     * Get the unique Key for this Transformation so Picasso can Cache it
     * @return the unique key
     */
    @Override
    public String key() {
        // Including the percent keeps crops of different widths apart in the cache, e.g.
        // "WidthPercentTransformation50.0".
        return getClass().getSimpleName() + widthPercent;
    }
}
