/*
 * Maps each VerticalSliderArguments.SliderType to the icon, title, accessibility description and
 * value Range that a vertical slider uses. Each method is an independent switch, so a new slider
 * type needs a case in all four. Without those cases, it gets each method's fallback.
 */
package com.bratelor.android.util;

import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;

import fenrero.util.Range;

/**
 * The SliderUtil class contains utility methods for the VerticalSlider.
 */
public final class SliderUtil {

  private SliderUtil() {
    // disabled default constructor
  }

  public static int getIconRes(VerticalSliderArguments.SliderType type) {
    int resId;

    // A null type throws NullPointerException at the switch.
    switch (type) {
      case BRIGHTNESS:
        resId = R.drawable.icon_brightness_light;
        break;
      case COLOR_TEMPERATURE:
        resId = R.drawable.icon_brightness_color;
        break;
      case COOLING:
        resId = R.drawable.icon_brightness_cool;
        break;
      case HEATING:
        resId = R.drawable.icon_brightness_heat;
        break;
      case VOLUME:
        resId = R.drawable.icon_volume_up;
        break;
      default:
        // 0 is never a valid Android resource id, so an unmapped type yields no usable icon.
        resId = 0;
        break;
    }

    return resId;
  }

  public static int getTitleRes(VerticalSliderArguments.SliderType type) {
    int resId;

    switch (type) {
      case BRIGHTNESS:
        resId = R.string.brightness;
        break;
      case COLOR_TEMPERATURE:
        resId = R.string.color_temperature;
        break;
      case COOLING:
        resId = R.string.cooling_setpoint;
        break;
      case HEATING:
        resId = R.string.heating_setpoint;
        break;
      case VOLUME:
        resId = R.string.volume;
        break;
      default:
        // Unmapped types get the empty string resource instead of 0, so a title can still be set
        // from it.
        resId = R.string.empty;
        break;
    }

    return resId;
  }

  public static int getContentDescriptionRes(VerticalSliderArguments.SliderType type) {
    int resId;

    // Descriptions are shared by kind: cooling and heating both use slider_temp, and brightness
    // and volume both use slider_level.
    switch (type) {
      case COLOR_TEMPERATURE:
        resId = R.string.slider_color_temp;
        break;
      case COOLING:
      case HEATING:
        resId = R.string.slider_temp;
        break;
      case BRIGHTNESS:
      case VOLUME:
        resId = R.string.slider_level;
        break;
      default:
        resId = R.string.empty;
        break;
    }

    return resId;
  }

  public static Range getRange(VerticalSliderArguments.SliderType type) {
    Range range;

    switch (type) {
      case COLOR_TEMPERATURE:
        // Range is built from a "min..max" string: colour temperature spans 1500 to 8000, and
        // heating and cooling span 50 to 100.
        range = new Range("1500..8000");
        break;
      case HEATING:
      case COOLING:
        range = new Range("50..100");
        break;
      case BRIGHTNESS:
      case VOLUME:
      // BRIGHTNESS, VOLUME and any unmapped type all share 0..100, so unlike the other methods
      // this one has no distinct fallback.
      default:
        range = new Range("0..100");
        break;
    }

    return range;
  }
}
