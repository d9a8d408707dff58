/*
 * Picasso transformation that crops an image to a centred square and paints it through a circular
 * BitmapShader, recycling each bitmap it no longer needs.
 */
package com.bratelor.android.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Crops an image to the largest centred circle.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // The square's side is the shorter edge, centred on the longer one: a 300x200 source gives
        // size 200, x 50, y 0.
        final int size = Math.min(source.getWidth(), source.getHeight());
        final int x = (source.getWidth() - size) / 2;
        final int y = (source.getHeight() - size) / 2;

        final Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers the whole image, and
        // recycling it then would destroy squared.
        if (squared != source) {
            source.recycle();
        }

        final Bitmap circle = Bitmap.createBitmap(size, size,
                squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(circle);
        final Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        final float radius = size / 2f;
        // Drawing a circle of radius size/2 at the centre fills the whole square, so only the
        // corners stay transparent.
        canvas.drawCircle(radius, radius, radius, paint);

        // The circle has its own pixels by this point, so the square can be freed.
        squared.recycle();
        return circle;
    }

    @Override
    public String key() {
        // A constant key, because every CircleTransform gives the same result for the same input.
        return "circle";
    }
}
