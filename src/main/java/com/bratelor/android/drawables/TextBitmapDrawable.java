/*
 * Draws a bitmap and then one line of text centered on it. The text, paint and layout metrics are
 * fixed in the constructor, so draw only does the positioning arithmetic.
 */
package com.bratelor.android.drawables;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public class TextBitmapDrawable extends BitmapDrawable {
    private String text;
    private Paint textPaint;
    private float baselineOffset;
    private float halfTextWidth;

    public TextBitmapDrawable(final Resources resources, final Bitmap bitmap, final String text, final int fontSize, final int color) {
        super(resources, bitmap);

        this.text = text;
        textPaint = new Paint();
        textPaint.setColor(color);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(fontSize);

        // Ascent is negative, so this is the baseline-to-center offset. For example, ascent -20
        // and descent 6 give -7, and subtracting it in draw puts the baseline 7 px below the
        // center.
        baselineOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        halfTextWidth = textPaint.measureText(text) / 2;
    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);
        // Centering uses the bitmap's pixel size, not the drawable bounds.
        final float x = (getBitmap().getWidth() / 2.0f) - halfTextWidth;
        final float y = (getBitmap().getHeight() / 2.0f) - baselineOffset;
        canvas.drawText(text, x, y, textPaint);
    }
}
