/*
 * Draws the chat menu icon on a new 48×48 ARGB bitmap: a white rounded rectangle for the bubble
 * plus a triangular tail under its left side.
 */
package com.cysato.android.binary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

/**
 * The chat menu icon, drawn: a white speech bubble.
 */
public final class ChatIcon {

    private ChatIcon() {
    }

    public static BitmapDrawable getBitmapDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(new RectF(4, 6, 44, 34), 8, 8, paint);
        Path tail = new Path();
        // The tail starts at y 33, just inside the bubble's bottom edge at 34, so the two shapes
        // join with no gap.
        tail.moveTo(12, 33);
        tail.lineTo(12, 44);
        tail.lineTo(24, 33);
        tail.close();
        canvas.drawPath(tail, paint);
        return new BitmapDrawable(bitmap);
    }
}
