/*
 * An image view that fits its drawable into the view when measured, then lets the user pan with
 * one finger and pinch to zoom. onTouch, the scale callbacks and onMeasure all edit one shared
 * Matrix. Each event goes to the ScaleGestureDetector first; then onTouch records the last
 * position of up to two pointers and moves the image by the primary pointer's motion, stopped near
 * the edges. onScaleBegin takes the midpoint of those recorded positions as the zoom focus, and
 * onScale scales the matrix around it within minScale and maxScale. The fitted content size from
 * onMeasure, times the current scale, drives the edge stop.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import timber.log.Timber;

public class ScrollableImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener {

    private static final String className = ScrollableImageView.class.getName();

    private float thresholdPx;
    private float maxScale;
    private float minScale;
    /**
     * Size of the image after the fit in onMeasure, at scale 1; multiplied by scale to get the
     * on-screen size used by clampTranslation.
     */
    private float contentWidth;
    private float contentHeight;

    private int viewHeight;
    private int viewWidth;
    private int imageHeight;
    private int imageWidth;
    /**
     * The last size that was handled, so the fit is redone only when the measured size changes.
     */
    private int lastWidth;
    private int lastHeight;

    /**
     * Last recorded pointer positions; 0 marks "no sample yet" and is written on every up or
     * cancel.
     */
    private int firstX;
    private int firstY;
    private int firstDeltaX;
    private int firstDeltaY;
    private int secondX;
    private int secondY;
    private int secondDeltaX;
    private int secondDeltaY;

    /**
     * The zoom centre fixed at scale begin; 0 means no gesture is running, and onScale does
     * nothing then.
     */
    private int focusX;
    private int focusY;

    /**
     * Total zoom relative to the fitted image, kept within minScale and maxScale; onMeasure refits
     * only while it is exactly 1.
     */
    private float scale;
    private Matrix imageMatrix;
    private float[] matrixValues;
    private RectF mappedRect;
    private Rect bounds;
    private ScaleGestureDetector scaleDetector;

    /**
     * -1 means no pointer; findPointerIndex(-1) returns -1, so lookups for it are skipped.
     */
    private int primaryPointerId = -1;
    private int secondaryPointerId = -1;

    public ScrollableImageView(Context context) {
        super(context);
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        mappedRect = new RectF();
        bounds = new Rect();
        // By default the image can zoom in to 4x and out to a quarter of the fitted size.
        maxScale = 4.0f;
        minScale = 0.25f;
        initView(context, null);
    }

    public ScrollableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        mappedRect = new RectF();
        bounds = new Rect();
        maxScale = 4.0f;
        minScale = 0.25f;
        initView(context, attrs);
    }

    public ScrollableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        mappedRect = new RectF();
        bounds = new Rect();
        maxScale = 4.0f;
        minScale = 0.25f;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // MATRIX scale type makes drawing follow setImageMatrix, which both panning and zooming
        // rely on.
        setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
        thresholdPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        setImageMatrix(imageMatrix);
        setOnTouchListener(this);
        scale = 1;

        setBackgroundColor(Color.TRANSPARENT);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector sees every event before the switch, so pinch tracking goes on even when a
        // branch returns early.
        scaleDetector.onTouchEvent(motionEvent);
        final int maskedAction = motionEvent.getActionMasked();

        switch (maskedAction) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int pointerCount = motionEvent.getPointerCount();
                if (pointerCount == 0) {
                    return true;
                }
                // On each down the pointer at index 0 becomes primary, and the pointer at index 1,
                // if any, becomes secondary; a third finger is never tracked.
                primaryPointerId = motionEvent.getPointerId(0);
                if (pointerCount > 1) {
                    secondaryPointerId = motionEvent.getPointerId(1);
                }
                int primaryPointerIndex = motionEvent.findPointerIndex(primaryPointerId);
                if (primaryPointerIndex > -1) {
                    firstX = (int) motionEvent.getX(primaryPointerIndex);
                    firstY = (int) motionEvent.getY(primaryPointerIndex);
                }
                int secondaryPointerIndex = motionEvent.findPointerIndex(secondaryPointerId);
                if (secondaryPointerIndex > -1) {
                    secondX = (int) motionEvent.getX(secondaryPointerIndex);
                    secondY = (int) motionEvent.getY(secondaryPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int pointerCount = motionEvent.getPointerCount();
                if (pointerCount == 0) {
                    return true;
                }
                int primaryPointerIndex = motionEvent.findPointerIndex(primaryPointerId);
                // When the primary finger has lifted, whatever pointer is now at index 0 takes
                // over panning.
                if (pointerCount > 0 && primaryPointerIndex == -1) {
                    primaryPointerId = motionEvent.getPointerId(0);
                    primaryPointerIndex = motionEvent.findPointerIndex(primaryPointerId);
                }
                int secondaryPointerIndex = motionEvent.findPointerIndex(secondaryPointerId);
                if (secondaryPointerIndex > -1) {
                    float secondaryX = motionEvent.getX(secondaryPointerIndex);
                    float secondaryY = motionEvent.getY(secondaryPointerIndex);
                    // 0 means "no previous sample" and is set on every up or cancel. The first
                    // move after that pans by nothing; the secondary keeps its old delta, which
                    // nothing reads. A pointer really at 0 also gets no new delta.
                    if (secondX != 0) {
                        secondDeltaX = ((int) secondaryX) - secondX;
                    }
                    if (secondY != 0) {
                        secondDeltaY = ((int) secondaryY) - secondY;
                    }
                    secondX = (int) secondaryX;
                    secondY = (int) secondaryY;
                }
                if (primaryPointerIndex > -1) {
                    float primaryX = motionEvent.getX(primaryPointerIndex);
                    float primaryY = motionEvent.getY(primaryPointerIndex);
                    if (firstX != 0) {
                        firstDeltaX = ((int) primaryX) - firstX;
                    } else {
                        firstDeltaX = 0;
                    }
                    if (firstY != 0) {
                        firstDeltaY = ((int) primaryY) - firstY;
                    } else {
                        firstDeltaY = 0;
                    }
                    firstX = (int) primaryX;
                    firstY = (int) primaryY;
                }
                // The current translation tells clampTranslation where the image edges lie on
                // screen.
                imageMatrix.getValues(matrixValues);
                float translateX = matrixValues[Matrix.MTRANS_X];
                float translateY = matrixValues[Matrix.MTRANS_Y];
                float scaleX = matrixValues[Matrix.MSCALE_X];
                float scaleY = matrixValues[Matrix.MSCALE_Y];
                float currentWidth = this.contentWidth * this.scale;
                float currentHeight = this.contentHeight * this.scale;
                firstDeltaX = this.clampTranslation(firstDeltaX, translateX, currentWidth, viewWidth);
                firstDeltaY = this.clampTranslation(firstDeltaY, translateY, currentHeight, viewHeight);
                // postTranslate applies after the existing scale, so the move is in screen pixels,
                // one for one with the finger.
                imageMatrix.postTranslate(firstDeltaX, firstDeltaY);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Resetting on any pointer up means the next move starts from a fresh sample
                // instead of jumping by the distance to the remaining finger.
                firstY = firstX = secondY = secondX = 0;
                // Called on every up, pointer-up and cancel, including at the end of a drag or
                // pinch.
                view.performClick();
                break;
            }
        }

        // The matrix is pushed and redrawn after every event, including downs and ups that left it
        // unchanged.
        setImageMatrix(imageMatrix);
        invalidate();
        return true;
    }

    /**
     * With a 1000px view the threshold is 100px; if content 800px wide sits at translation -750, a
     * leftward move gives -750 + 800 - 100 = -50 < 0 and is cancelled. A rightward move is
     * cancelled once the left edge passes x 900. Only the direction leading further off screen is
     * blocked.
     */
    public int clampTranslation(int delta, float translation, float currentSize, float viewSize) {
        int threshold = (int) (.1f * viewSize);
        if (delta < 0 && translation < 0 && translation + currentSize - threshold < 0) {
            delta = 0;
        } else if (delta > 0 && translation > 0 && translation + threshold > viewSize) {
            delta = 0;
        }
        return delta;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        Timber.tag(className).d("scaleFactor %f", scaleFactor);
        // A focus of 0 on either axis, or no active gesture, leaves the matrix unchanged.
        if (focusX != 0 && focusY != 0) {
            float prevScale = scale;
            // With scale 3.5 and factor 1.5, the product 5.25 is clamped to 4, and the matrix is
            // scaled by 4 / 3.5 ≈ 1.143, so the matrix zoom stays in step with scale.
            scale = Math.min(maxScale, Math.max(minScale, scale * scaleFactor));
            float scaleChange = scale / prevScale;
            imageMatrix.postScale(scaleChange, scaleChange, focusX, focusY);
            imageMatrix.mapRect(mappedRect);
            invalidate();
            return true;
        }
        // Returning false makes the detector keep building up the factor until an event is
        // accepted.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Uses the positions recorded in onTouch, not the detector's own focus.
        focusX = (firstX + secondX) / 2;
        focusY = (firstY + secondY) / 2;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        focusX = focusY = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes come from the measure specs, not from the measured dimensions.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        if ((lastWidth != viewWidth || lastHeight != viewHeight) && viewWidth != 0 && viewHeight != 0) {
            lastWidth = viewWidth;
            lastHeight = viewHeight;
            // Once the user has zoomed, a size change keeps the current matrix instead of
            // refitting.
            if (scale == 1.0f) {
                Drawable drawable = getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                    return;
                }
                imageWidth = drawable.getIntrinsicWidth();
                imageHeight = drawable.getIntrinsicHeight();
                // A 1000x800 view with a 2000x1000 image gives min(0.5, 0.8) = 0.5, so the image
                // is drawn 1000x500 with offsets 0 and 150.
                float fitScale = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
                imageMatrix.setScale(fitScale, fitScale);
                float offsetHeight = viewHeight - imageHeight * fitScale;
                float offsetWidth = viewWidth - imageWidth * fitScale;
                offsetHeight /= 2.0f;
                offsetWidth /= 2.0f;
                imageMatrix.postTranslate(offsetWidth, offsetHeight);
                // Equals the scaled image size, 1000x500 in that example.
                contentWidth = viewWidth - 2 * offsetWidth;
                contentHeight = viewHeight - 2 * offsetHeight;
                setImageMatrix(imageMatrix);
            }
        }
    }

    /**
     * The new limits are applied at the next onScale; the current scale is not clamped again.
     */
    public void setScaleMax(float max) {
        maxScale = max;
    }

    public void setScaleMin(float min) {
        minScale = min;
    }
}
