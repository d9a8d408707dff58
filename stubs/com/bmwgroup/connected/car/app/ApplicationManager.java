// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): starts and stops the app on the car, and encodes its images for the car's display.
package com.bmwgroup.connected.car.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.bmwgroup.connected.car.list.ListScreenListener;

import java.io.ByteArrayOutputStream;

public class ApplicationManager {
    private Application application;

    /** Starts the app on the car; its main screen is created with mainListener and entered. */
    public synchronized Application a(Context context, ListScreenListener mainListener) {
        b();
        application = new Application(mainListener);
        return application;
    }

    /** The running app, or null. */
    public synchronized Application a() {
        return application;
    }

    /** Stops the app on the car: its screens are left and destroyed. */
    public synchronized void b() {
        if (application != null) {
            application.stop();
            application = null;
        }
    }

    /** The drawable imageId as PNG bytes, the form the car's display takes images in. */
    public byte[] a(Context context, int imageId) {
        Drawable drawable = ContextCompat.getDrawable(context, imageId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        bitmap.recycle();
        return png.toByteArray();
    }
}
