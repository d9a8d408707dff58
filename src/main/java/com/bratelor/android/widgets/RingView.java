/*
 * An image view that paints a filled inner circle and, when a stroke width is set, a ring around
 * it, both centred and drawn before the image from the superclass. onMeasure derives the centre
 * and the ring radius from the measured size and the current stroke width. onDraw shrinks that
 * radius to get the inner circle. Each setter changes state and calls invalidate only when the
 * value differs, and each has a resource-id overload that resolves the value first.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bratelor.android.R;

public class RingView extends AppCompatImageView {

  /**
   * Holds the ring colour, and its stroke width serves as the ring width.
   */
  private Paint ringPaint;
  private Paint innerPaint;

  private float centerX;
  private float centerY;

  /**
   * Gap in pixels between the ring's inner edge and the inner circle.
   */
  private float ringOffset;

  /**
   * Radius of the ring's stroke centreline, set in onMeasure.
   */
  private float radius;

  public RingView(Context context) {
    super(context);
    init(null, 0, 0);
  }

  public RingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0, 0);
  }

  public RingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle, 0);
  }

  private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
    ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Both paints start transparent, so nothing shows until a colour is set.
    ringPaint.setColor(Color.TRANSPARENT);
    ringPaint.setStyle(Paint.Style.STROKE);
    innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    innerPaint.setColor(Color.TRANSPARENT);
    innerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    // Without attributes the defaults remain: transparent paints and zero width and offset.
    if (null != attrs) {
      final TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RingView, defStyle, defStyleRes);

      // indices: ring color, ring width, ring offset, inner color
      setRingColor(attributes.getColor(0, Color.TRANSPARENT));
      setRingWidth(attributes.getDimension(1, 0f));
      setRingOffset(attributes.getDimension(2, 0f));
      setInnerColor(attributes.getColor(3, Color.TRANSPARENT));
      attributes.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final float width = getMeasuredWidth();
    final float height = getMeasuredHeight();
    centerX = (width / 2.0f);
    centerY = (height / 2.0f);
    float v = ringPaint.getStrokeWidth() / 2;

    // For a 100x80 view with an 8px stroke, the centre is (50,40) and the radius is 40-4=36, so
    // the ring's outer edge meets the shorter side.
    radius = Math.min(centerY, centerX) - v;
  }

  @Override
  public void onDraw(Canvas canvas) {
    float halfStrokeWidth = ringPaint.getStrokeWidth() / 2;
    // Continuing that example with offset 2, the inner radius is 36-4-2=30, two pixels inside the
    // ring's inner edge at 32.
    float radius = this.radius - halfStrokeWidth - ringOffset;
    canvas.drawCircle(centerX, centerY, radius, innerPaint);
    // A zero stroke width would paint a hairline, so the ring is skipped then.
    if (0f != ringPaint.getStrokeWidth()) {
      canvas.drawCircle(centerX, centerY, this.radius, ringPaint);
    }
    // The superclass draws the image last, so it sits above both circles.
    super.onDraw(canvas);
  }

  public void setInnerAndRingColorRes(@ColorRes int colorId) {
    setInnerAndRingColor(ContextCompat.getColor(getContext(), colorId));
  }

  public void setInnerAndRingColor(@ColorInt int color) {
    setInnerColor(color);
    setRingColor(color);
  }

  public void setInnerColorRes(@ColorRes int colorId) {
    setInnerColor(ContextCompat.getColor(getContext(), colorId));
  }

  public void setInnerColor(@ColorInt int color) {
    if(innerPaint.getColor() != color) {
      innerPaint.setColor(color);
      invalidate();
    }
  }

  public void setRingColorRes(@ColorRes int colorId) {
    setRingColor(ContextCompat.getColor(getContext(), colorId));
  }

  public void setRingColor(@ColorInt int color) {
    if(ringPaint.getColor() != color) {
      ringPaint.setColor(color);
      invalidate();
    }
  }

  /**
   * Any int argument picks this overload and is treated as a dimension resource id, not as pixels.
   */
  public void setRingOffset(@DimenRes int dimensionId) {
    setRingOffset(getResources().getDimension(dimensionId));
  }

  public void setRingOffset(float ringOffset) {
    if(this.ringOffset != ringOffset) {
      this.ringOffset = ringOffset;
      invalidate();
    }
  }

  public void setRingWidth(@DimenRes int width) {
    setRingWidth(getResources().getDimension(width));
  }

  public void setRingWidth(float width) {
    // Width lives only on ringPaint, so onMeasure and onDraw read it from there.
    if(ringPaint.getStrokeWidth() != width) {
      ringPaint.setStrokeWidth(width);
      invalidate();
    }

  }

}
