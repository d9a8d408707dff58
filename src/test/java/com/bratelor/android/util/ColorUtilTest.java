package com.bratelor.android.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;

/** A state's colour that the cloud leaves empty shows as white, as any colour the app can't read. */
public class ColorUtilTest {

  @Test
  public void anEmptyColourIsWhite() {
    assertEquals(Color.WHITE, ColorUtil.parseColor(""));
  }
}
