/*
 * Robolectric tests of VerticalSlider. The first sets a slider to 42 out of a maximum of 100,
 * saves its state and restores it into a second, freshly built slider. The second reads the
 * private down-stepper drawable by reflection and checks the resource it came from.
 */
package com.bratelor.android.common.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import com.bratelor.android.R;

/**
 * The slider's position survives the view being recreated: onSaveInstanceState goes through Icepick
 * and the slider's $$Icepick helper, which wraps the parent view's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerticalSliderStateTest {

  @Test
  public void positionIsRestoredInARecreatedSlider() {
    Application context = RuntimeEnvironment.getApplication();
    VerticalSlider slider = new VerticalSlider(context);
    slider.setMaximum(100f);
    slider.setPosition(42f);

    // The returned Parcelable goes straight to the second slider, with no Parcel written or read
    // in between.
    Parcelable state = slider.onSaveInstanceState();

    VerticalSlider recreated = new VerticalSlider(context);
    recreated.setMaximum(100f);
    recreated.onRestoreInstanceState(state);

    // A delta of 0 requires exactly the same float back.
    assertEquals(42f, recreated.getPosition(), 0f);
  }

  @Test
  public void downStepperShowsTheDownArrow() {
    VerticalSlider slider = new VerticalSlider(RuntimeEnvironment.getApplication());

    Drawable down = ReflectionHelpers.getField(slider, "stepperDownDrawable");

    assertEquals(R.drawable.slider_stepper_down, shadowOf(down).getCreatedFromResId());
  }
}
