/*
 * Picasso transformation that redraws an image into a new ARGB_8888 bitmap through an SRC_IN
 * colour filter, so each pixel takes the given colour and keeps its alpha.
 */
package com.bratelor.android.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;

import com.squareup.picasso.Transformation;

/**
 * Paints every visible pixel of an image in one colour, keeping its transparency (for icons).
 */
public class ColorizeTransformation implements Transformation {

    private final int color;

    public ColorizeTransformation(int color) {
        this.color = color;
    }

    public ColorizeTransformation(Context context, int colorResource) {
        // Resolves a colour resource to its colour int before delegating to the int constructor.
        this(ContextCompat.getColor(context, colorResource));
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Always ARGB_8888, whatever the source's config, so the alpha channel is kept.
        final Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint();
        // SRC_IN keeps the source's alpha and replaces its colour with this colour.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        // The result is a new bitmap, so the source is freed, as Picasso expects from a
        // transformation.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The colour is part of the key so each colour gets its own cache entry: an opaque red
        // (0xFFFF0000) gives "colorize(-65536)".
        return "colorize(" + color + ")";
    }
}
