package com.bratelor.android.common.ui.tiles.device;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ColorTileColorManager {

  @Inject
  ColorTileColorManager() { }

  /**
   * Describes the color as a map of its component values.
   */
  public Map<String, Object> describeColor(int color) {
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    Map<String, Object> colorProperties = new HashMap<>();

    colorProperties.put("red", Color.red(color));
    colorProperties.put("green", Color.green(color));
    colorProperties.put("blue", Color.blue(color));
    colorProperties.put("alpha", Color.alpha(color) / 255F);
    // The mask drops alpha so hex always has six digits: 0x80FF8000 gives "#FF8000", while alpha
    // gives about 0.502.
    colorProperties.put("hex", String.format("#%06X", (0xFFFFFF & color)));

    // hue and saturation are scaled to the range 0 to 100
    colorProperties.put("hue", hsv[0] / 360F * 100F);
    colorProperties.put("saturation", hsv[1] * 100F);
    return colorProperties;
  }
}
