package com.bratelor.android.common.ui.delegate;

import android.view.View;

/**
 * Handles aspect ratio measurement for Views
 */
public class AspectRatioDelegate {
  /**
   * Width divided by height, e.g. 1.5 means the width is one and a half times the height. Every
   * branch multiplies the height by it or divides the width by it.
   */
  private final double aspectRatio;
  /**
   * Both values stay null until the first measure call, and the getters throw while they are null.
   */
  private Integer measuredWidth = null;
  private Integer measuredHeight = null;

  public AspectRatioDelegate(double aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  /**
   * Measures using the aspect ratio given to the constructor.
   */
  public void measure(int widthMeasureSpec, int heightMeasureSpec) {
    measureWithRatio(widthMeasureSpec, heightMeasureSpec, aspectRatio);
  }

  /**
   * Worked example, ratio 1.5, width EXACTLY 300, height AT_MOST 500: height = min(500, 300 / 1.5
   * = 200) = 200 and width = 200 * 1.5 = 300.
   */
  public void measureWithRatio(int widthMeasureSpec, int heightMeasureSpec, double ratio) {
    final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    // An UNSPECIFIED mode becomes Integer.MAX_VALUE, so it never wins a min(). The products are
    // doubles, and a cast above the int range clamps to Integer.MAX_VALUE.
    final int widthStartingSize = widthMode == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(widthMeasureSpec);

    final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    // Height is unspecified by the parent... grow as large as we need
    final int heightStartingSize = heightMode == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(heightMeasureSpec);

    // The parent has given us exact sizes for a width and height we have to respect... i.e. we don't have a choice in how we measure ourself.
    if (heightMode == View.MeasureSpec.EXACTLY && widthMode == View.MeasureSpec.EXACTLY) {
      measuredWidth = widthStartingSize;
      measuredHeight = heightStartingSize;

    } else if (heightMode == View.MeasureSpec.EXACTLY) {
      // The width is recomputed from the clamped width, so with integer truncation the height can
      // end up a pixel below the exact spec.
      measuredWidth = (int) Math.min(widthStartingSize, heightStartingSize * ratio);
      // We're relative to the height. Don't let our height exceed it
      measuredHeight = (int) (measuredWidth / ratio);

    } else if (widthMode == View.MeasureSpec.EXACTLY) {
      measuredHeight = (int) Math.min(heightStartingSize, widthStartingSize / ratio);
      measuredWidth = (int) (measuredHeight * ratio);

    } else if (widthStartingSize > heightStartingSize * ratio) {
      // The width is wider than the height allows at this ratio, so we scale down relative to the height
      measuredHeight = heightStartingSize;
      measuredWidth = (int) (measuredHeight * ratio);

    } else {
      // If the height is taller than the width, we're relative to the width. Let's not exceed it
      measuredWidth = widthStartingSize;
      measuredHeight = (int) (measuredWidth / ratio);
    }
  }

  public int getMeasuredWidth() {
    if (measuredWidth == null) {
      throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
    }
    return measuredWidth;
  }

  public int getMeasuredHeight() {
    if (measuredHeight == null) {
      throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
    }
    return measuredHeight;
  }

}
