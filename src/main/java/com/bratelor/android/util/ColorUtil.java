/*
 * Converts between color strings, color ints and Kelvin temperatures. parseColor is the entry
 * point for strings: it matches a few keywords in any case, otherwise hands the text to
 * parseHexColor, and turns any parse failure into white after logging it. kelvinToRgb estimates an
 * opaque color from a temperature using one formula per channel, and getTemperatureColorRes sorts
 * a temperature into one of four color resources.
 */
package com.bratelor.android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.design.R;
import android.util.TypedValue;

import java.util.Locale;
import java.util.Random;

import timber.log.Timber;

public final class ColorUtil {

  private ColorUtil() {}

  public static String toHexString(int colorInt) {
    // Alpha is masked off and six uppercase hex digits remain: 0x80FF8000 becomes "#FF8000".
    return String.format("#%06X", 0xFFFFFF & colorInt);
  }

  public static int parseColor(String colorStr) {
    int colorInt;
    String lowerColorStr = colorStr.toLowerCase(Locale.US);

    // Special color keywords.
    if ("required".equals(lowerColorStr)) {
      colorInt = -1620174;
    } else if ("completed".equals(lowerColorStr)) {
      colorInt = -11951615;
    } else if ("random".equals(lowerColorStr)) {
      colorInt = randomColor();
    } else {
      try {
        colorInt = parseHexColor(colorStr);
      } catch (IllegalArgumentException e) {
        // NumberFormatException from Long.parseLong is also an IllegalArgumentException, so bad
        // hex digits end up here too and return opaque white.
        Timber.e("IllegalArgumentException on parseColor for '%s', so return Color.WHITE", colorStr);
        colorInt = Color.WHITE;
      }
    }

    return colorInt;
  }

  public static int randomColor() {
    Random r = new Random();

    // Specifically, a random color between 255,255,255 and 0,0,0
    return Color.rgb(r.nextInt() & 0xff, r.nextInt() & 0xff, r.nextInt() & 0xff);
  }

  public static int getAccentColor(Context context) {
    TypedValue typedValue = new TypedValue();
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorAccent });
    int color = obtainStyledAttributes.getColor(0, 0);
    obtainStyledAttributes.recycle();
    return color;
  }

  /**
   * Returns a color resource id, not a color: 3000 gives warm_ct, 4000 warm_neutral_ct, 4500
   * daylight_ct, and 5000 or more cool_ct.
   */
  public static int getTemperatureColorRes(float temperature) {
    int color;
    if (temperature < 3300) {
      color = com.bratelor.android.R.color.warm_ct;
    } else if (temperature < 4150) {
      color = com.bratelor.android.R.color.warm_neutral_ct;
    } else if (temperature < 5000) {
      color = com.bratelor.android.R.color.daylight_ct;
    } else {
      color = com.bratelor.android.R.color.cool_ct;
    }
    return color;
  }

  public static int kelvinToRgb(float kelvin) {
    float red;
    float green;
    float blue;

    // Every channel is derived from kelvin / 100, and each formula branch is clamped to 0..255.
    // For 1500 K, temp is 15, so red is 255, green uses the first formula, and blue is 0 because
    // temp is at most 20.
    float temp = kelvin / 100;

    //Calculate red
    if (temp <= 66) red = 255;
    else {
      red = temp - 55;
      red = 351.97690566805693f + 0.114206453784165f * red - 40.25366309332127f * (float) Math.log(red);
      red = Math.max(0, Math.min(255, red));
    }

    //Calculate green
    if (temp >= 10 && temp <= 66) {
      green = temp - 2;
      green = -155.25485562709179f - 0.44596950469579133f * green + 104.49216199393888f * (float) Math.log(green);
      green = Math.max(0, Math.min(255, green));
    } else if (temp > 66) {
      green = temp - 50;
      green = 325.4494125711974f + 0.07943456536662342f * green - 28.0852963507957f * (float) Math.log(green);
      green = Math.max(0, Math.min(255, green));
    } else green = 0;

    //calculate blue
    if (temp >= 66) blue = 255;
    else if (temp <= 20) blue = 0;
    else {
      blue = temp - 10;
      blue = -254.76935184120902f + 0.8274096064007395f * blue + 115.67994401066147f * (float) Math.log(blue);
      blue = Math.max(0, Math.min(255, blue));
    }
    return argb(Math.round(red), Math.round(green), Math.round(blue));
  }

  private static int parseHexColor(String colorStr) {
    // Accepts "#RRGGBB", which gets full alpha, or "#AARRGGBB" unchanged: "#FF0000" parses to
    // 0xFF0000 and becomes 0xFFFF0000. A missing '#' or any other length throws.
    if (colorStr.isEmpty() || colorStr.charAt(0) != '#') {
      throw new IllegalArgumentException("Unknown color");
    }

    long color = Long.parseLong(colorStr.substring(1), 16);
    if (colorStr.length() == 7) {
      // Set the alpha value
      color |= 0x00000000ff000000;
    } else if (colorStr.length() != 9) {
      throw new IllegalArgumentException("Unknown color");
    }
    return (int) color;
  }

  private static int argb(int red, int green, int blue) {
    // Alpha is fixed at 255, and each channel must stay within 0..255 or the bit fields would
    // overlap; kelvinToRgb only passes values rounded from clamped floats.
    return (0xff << 24) | (red << 16) | (green << 8) | blue;
  }
}
