package com.bratelor.android.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales to a fixed height while keeping the aspect ratio. When a container size is set, the
 * source is first cropped to the container's aspect.
 */
public final class HeightTransformation implements Transformation {
    private final int height;
    private final boolean canIncreaseSize;
    /**
     * -1 means unset. The crop runs only when both container values are set.
     */
    private int containerWidth = -1;
    private int containerHeight = -1;

	public HeightTransformation(int height) {
        this.height = height;
        this.canIncreaseSize = true;
    }

    public HeightTransformation(int height, boolean canIncreaseSize) {
        this.height = height;
        this.canIncreaseSize = canIncreaseSize;
    }

    /**
     * Both values appear in key(), so setting them changes the cache key.
     */
    public void setContainerSize(int containerWidth, int containerHeight) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

	@Override
	public Bitmap transform(Bitmap source) {

        int sourceHeight = source.getHeight();
        int sourceWidth = source.getWidth();

        // First, crop the image so it will not be skewed.
        if (containerWidth != -1 && containerHeight != -1) {
            float sourceAspect = sourceWidth * 1.0f / sourceHeight;
            float containerAspect = containerWidth * 1.0f / containerHeight;

            if (sourceAspect > containerAspect) {
                // The source image aspect is too wide; crop off the left/right edges.
                float croppedSourceWidth = containerWidth * sourceHeight / containerHeight;

                // ... and now center that image in the containerWidth.
                int cropX = (sourceWidth - (int) croppedSourceWidth) / 2;
                Bitmap result = Bitmap.createBitmap(source, cropX, 0,
                    (int) croppedSourceWidth,
                    sourceHeight);
                if (result != source) {
                    source.recycle();
                    source = result;
                    sourceWidth = (int) croppedSourceWidth;
                }
            }
        }

        // Now resize the cropped image, but only if increases the size is allowed
        // or the resulting size will be smaller.
        if (canIncreaseSize || height <= sourceHeight) {
            // For example, height 200 on a 200x100 source gives width 400. Integer division
            // truncates any fraction.
            int targetWidth = height * sourceWidth / sourceHeight;
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, height, false);
            if (result != source) {
                source.recycle();
            }
            return result;
        }

		return source;
	}

	@Override
	public String key() {
        // Every setting is part of the key, so differently configured instances never share cache
        // entries.
        return getClass().getName() + "("
            + "height=" + height + ", "
            + "canIncreaseSize=" + canIncreaseSize + ", "
            + "containerWidth=" + containerWidth + ", "
            + "containerHeight=" + containerHeight + ")";
	}
}
