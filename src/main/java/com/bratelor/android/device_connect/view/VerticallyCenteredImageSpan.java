/*
 * An ImageSpan that draws its drawable shifted vertically to sit against the surrounding text's
 * ascent and descent, and reports the text paint's own font metrics so the image does not change
 * the line height. getSize and draw both obtain the drawable through getCachedDrawable, which
 * holds it behind a weak reference and reloads it from getDrawable once it has been cleared.
 */
package com.bratelor.android.device_connect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class VerticallyCenteredImageSpan extends ImageSpan {

    /**
     * Weak so the drawable can be collected between layout and draw passes; getCachedDrawable
     * reloads it when this is null or cleared.
     */
    private WeakReference<Drawable> cachedDrawableRef;

    public VerticallyCenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect d = getCachedDrawable().getBounds();
        // With metrics requested, copying the paint's ascent, descent, top and bottom makes the
        // line as tall as the text alone; the width returned is the drawable bounds' right edge,
        // which equals its width when bounds start at 0.
        if (fm != null) {
            Paint.FontMetricsInt parentFm = paint.getFontMetricsInt();
            fm.ascent = parentFm.ascent;
            fm.descent = parentFm.descent;
            fm.top = parentFm.top;
            fm.bottom = parentFm.bottom;
            return d.right;
        } else {
            // Without metrics to fill in, ImageSpan's own sizing is used.
            return super.getSize(paint, text, start, end, null);
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();

        // Saved so the translate below affects only this drawable; restore after drawing puts the
        // canvas back for later spans.
        canvas.save();

        // Recenter the image between the font's ascent and descent
        int imageHeight = drawable.getIntrinsicHeight();
        int ascent = paint.getFontMetricsInt().ascent;
        int descent = paint.getFontMetricsInt().descent;
        // Distance between the line's bottom and the drawable's bounds bottom, added so the shift
        // is measured from the line's bottom.
        int offset = bottom - drawable.getBounds().bottom;

        // Ascent is negative, so for a 40 px image with ascent -30 and descent 8 this gives (40 -
        // 8 - 30) / 2 = 1 plus offset; the integer division truncates toward zero.
        int transy = (imageHeight - descent + ascent) / 2 + offset;

        canvas.translate(x, transy);
        drawable.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        Drawable drawable = null;
        if (cachedDrawableRef != null) {
            drawable = cachedDrawableRef.get();
        }
        // Covers both the first call, when no reference exists yet, and a reference whose drawable
        // has been collected.
        if (drawable == null) {
            drawable = getDrawable();
            cachedDrawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }
}
