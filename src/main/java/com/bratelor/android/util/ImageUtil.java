/*
 * Draws the map marker drawable into a square ARGB_8888 bitmap and wraps it as a maps
 * BitmapDescriptor. It also maps a Bitmap.Config to its bytes per pixel.
 */
package com.bratelor.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.bratelor.android.R;

public abstract class ImageUtil {

    public static BitmapDescriptor createMarkerIcon(Context context) {
        Bitmap tmpBmp;
        Canvas c;
        int w = context.getResources().getDimensionPixelSize(R.dimen.marker_icon_width);
        int h = context.getResources().getDimensionPixelSize(R.dimen.marker_icon_height);
        // Centres an h-by-h icon inside the w-by-w bitmap. With w 48 and h 32 px the offset is 8,
        // so the bounds run from 8 to 40 on both axes. If h exceeds w, the offset is negative and
        // the drawable is clipped.
        int offset = (w - h) / 2;
        tmpBmp = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        c = new Canvas(tmpBmp);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_maps_icon);
        drawable.setBounds(offset, offset, h + offset, h + offset);
        drawable.draw(c);
        return BitmapDescriptorFactory.fromBitmap(tmpBmp);
    }


    public static int getBytesPerPixel(Bitmap.Config config) {
        int bytesPerPixel;
        switch (config) {
            case ARGB_8888:
                bytesPerPixel = 4;
                break;

            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            // Any config not listed above, such as ALPHA_8, counts as one byte.
            default:
                bytesPerPixel = 1;
        }

        return bytesPerPixel;
    }
}
