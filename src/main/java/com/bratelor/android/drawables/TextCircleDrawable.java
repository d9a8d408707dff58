/*
 * Draws a filled circle with a border ring and one or more lines of text centered inside it, over
 * a transparent color background. The paints and line height are computed in the constructor. On
 * each draw the circle fits the smaller canvas dimension, and the text, split on newlines, is
 * stacked around the center.
 */
package com.bratelor.android.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

public class TextCircleDrawable extends ColorDrawable {
    private String text;
    private Paint fillPaint;
    private Paint borderPaint;
    private Paint textPaint;
    private float baselineOffset;
    private int textHeight;

    public TextCircleDrawable(final String text, final int fontSize, final int borderWidth, final int fillColor, final int borderColor, final int textColor) {
        super(Color.TRANSPARENT);

        this.text = text;

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(fontSize);

        final Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Measured over the whole text at once and then used as the line height for every line.
        textHeight = textBounds.height();
        // Positive for typical fonts. For example, ascent -20 and descent 6 give 7, which is added
        // to the center y to place the baseline.
        baselineOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);

        final int centerY = canvas.getHeight() / 2;
        final int centerX = canvas.getWidth() / 2;
        final int radius = Math.min(centerX, centerY);

        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        // A stroke straddles its path, so pulling the radius in by half the stroke width keeps the
        // whole ring inside the filled circle.
        canvas.drawCircle(centerX, centerY, radius - (borderPaint.getStrokeWidth() / 2), borderPaint);

        final String[] lines = text.split("\\n");
        float textOffset = 0.25F * textHeight;
        // Lines are spaced by textHeight plus a quarter of it, and the start offset centers the
        // block. For example, three lines with textHeight 20 are spaced 25 apart and sit at
        // offsets -25, 0 and 25.
        float textY = -(textHeight + textOffset) * (lines.length - 1) / 2;
        for (String str : lines) {
            // Each line is trimmed and centered horizontally on its own measured width.
            str = str.trim();
            final float textWidth = textPaint.measureText(str);
            canvas.drawText(str, (canvas.getWidth() / 2.0f) - (textWidth / 2.0f), ((canvas.getHeight() / 2.0f)) + baselineOffset + textY, textPaint);
            textY += textHeight + textOffset;
        }
    }
}
