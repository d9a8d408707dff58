/*
 * Text span that draws its range in a given Typeface with subpixel text positioning turned on.
 */
package com.bratelor.android.homeburger;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(final Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(final TextPaint drawState) {
        applyTypeface(drawState, typeface);
    }

    @Override
    public void updateDrawState(final TextPaint drawState) {
        applyTypeface(drawState, typeface);
    }

    private void applyTypeface(final TextPaint paint, final Typeface typeface) {
        paint.setTypeface(typeface);
        // The bitwise OR keeps the paint's existing flags and only adds subpixel text.
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
