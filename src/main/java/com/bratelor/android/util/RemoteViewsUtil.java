package com.bratelor.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.RemoteViews;

/**
 * RemoteViews can't inflate vector drawables on older launchers, so the drawable is drawn into a
 * bitmap here and the bitmap is set on the image view.
 */
public final class RemoteViewsUtil {

    private RemoteViewsUtil() {
    }

    public static void setImageDrawable(Context context, RemoteViews remoteViews, int viewId, int drawableRes) {
        final Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return;
        }
        remoteViews.setImageViewBitmap(viewId, toBitmap(drawable));
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        final int width = Math.max(drawable.getIntrinsicWidth(), 1);
        final int height = Math.max(drawable.getIntrinsicHeight(), 1);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
