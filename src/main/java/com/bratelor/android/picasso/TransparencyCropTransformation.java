package com.bratelor.android.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Transformation to crop transparent borders around an image's edges.
 * <p>
 * Algorithm notes:
 * A pixel counts as transparent when its color value is zero.
 * <p>
 * For each side, two nested loops walk the lines of pixels parallel to that
 * side, from the outer edge towards the center. The outer loop picks the line,
 * the inner loop walks along it.
 * <p>
 * While only fully transparent pixels are found, the border grows. At the first
 * pixel that is not transparent, the outer loop is broken and the number of
 * lines passed is the border thickness.
 */


public class TransparencyCropTransformation implements Transformation {

    private enum Direction {
        FORWARD, REVERSE
    }

    private enum Dimension {
        WIDTH, HEIGHT
    }

    /**
     * Only pixels whose whole color value is zero are cropped, so a pixel with alpha 0 but nonzero
     * color bits counts as content. Each border stays below half the side, so the crop size is
     * always positive.
     */
    @Override
    public Bitmap transform(final Bitmap source) {
        final int sourceHeight = source.getHeight();
        final int sourceWidth = source.getWidth();

        // Find the size of the borders on either side of the image.
        final int leftBorder = findCropEdge(source, Dimension.WIDTH, Direction.FORWARD);
        final int rightBorder = findCropEdge(source, Dimension.WIDTH, Direction.REVERSE);
        final int topBorder = findCropEdge(source, Dimension.HEIGHT, Direction.FORWARD);
        final int bottomBorder = findCropEdge(source, Dimension.HEIGHT, Direction.REVERSE);

        // Return the crop of the bitmap minus the border.
        final Bitmap result = Bitmap.createBitmap(source,
                                                  leftBorder,
                                                  topBorder,
                                                  sourceWidth - leftBorder - rightBorder,
                                                  sourceHeight - topBorder - bottomBorder);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // The key has no parameters because the transformation takes none.
        return getClass().getName();
    }

    /**
     * Returns the number of all-zero lines from one side, at most lineIteratorSize / 2 - 1. For
     * example, a fully transparent 10x10 bitmap gets borders of 4 and crops to its 2x2 center.
     */
    private int findCropEdge(Bitmap bitmap, Dimension dimension, Direction direction) {
        final int height = bitmap.getHeight();
        final int width = bitmap.getWidth();
        final boolean lookingForLeft = dimension == Dimension.WIDTH;
        final boolean goingForwards = direction == Direction.FORWARD;

        // Depending on what we're looking for, we'll want to setup the loops differently.
        final int lineIteratorSize = lookingForLeft ? width : height;
        final int lineLength = lookingForLeft ? height : width;

        // Thickness of the transparent border found on this side
        final int borderSize;

        // The search stops short of the center line.
        int primaryIndex;
        int secondaryIndex = 0;
        outerloop:
        for (primaryIndex = 0; primaryIndex < lineIteratorSize / 2 - 1; primaryIndex++) {
            for (secondaryIndex = 0; secondaryIndex < lineLength; secondaryIndex++) {

                int x, y;

                if (goingForwards) {
                    x = lookingForLeft ? primaryIndex : secondaryIndex;
                    y = lookingForLeft ? secondaryIndex : primaryIndex;
                } else {
                    // REVERSE counts from the far edge, so on width 10, primaryIndex 0 is column
                    // 9.
                    x = lookingForLeft ? (lineIteratorSize - 1 - primaryIndex) : secondaryIndex;
                    y = lookingForLeft ? secondaryIndex : (lineIteratorSize - 1 - primaryIndex);
                }

                final int current = bitmap.getPixel(x, y);
                // Not transparent, so the border ends here
                if (current != 0) {
                    break outerloop;
                }
            }
        }
        // After a break, primaryIndex is the first line with content, which equals the number of
        // transparent lines before it.
        borderSize = primaryIndex;

        return borderSize;
    }
}
