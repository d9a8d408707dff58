/*
 * Checks the image matrix of ScrollableImageView through a fit, a drag and a second measure. A 100
 * by 100 bitmap in a 400 by 800 view scales by 4 to 400 by 400. That leaves 800 minus 400, split
 * as 200 above and 200 below. A 50 pixel upward drag moves the translation from 200 to 150, and
 * that value must hold after the repeated measure.
 */
package com.bratelor.android.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The image fits the view once; a pan that the user makes stays when the view is measured again
 * at the same size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollableImageViewTest {

  @Test
  public void panSurvivesAMeasureAtTheSameSize() {
    Application context = RuntimeEnvironment.getApplication();
    ScrollableImageView view = new ScrollableImageView(context);
    view.setImageDrawable(new BitmapDrawable(context.getResources(),
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    int width = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
    int height = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
    view.measure(width, height);
    view.layout(0, 0, 400, 800);
    // fitted at 4x, centred: 200 px above and below
    assertEquals(200f, translateY(view), 0f);

    // Touches go straight to onTouch with the view as its own listener: down at y 400, move to
    // 350, up at 350.
    view.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 400, 0));
    view.onTouch(view, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 350, 0));
    view.onTouch(view, MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 350, 0));
    assertEquals(150f, translateY(view), 0f);

    // requestLayout makes the next measure run again instead of reusing the last result.
    view.requestLayout();
    view.measure(width, height);
    assertEquals(150f, translateY(view), 0f);
  }

  private static float translateY(ScrollableImageView view) {
    float[] values = new float[9];
    view.getImageMatrix().getValues(values);
    return values[Matrix.MTRANS_Y];
  }
}
