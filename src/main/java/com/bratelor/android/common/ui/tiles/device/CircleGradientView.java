/*
 * Paints a translucent colored background with white circles layered around a center point, which
 * can be shifted by fractions of the view's size, and moves chosen views by that same shift.
 * initAttributes reads the offsets and an optional target view id from XML. onSizeChanged derives
 * the circles' base radius from the height and publishes it through an Rx subject, and onDraw
 * combines the offsets and that radius on each frame. setColor and setWhiteCircleVisible only
 * change state and invalidate, so the next draw picks them up.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bratelor.android.R;
import com.bratelor.android.util.ColorUtil;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Draws translucent concentric circles, optionally with a white ring, and can move attached views
 * by the same offset as the circles' center.
 */
public final class CircleGradientView extends FrameLayout {
  /**
   * These outer rings are drawn first, largest to smallest, so each smaller and more opaque circle
   * stacks on top. Each entry holds a radius as a multiple of innerRadius and an alpha from 0 to
   * 1; with innerRadius 100, the first ring has radius 110 and paint alpha (int)(0.05 * 255) = 12.
   */
  private static final CircleDrawData[] circles = {
      new CircleDrawData(1.1f, 0.05f),
      new CircleDrawData(0.9f, 0.1f),
      new CircleDrawData(0.7f, 0.15f),
  };

  /**
   * Drawn only while the white circle is shown, with radius 0.5 × innerRadius. That is about the
   * same as getWhiteCircleRadius after layout, so the white stroke outlines this disc.
   */
  private static final CircleDrawData innerCircle = new CircleDrawData(0.5f, 0.2f);

  /** A subject that emits the new inner radius whenever the view resizes (measured in pixels). */
  private BehaviorSubject<Integer> innerCircleRadiusSubject = BehaviorSubject.create(0);

  private final Paint fillPaint = new Paint();

  private final Paint strokePaint = new Paint();

  private int color;

  /**
   * offsetY and offsetX are fractions of the height and width that move the circle center away
   * from the middle; both stay 0 when no attributes are given.
   */
  private float offsetY;

  private float offsetX;

  private int targetViewId;

  // base radius (in pixels) the circles are scaled from, half the view's height
  private int innerRadius;

  private boolean showWhiteCircle;

  public CircleGradientView(Context context) {
    super(context);
    color = ColorUtil.parseColor("#ccffffff");
    offsetY = 0;
    offsetX = 0;
    targetViewId = -1;
    innerRadius = 0;
    showWhiteCircle = true;

    initAttributes(null, 0, 0);
  }

  public CircleGradientView(Context context, AttributeSet attrs) {
    super(context, attrs);
    color = ColorUtil.parseColor("#ccffffff");
    offsetY = 0;
    offsetX = 0;
    targetViewId = -1;
    innerRadius = 0;
    showWhiteCircle = true;

    initAttributes(attrs, 0, 0);
  }

  public CircleGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    color = ColorUtil.parseColor("#ccffffff");
    offsetY = 0;
    offsetX = 0;
    targetViewId = -1;
    innerRadius = 0;
    showWhiteCircle = true;

    initAttributes(attrs, defStyleAttr, 0);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public CircleGradientView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    color = ColorUtil.parseColor("#ccffffff");
    offsetY = 0;
    offsetX = 0;
    targetViewId = -1;
    innerRadius = 0;
    showWhiteCircle = true;

    initAttributes(attrs, defStyleAttr, defStyleRes);
  }

  private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    strokePaint.setStyle(Paint.Style.STROKE);
    // The stroke paint is set up before the null check, so views built in code without attributes
    // still get the white ring's paint.
    strokePaint.setStrokeWidth(4);
    strokePaint.setColor(0xffffffff);
    strokePaint.setAntiAlias(true);

    if (attrs == null) {
      return;
    }
    TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
        R.styleable.CircleGradientView,
        defStyleAttr, defStyleRes);
    // Attributes are read by index in the styleable's order: 0 is offsetY, 1 is offsetX and 2 is
    // the target view id. With base and pbase both 1, a value of 50% reads as 0.5, and a missing
    // value falls back to 0.
    offsetY = a.getFraction(0, 1, 1, 0);
    offsetX = a.getFraction(1, 1, 1, 0);
    targetViewId = a.getResourceId(2, -1);
    a.recycle();
  }

  /**
   * sets color for the view, it will add alpha by default
   *
   * @param color to be set
   */
  public final void setColor(String color) {
    setColor(ColorUtil.parseColor(color));
  }

  /**
   * sets color for the view, the alpha is always set to 0xcc
   *
   * @param color to be set
   */
  public final void setColor(int color) {
    // Only the argument's RGB channels are kept and its alpha is dropped, so Color.RED
    // (0xffff0000) becomes 0xccff0000.
    setColor(Color.red(color), Color.green(color), Color.blue(color));
  }

  /**
   * sets color for the view, the alpha is always set to 0xcc
   */
  public final void setColor(int r, int g, int b) {
    this.color = Color.argb(204, r, g, b);
    // The chosen color fills the whole view as its background; the circles themselves are always
    // painted white over it.
    setBackgroundColor(this.color);
    invalidate();
  }

  public final void setWhiteCircleVisible(boolean visible) {
    showWhiteCircle = visible;
    invalidate();
  }

  public final float getRadiusOfWhiteCircle() {
    return getWhiteCircleRadius();
  }

  /**
   * returns the {@link Observable} that emits updates to the inner radius whenever it changes
   * (measured in pixels).
   */
  public Observable<Integer> getInnerCircleRadiusObservable() {
    // A new subscriber first receives the latest radius, which is 0 until onSizeChanged has run.
    return innerCircleRadiusSubject.asObservable();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    if (targetViewId != -1) {
      alignView(findViewById(targetViewId));
    }
  }

  /**
   * attaches views to track center of the circle
   */
  public void attachViews(View... views) {
    for (View view : views) {
      if (view != null) {
        alignView(view);
      }
    }
  }

  /**
   * sets the view to track the center of the circle
   */
  public void alignView(final View view) {
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        if (getViewTreeObserver().isAlive()) {
          // The listener removes itself on the first layout pass, so the translation is set only
          // once; later size changes do not move the view again.
          getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        // Translating by width × offsetX and height × offsetY matches the shift onDraw applies to
        // the circle center, so a view centered in this layout ends up on the circle center.
        view.setTranslationX(getMeasuredWidth() * offsetX);
        view.setTranslationY(getMeasuredHeight() * offsetY);
      }
    });
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    innerRadius = h / 2;
    innerCircleRadiusSubject.onNext(innerRadius);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    // For example, a width of 200 and an offsetX of 0.1 give centerX = 100 + 20 = 120.
    float centerX = (width / 2.0f) + (width * offsetX);
    float centerY = (height / 2.0f) + (height * offsetY);

    for (CircleDrawData drawData : circles) {
      drawCircle(canvas, drawData, innerRadius, centerX, centerY);
    }

    if (showWhiteCircle) {
      drawCircle(canvas, innerCircle, innerRadius, centerX, centerY);

      float whiteRadius = getWhiteCircleRadius();
      RectF rectF = new RectF(centerX - whiteRadius, centerY - whiteRadius, centerX + whiteRadius,
          centerY + whiteRadius);
      canvas.drawArc(rectF, 0, 360, false, strokePaint);
    }
  }

  private float getWhiteCircleRadius() {
    // Uses the measured height, so the result is 0 before the first measure pass.
    return ((float) getMeasuredHeight() / 2) * 0.5f;
  }

  private void drawCircle(Canvas canvas, CircleDrawData data, float innerRadius, float centerX,
      float centerY) {
    float radius = innerRadius * data.radiusPercent;
    fillPaint.setColor(Color.WHITE);
    // alpha is a fraction from 0 to 1, converted to the paint's 0..255 range and truncated, so
    // 0.15 gives 38.
    fillPaint.setAlpha((int) (data.alpha * 255));
    fillPaint.setAntiAlias(true);
    canvas.drawCircle(centerX, centerY, radius, fillPaint);
  }

  private static final class CircleDrawData {
    final float alpha;
    final float radiusPercent;

    /**
     * Arguments come radius first and alpha second, the reverse of the field order.
     */
    CircleDrawData(float radiusPercent, float alpha) {
      this.alpha = alpha;
      this.radiusPercent = radiusPercent;
    }

    @Override public String toString() {
      final StringBuilder sb = new StringBuilder("CircleDrawData{");
      sb.append("alpha=").append(alpha);
      sb.append(", radiusPercent=").append(radiusPercent);
      sb.append('}');
      return sb.toString();
    }
  }
}
