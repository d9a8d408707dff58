/*
 * Shows a pannable image under a half-transparent overlay with a circular hole and a ring border,
 * and renders what lies inside the circle into a square bitmap. onMeasure sizes the circle from
 * the view's smaller side, scaled by the destination diameter-to-canvas ratio, then updates the
 * image view's minimum scale. dispatchDraw paints the overlay and ring over the child, leaving the
 * hole clear. getCroppedBitmap takes the child's drawing cache, cuts a centred square of cropSize
 * and scales it into a destinationCanvasDimension square masked to a circle.
 */
package com.bratelor.android.imagechooser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.widgets.ScrollableImageView;

public class CircleCropView extends FrameLayout implements CropActivity.ImageCropInterface {

  private ScrollableImageView imageView;

  /**
   * Ring width in view pixels, added to the circle radius to form the outer path.
   */
  private int borderStrokeWidth;

  /**
   * Output bitmap side and circle diameter in pixels; their ratio also fixes the on-screen circle
   * relative to the crop square.
   */
  private int destinationCanvasDimension;
  private int destinationCircleDiameter;

  /**
   * Both are in view pixels and recomputed on every measure.
   */
  private int circleDiameter;
  private int cropSize;

  private int viewWidth;
  private int viewHeight;

  Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  Path outerPath = new Path();
  Path innerPath = new Path();

  /**
   * Defaults to true until an image is set. Chooses whether the view's width or height bounds the
   * minimum scale.
   */
  private boolean isLandscape = true;

  public CircleCropView(Context context) {
    super(context);
    init();
  }

  public CircleCropView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CircleCropView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
      // Below API 18 use a software layer so the hole can be clipped out of the overlay.
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    imageView = new ScrollableImageView(getContext());
    addView(imageView);
    // Touches on the frame go to the image view's listener, so panning works over the overlay.
    setOnTouchListener(imageView);
    overlayPaint.setColor(Color.TRANSPARENT);
    // Transparent black with alpha 127 gives a half-dark overlay.
    overlayPaint.setAlpha(127);

    setDestinationCanvasDimension(639);
    setDestinationCircleDiameter(477);
    setCircleBorderStrokeWidth(10);
    setCircleBorderStrokeColor(Color.WHITE);
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    imageView.setImageBitmap(bitmap);
    // A square image counts as portrait.
    isLandscape = bitmap.getWidth() > bitmap.getHeight();
    updateScaleMin(isLandscape);
  }

  public void setImageDrawable(Drawable drawable) {
    imageView.setImageDrawable(drawable);
    isLandscape = drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight();
    updateScaleMin(isLandscape);
  }

  @Override
  public boolean hasImage() {
    return getImage() != null;
  }

  public Drawable getImage() {
    return imageView.getDrawable();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    imageView.layout(left, top, right, bottom);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    viewWidth = MeasureSpec.getSize(widthMeasureSpec);
    viewHeight = MeasureSpec.getSize(heightMeasureSpec);

    innerPath.reset();
    outerPath.reset();

    int size = viewHeight > viewWidth ? viewWidth : viewHeight;
    // Example: in a 1080x1920 view, size is 1080, so 477*1080/639 = 806.2, and 806.2*0.9 = 725.6
    // rounds to a diameter of 726. cropSize is then 972, so the circle keeps the 477:639 ratio
    // inside the crop square.
    circleDiameter = Math.round((float) destinationCircleDiameter * size / destinationCanvasDimension * .9f);
    cropSize = Math.round((float) size * .9f);
    float radius = circleDiameter / 2f;
    // borderPaint fills this larger disc, but the clip in dispatchDraw removes the inner circle,
    // so only a ring of borderStrokeWidth shows.
    outerPath.addCircle(viewWidth / 2, viewHeight / 2, radius + borderStrokeWidth, Path.Direction.CCW);
    innerPath.addCircle(viewWidth / 2, viewHeight / 2, radius, Path.Direction.CCW);

    updateScaleMin(isLandscape);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return imageView.onTouchEvent(event);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    canvas.save();
    // XOR with the inner circle takes the hole out of the clip, so neither the overlay nor the
    // ring covers the image inside it.
    canvas.clipPath(innerPath, Region.Op.XOR);
    canvas.drawRect(0, 0, viewWidth, viewHeight, overlayPaint);
    canvas.drawPath(outerPath, borderPaint);
    // Restoring drops the clip so it does not outlast this draw.
    canvas.restore();
  }

  /**
   * These setters take effect at the next measure, since only onMeasure rebuilds the paths and
   * sizes.
   */
  public void setDestinationCanvasDimension(int destinationDimension) {
    this.destinationCanvasDimension = destinationDimension;
  }

  public void setDestinationCircleDiameter(int diameter) {
    this.destinationCircleDiameter = diameter;
  }

  public void setCircleBorderStrokeWidth(int strokeWidth) {
    this.borderStrokeWidth = strokeWidth;
  }

  public void setCircleBorderStrokeColor(int color) {
    borderPaint.setColor(color);
  }

  @Override
  public Bitmap getCroppedBitmap() {

    // The cache holds what the image view currently shows, including its pan and zoom, at view
    // size.
    imageView.buildDrawingCache();
    Bitmap viewBitmap = imageView.getDrawingCache();

    if (viewBitmap == null) {
      return null;
    }

    // Size of the image view's drawing cache
    final int bitmapWidth = viewBitmap.getWidth();
    final int bitmapHeight = viewBitmap.getHeight();
    Rect cropFrame = new Rect(0, 0, cropSize, cropSize);
    // Centres the crop square. In the 1080x1920 example with cropSize 972, the offset is (54,
    // 474).
    cropFrame.offset((bitmapWidth - cropFrame.width()) / 2, (bitmapHeight - cropFrame.height()) / 2);

    RectF finalRect = new RectF(0, 0, destinationCanvasDimension, destinationCanvasDimension);

    // ARGB_8888 lets the corners outside the circle stay transparent.
    Bitmap croppedBitmap = Bitmap.createBitmap(destinationCanvasDimension, destinationCanvasDimension, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(croppedBitmap);

    // Render the circular mask
    Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    maskPaint.setAntiAlias(true);
    // Any opaque colour works; with SRC_IN only the mask's coverage matters, not its colour.
    maskPaint.setColor(Color.RED);

    float radius = destinationCircleDiameter / 2f;

    canvas.drawCircle(finalRect.centerX(), finalRect.centerY(), radius, maskPaint);

    // Overlay the cropped bitmap with the color layer we drew above, producing
    // the final rendered image.
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

    // Scales the 972 px frame onto the full 639 square, so the 726 px on-screen circle lands on
    // the 477 px mask.
    canvas.drawBitmap(viewBitmap, cropFrame, finalRect, maskPaint);
    return croppedBitmap;
  }

  private void updateScaleMin(boolean isLandscape) {
    final float dimension = isLandscape ? viewWidth : viewHeight;

    // Before the first measure the size is 0, so nothing is set.
    if (Float.compare(dimension, 0.0f) <= 0) return;

    // Example: diameter 726 over width 1080 gives 0.672; the value is capped at 1.
    final float newScaleMin = Math.min(1.0f, circleDiameter * 1.0f / dimension);
    imageView.setScaleMin(newScaleMin);
  }
}
