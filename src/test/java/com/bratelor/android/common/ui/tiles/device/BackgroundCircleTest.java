/*
 * Lays out a 100 by 100 FrameLayout holding one BackgroundCircle, draws it into a bitmap and
 * checks the centre pixel.
 */
package com.bratelor.android.common.ui.tiles.device;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The circle is painted when its parent draws it, with no background set on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundCircleTest {

  @Test
  public void circleIsPaintedInItsParent() {
    Application context = RuntimeEnvironment.getApplication();
    FrameLayout parent = new FrameLayout(context);
    parent.addView(new BackgroundCircle(context, null), new FrameLayout.LayoutParams(100, 100));
    // Exact 100-pixel specs, followed by layout, give the child its 100 by 100 bounds before
    // drawing.
    parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 100, 100);

    // A new ARGB_8888 bitmap starts fully transparent, so a white pixel there must have been
    // painted.
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    parent.draw(new Canvas(bitmap));

    assertEquals(Color.WHITE, bitmap.getPixel(50, 50));
  }
}
