/*
 * Draws a color picker whose bitmap holds a Kelvin gradient band on top and an HSV
 * hue-by-saturation field below, and lets the user drag a circular thumb with an arrow over it.
 * The bitmap is rebuilt in onSizeChanged at the view size minus selectorOffsets. Touches read the
 * color from baseBitmap and publish a ColorUpdateEvent through an RxJava subject, while
 * setCurrentColor goes the other way and maps a color back to a point with colorToPoint. When
 * colorScale is not 1, the bitmap's top row is downsampled into kelvinColors, which colorToPoint
 * and createOverlay use to decide whether a color matches the Kelvin scale. colorScale picks HSV
 * only (1), both (2) or Kelvin only (3).
 */
package com.bratelor.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bratelor.android.util.ColorUtil;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Displays a widget for selecting a color using both an HSV color spectrum and Kelvine color scale.  Use
 * setKelvinScaleHeightFraction(float) to adjust the vertical scaling between the two.  Clients can setup an event
 * observable by calling getColorUpdateEventObservable() to be notified of events.  An event of type 2 is fired
 * immediately after a touch down event.  An event of type 3 is fired immediately after a touch up or cancel event.
 * An event of type 1 is fired immediately after a move event.
 */
@SuppressWarnings("UnusedDeclaration")
public class ColorSelectorView extends View {
    /**
     * Immutable payload pushed to subscribers; eventType uses the codes listed in the class
     * comment.
     */
    public static class ColorUpdateEvent {
        public final int color;
        public final int eventType;

        /**
         * Private, so only the view can create events.
         */
        private ColorUpdateEvent(int color, int eventType) {
            this.color = color;
            this.eventType = eventType;
        }
    }

    /**
     * Carries only currentColor across a save and restore; the selector position is recomputed
     * from it.
     */
    public static class SavedState extends BaseSavedState {
        int color;

        /**
         * Constructor called from {@link ColorSelectorView#onSaveInstanceState()}
         */
        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            super(in);
            this.color = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The parent state is written first and color last, the same order the Parcel
            // constructor reads them; changing one order without the other misreads the parcel.
            super.writeToParcel(out, flags);
            out.writeInt(this.color);
        }

        //required field that makes Parcelables from a Parcel
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Static helpers for the Kelvin band: the palette used to paint it, downsampling of a pixel
     * row into KelvinColor samples, and matching any color against those samples.
     */
    private static class KelvinScaleUtils {
        /**
         * Kelvin palette.
         */
        private static final int[] kelvinPalette = new int[] {
                Color.argb(255, 255, 108, 0),
                Color.argb(255, 255, 144, 33),
                Color.argb(255, 255, 170, 95),
                Color.argb(255, 255, 191, 138),
                Color.argb(255, 255, 208, 171),
                Color.argb(255, 255, 223, 197),
                Color.argb(255, 255, 236, 219),
                Color.argb(255, 255, 247, 238),
                Color.argb(255, 255, 249, 255),
                Color.argb(255, 233, 237, 255),
                Color.argb(255, 221, 230, 255)
        };

        /**
         * Downsamples the given input array of colors using simple averaging and interpolation.
         */
        private static KelvinColor[] downsample(int[]input, int elementCount) {
            KelvinColor[] output = new KelvinColor[elementCount];
            final int inputLength = input.length;

            // The only caller in this view passes min(length, 100), so this branch does not run
            // from onSizeChanged; it gives one sample per input color at evenly spaced positions.
            if (elementCount > inputLength) {
                // We can just copy the elements over.
                output = new KelvinColor[inputLength];
                float fraction = (float)1/(inputLength-1);
                for (int i = 0; i < inputLength; i++) {
                    output[i] = new KelvinColor(input[i], i * fraction);
                }
            } else {
                // Splits 0..1 into elementCount equal windows and averages the pixels whose
                // position i/(inputLength-1) falls in each. With 300 pixels and 100 buckets the
                // window is 0.01, so bucket 0 takes pixels 0, 1 and 2 (2/299 is about 0.0067;
                // 3/299 is about 0.0100 and lies past the edge).
                float bucketSize = (float) 1 / (float) elementCount;
                float windowHigh = bucketSize;
                float windowLow = 0;
                int colorIndex = 0;

                // For each bucket, average the overlapping elements.
                for (int bucketIndex = 0; bucketIndex < elementCount; bucketIndex++) {
                    int elementsInBucket = 0;
                    int sumA = 0;
                    int sumR = 0;
                    int sumG = 0;
                    int sumB = 0;
                    // Resumes at the first pixel past the previous window, so the row is scanned
                    // about once overall; a pixel exactly on a shared edge counts only in the
                    // earlier bucket.
                    for (int i = colorIndex; i < inputLength; i++) {
                        final float pixelPosition = (float)i / (float)(inputLength-1);
                        if (pixelPosition < windowLow) {
                            // Haven't gotten to our bucket yet.
                            continue;
                        } else if (pixelPosition > windowHigh) {
                            // We have filled up our current bucket.
                            colorIndex = i;
                            break;
                        } else {
                            // Element is in our window.
                            int color = input[i];
                            sumA += Color.alpha(color);
                            sumR += Color.red(color);
                            sumG += Color.green(color);
                            sumB += Color.blue(color);
                            elementsInBucket++;
                            continue;
                        }
                    }

                    // A window that caught no pixels keeps all sums at zero, giving color 0 for
                    // that sample.
                    if (elementsInBucket > 0) {
                        sumA = sumA / elementsInBucket;
                        sumR = sumR / elementsInBucket;
                        sumG = sumG / elementsInBucket;
                        sumB = sumB / elementsInBucket;
                    }

                    // Place the calculated color in the middle between the window low and high.
                    final float difference = windowHigh - windowLow;
                    // Each sample sits at its window's midpoint: bucket 0 of 100 at 0.005, bucket
                    // 99 at about 0.995.
                    final float bucketPosition = windowLow + (difference / 2);
                    final int argb = Color.argb(sumA, sumR, sumG, sumB);
                    output[bucketIndex] = new KelvinColor(argb, bucketPosition);

                    // Adjust our window.
                    windowHigh += bucketSize;
                    windowLow += bucketSize;
                }
            }

            return output;
        }

        /**
         * Returns the shared palette array itself, which setKelvinGradient uses directly as
         * gradient stops.
         */
        public static int[] getPalette() {
            return kelvinPalette;
        }

        /**
         * Euclidean distance between the RGB parts scaled to 0..1, ignoring alpha, so the result
         * runs from 0 up to about 1.732 for black against white.
         */
        private static float colorDistance(int colorA, int colorB) {
            float aRed = (float)Color.red(colorA) / 255;
            float bRed = (float)Color.red(colorB) / 255;
            float aGreen = (float)Color.green(colorA) / 255;
            float bGreen = (float)Color.green(colorB) / 255;
            float aBlue = (float)Color.blue(colorA) / 255;
            float bBlue = (float)Color.blue(colorB) / 255;
            return (float) Math.sqrt(
                    Math.pow(aRed - bRed, 2) +
                    Math.pow(aGreen - bGreen, 2) +
                    Math.pow(aBlue - bBlue, 2)
            );
        }

        /**
         * Returns a position, not a distance: the 0..1 place along the Kelvin band of the closest
         * sample, or -1 when even the closest one is farther than 0.05. Callers test the sign to
         * tell a Kelvin match from an HSV color.
         */
        public static float nearestDistance(int color, KelvinColor[] kelvinColors) {
            float minDistance = Float.MAX_VALUE;
            KelvinColor closestColor = null;
            for(KelvinColor kelvinColor : kelvinColors) {
                float thisDistance = colorDistance(color, kelvinColor.getArgb());
                if (thisDistance < minDistance) {
                    minDistance = thisDistance;
                    closestColor = kelvinColor;
                }
            }


            // 0.05 is roughly a difference of 13 in a single 0..255 channel (0.05 * 255 = 12.75),
            // so only near-exact matches count.
            return minDistance > .05f ? -1 : closestColor.getPosition();
        }
    }

    /**
     * One downsampled Kelvin sample: its color and its fractional x position along the band, which
     * kelvinToPoint scales by the bitmap width.
     */
    private static class KelvinColor {
        private int argb;
        private float position;

        public KelvinColor(int argb, float position) {
            this.argb = argb;
            this.position = position;
        }

        public int getArgb() {
            return argb;
        }

        public float getPosition() {
            return position;
        }
    }

    private static final int shadowColor = ColorUtil.parseColor("#33000000");
    private static final int transparentColor = ColorUtil.parseColor("#00ffffff");
    /**
     * Package-private so ColorSelectorView$OverlayTask can read the base bitmap and hand back the overlay.
     */
    Bitmap baseBitmap;
    /**
     * Drawn on top of baseBitmap when not null; set by ColorSelectorView$OverlayTask once
     * createOverlay finishes.
     */
    Bitmap overlayBitmap;
    /**
     * Arrow tip in view coordinates, set from clampToBounds on touch or from colorToPoint; onDraw
     * dereferences it.
     */
    private Point selectorPosition;

    /**
     * True only while a gesture that began inside the bitmap is in progress; decided once on
     * ACTION_DOWN.
     */
    private boolean touching = false;
    /**
     * When true, updateOffsets reserves room around the bitmap so the thumb can be drawn at its
     * edges.
     */
    private boolean addOffsetsForSelector = true;
    private float borderWidth;
    private float innerBorderWidth;
    private float selectorRadius;
    private float arrowHeight;
    private float arrowWidth;
    private float gap;
    private Path arrowPath;
    private Paint fillPaint;
    private Paint outerRingPaint;
    private Paint innerRingPaint;
    private Paint arrowPaint;
    private Paint thumbPaint;
    private float kelvinScaleHeightFraction = .25f;
    // 1: HSV only, 2: HSV and Kelvin, 3: Kelvin only.
    private int colorScale = 2;
    private int currentColor = Color.WHITE;
    private int selectorBorderColor = Color.BLACK;
    /**
     * Kelvin samples matched by nearestDistance; rebuilt from the bitmap's top row in
     * onSizeChanged unless colorScale is 1.
     */
    private KelvinColor[] kelvinColors = new KelvinColor[100];

    /**
     * A PublishSubject delivers only events that happen after a subscriber joins; the current
     * color is not replayed.
     */
    private final PublishSubject<ColorUpdateEvent> colorUpdateSubject = PublishSubject.create();

    /**
     * Used as four margins around the bitmap rather than as a rectangle: left and right are half
     * the selector width, top is the full selector height, bottom is zero.
     */
    private final Rect selectorOffsets = new Rect();

    /**
     * Cancelled in onDetachedFromWindow if set.
     */
    private AsyncTask<Void, Void, Bitmap> overlayTask;

    public ColorSelectorView(Context context) {
        super(context);

        // Every constructor ends in init, which sets the density-scaled sizes, margins and paints
        // that onSizeChanged and onDraw rely on.
        init();
    }

    public ColorSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ColorSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColorSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancel any async tasks.
        if (overlayTask != null) {
            // cancel(true) interrupts the worker if it is running, and AsyncTask then skips
            // onPostExecute, so a detached view is not handed an overlay.
            overlayTask.cancel(true);
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both bitmaps are drawn at the top-left margin, so bitmap pixel (0,0) lands at view point
        // (left, top).
        canvas.drawBitmap(baseBitmap, selectorOffsets.left, selectorOffsets.top, null);
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, selectorOffsets.left, selectorOffsets.top, null);
        }

        final float circleCenterX = selectorPosition.x;
        final float arrowCenterY = selectorPosition.y;
        // The arrow tip is the selected point and the circle sits above it. At density 1 (radius
        // 17, border 4, arrow 6, gap 1) the center is 17 + 4 + 5 = 26 px above the tip.
        final float circleCenterY = (selectorPosition.y)
                                    - selectorRadius
                                    - borderWidth
                                    - (arrowHeight - gap);

        // Set color of the thumb.
        thumbPaint.setColor(currentColor);

        // Draw the circle.
        canvas.drawCircle(circleCenterX, circleCenterY, selectorRadius, thumbPaint);
        // A stroke is centered on its radius, so radius selectorRadius + borderWidth/2 with width
        // borderWidth paints the ring from selectorRadius out to selectorRadius + borderWidth.
        canvas.drawCircle(circleCenterX,
                circleCenterY,
                selectorRadius + (borderWidth / 2),
                outerRingPaint);
        // Thin white ring just inside the edge of the fill, inside the outer ring.
        canvas.drawCircle(circleCenterX,
                circleCenterY,
                selectorRadius - (innerBorderWidth/ 2),
                innerRingPaint);

        // Draw the triangle.
        arrowPath.reset();
        // Triangle with its point at the tip and its base arrowHeight above it. At density 1 the
        // base is 6 px up while the outer ring reaches down to 5 px above the tip, so the two
        // overlap by the 1 px gap.
        arrowPath.moveTo(circleCenterX - arrowWidth / 2, arrowCenterY - arrowHeight);
        arrowPath.lineTo(circleCenterX, arrowCenterY);
        arrowPath.lineTo(circleCenterX + arrowWidth / 2, arrowCenterY - arrowHeight);
        arrowPath.lineTo(circleCenterX - arrowWidth / 2, arrowCenterY - arrowHeight);
        canvas.drawPath(arrowPath, arrowPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bitmap fills the view minus the margins, with each side held to at least 1 px
        // because Bitmap.createBitmap rejects zero sizes. Example: a 342 x 347 view at density 1,
        // with margins 21, 47, 21 and 0, gives a 300 x 300 bitmap.
        int bitmapWidth = w - selectorOffsets.left - selectorOffsets.right;
        if (bitmapWidth < 1) {
            bitmapWidth = 1;
        }
        int bitmapHeight = h - selectorOffsets.top - selectorOffsets.bottom;
        if (bitmapHeight < 1) {
            bitmapHeight = 1;
        }

        // A new bitmap is built on every size change and whenever setColorScale or
        // setKelvinScaleHeightFraction call here; the forced applyColor at the end then places the
        // selector on it.
        baseBitmap = createGradientBitmap(bitmapWidth, bitmapHeight);

        // Determine the kelvin gradient colors at all possible positions.
        if (colorScale != 1) {
            int[] kelvinLineColors = new int[bitmapWidth];
            // Reads row 0 only, the first row of the Kelvin band in modes 2 and 3, one pixel per
            // column.
            baseBitmap.getPixels(kelvinLineColors, 0, bitmapWidth, 0, 0, bitmapWidth, 1);
            // Caps the samples at 100 to bound the per-color work in nearestDistance; a 300 px row
            // becomes 100 averaged samples.
            kelvinColors = KelvinScaleUtils.downsample(kelvinLineColors,
                                                       kelvinLineColors.length > 100 ? 100 : kelvinLineColors.length);
        }

        updateScale();

        // Apply color after we've built the bitmap.
        applyColor(currentColor, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point eventPoint = new Point((int)event.getX(), (int)event.getY());

        // Only take events when touching on the bitmap.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN decides; returning false for a down outside the bitmap means
            // Android sends the rest of that gesture elsewhere.
            touching = isInsideBitmap(eventPoint);
        }

        // Update position.
        if (touching) {
            // Moves are clamped rather than rejected, so dragging past an edge pins the selector
            // to the nearest bitmap pixel.
            selectorPosition = clampToBounds(eventPoint);
            Point clamped = clampToBitmap(selectorPosition);
            // The color comes from baseBitmap, not the overlay, so shading drawn by createOverlay
            // does not change the picked color. Unlike setCurrentColor, no withFullValue step is
            // applied here.
            currentColor = baseBitmap.getPixel(clamped.x, clamped.y);

            // Redraw.
            invalidate();

            // Notify observers.
            int eventType = -1;
            // Other actions, such as a second pointer going down or up, leave eventType at -1: the
            // view still redraws and consumes them but publishes nothing.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    touching = false;
                    eventType = 3;
                    // Calling performClick on release lets click listeners and accessibility
                    // services see the tap.
                    performClick();
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (getParent() != null) {
                        // Stops a scrolling parent from taking over the drag once it has started
                        // on the bitmap.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    eventType = 2;
                    break;
                case MotionEvent.ACTION_MOVE:
                    eventType = 1;
                    break;
            }

            if (eventType != -1) {
                colorUpdateSubject.onNext(new ColorUpdateEvent(currentColor, eventType));
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Paints the Kelvin band across the top kelvinHeight rows and the HSV field below them into a
     * new ARGB_8888 bitmap.
     */
    private Bitmap createGradientBitmap(int bitmapWidth, int bitmapHeight) {
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);

        // Define the rectangle to draw our bitmap in.
        float _kelvinScaleHeightFraction = 0;
        // Mode 1 leaves the fraction at 0 and mode 3 sets it to 1, so one of the two areas ends up
        // zero rows tall.
        switch (colorScale) {
            case 3:
                _kelvinScaleHeightFraction = 1;
                break;
            case 2:
                _kelvinScaleHeightFraction = kelvinScaleHeightFraction;
                break;
        }
        // Example: bitmapHeight 300 with fraction 0.25 gives 75 Kelvin rows (0-74) and HSV rows
        // 75-299.
        int kelvinHeight = Math.round(_kelvinScaleHeightFraction * bitmapHeight);
        Rect kelvinDrawableRect = new Rect(0, 0, bitmapWidth, kelvinHeight);

        // Fill in the kelvin area.
        setKelvinGradient(fillPaint, kelvinDrawableRect);
        // fillPaint is shared: each area sets its own shader just before its drawRect, so that
        // set-then-draw order must be kept.
        bitmapCanvas.drawRect(kelvinDrawableRect.left, kelvinDrawableRect.top, kelvinDrawableRect.right, kelvinDrawableRect.bottom, fillPaint);

        // Fill in the HSV area.
        kelvinDrawableRect.set(0, kelvinHeight, bitmapWidth, bitmapHeight);
        setHsvGradient(fillPaint, kelvinDrawableRect);
        bitmapCanvas.drawRect(kelvinDrawableRect.left, kelvinDrawableRect.top, kelvinDrawableRect.right, kelvinDrawableRect.bottom, fillPaint);

        return bitmap;
    }

    /**
     * Runs on a worker thread from ColorSelectorView$OverlayTask. Every HSV pixel within the Kelvin match
     * threshold gets a translucent dark point. Then the HSV position of each top-row color is
     * drawn in black. Cost is HSV pixels times kelvinColors length: 1000x300 pixels against 100
     * colors is 30 million distance checks.
     */
    Bitmap createOverlay(Bitmap baseBitmap) {

        Paint shadowPointPaint = new Paint();
        shadowPointPaint.setAntiAlias(true);
        shadowPointPaint.setDither(true);
        shadowPointPaint.setColor(shadowColor);

        Paint shadowHighlightPaint = new Paint();
        shadowHighlightPaint.setAntiAlias(true);
        shadowHighlightPaint.setDither(true);
        shadowHighlightPaint.setColor(Color.BLACK);

        final int bitmapHeight = baseBitmap.getHeight();
        final int bitmapWidth = baseBitmap.getWidth();
        // Uses kelvinScaleHeightFraction directly, which matches the split createGradientBitmap
        // makes in mode 2.
        final int kelvinHeight = Math.round(kelvinScaleHeightFraction * bitmapHeight);
        final int hsvHeight = bitmapHeight - kelvinHeight;
        Bitmap overlayBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(overlayBitmap);

        int[] topRowColors = new int[bitmapWidth];
        // Only the HSV rows are copied. Index i maps back to x = i % width and y = i / width +
        // kelvinHeight; with width 300, i = 650 gives (50, kelvinHeight + 2).
        int[] colors = new int[bitmapWidth * (bitmapHeight - kelvinHeight)];
        baseBitmap.getPixels(colors, 0, bitmapWidth, 0, kelvinHeight, bitmapWidth, hsvHeight);
        baseBitmap.getPixels(topRowColors, 0, bitmapWidth, 0, 0, bitmapWidth, 1);

        for(int i = 0; i < colors.length; i++) {
            // A non-negative position means the pixel lies within 0.05 of some Kelvin sample, so
            // it gets a shadow point.
            float position = KelvinScaleUtils.nearestDistance(colors[i], kelvinColors);
            if (!(position < 0)) {
                bitmapCanvas.drawPoint(i % bitmapWidth, (i / bitmapWidth) + kelvinHeight, shadowPointPaint);
            }
        }

        // drawPoints takes flat x,y pairs, so the array is twice the row length; each top-row
        // color goes where hsvToPoint places it in the HSV area.
        float[] highlightWhitePoints = new float[topRowColors.length * 2];
        for(int i = 0; i < topRowColors.length; i++) {
            Point point = hsvToPoint(topRowColors[i], bitmapWidth, hsvHeight);
            point.y += kelvinHeight;
            highlightWhitePoints[i * 2] = point.x;
            highlightWhitePoints[i * 2 + 1] = point.y;
        }
        bitmapCanvas.drawPoints(highlightWhitePoints, shadowHighlightPaint);

        return overlayBitmap;
    }

    private void updateScale() {
        if (colorScale == 2) {

        }
    }
    /**
     * Convert a view point to a point within the Bitmap.
     */
    private Point clampToBitmap(Point bitmapPoint) {
        // Subtracts the left and top margins to get bitmap coordinates, then clamps to the last
        // pixel so getPixel never sees an out-of-range index. Example: left 21 and view x 10 give
        // -11, clamped to 0.
        Point clampedPoint = new Point();
        final int startX = - selectorOffsets.left;
        final int startY = - selectorOffsets.top;

        clampedPoint.x = Math.max(0, Math.min(baseBitmap.getWidth()-1, startX + bitmapPoint.x));
        clampedPoint.y = Math.max(0, Math.min(baseBitmap.getHeight()-1, startY + bitmapPoint.y));
        return clampedPoint;
    }

    public Observable<ColorUpdateEvent> getColorUpdateEventObservable() {
        // asObservable hides the subject, so callers can subscribe but cannot push events.
        return colorUpdateSubject.asObservable();
    }

    private Point colorToPoint(int color) {
        Point point = new Point();
        int bitmapWidth = baseBitmap.getWidth();
        int bitmapHeight = baseBitmap.getHeight();
        switch (colorScale) {
            case 2:
                // Depends on where the selector already is, so a Kelvin-like color maps into the
                // Kelvin band only while the selector was last inside it.
                boolean showingKelvin = selectorPosition != null && isInKelvinArea(selectorPosition);
                int kelvinHeight = Math.round(kelvinScaleHeightFraction * bitmapHeight);
                // nearestDistance returns -1 when nothing matches, so the >= 0 test below means
                // the color lies within 0.05 of a Kelvin sample.
                float kelvinPosition = KelvinScaleUtils.nearestDistance(color, kelvinColors);

                // For the combined case:
                // 1) If we're showing Kelvin and searching for a Kelvin color return the point.
                // 2) If we're showing Kelvin and searching for an HSV color convert it to an HSV point.
                // 3) If we're showing HSV and searching for a Kelvin color convert it to an HSV color.
                // 4) If we're showing HSV and searching for an HSV color return its point.
                if (Float.compare(kelvinPosition, 0) >= 0 && showingKelvin) {
                    // Case 1
                    point = kelvinToPoint(color, bitmapWidth, kelvinHeight);
                } else {
                    // Case 2, 3 & 4.
                    point = hsvToPoint(color, bitmapWidth, bitmapHeight - kelvinHeight);
                    // hsvToPoint works in HSV-area coordinates, so the Kelvin band height is added
                    // to reach bitmap rows.
                    point.y += kelvinHeight;
                }
                break;
            case 1:
                point = hsvToPoint(color, bitmapWidth, bitmapHeight);
                break;
            case 3:
                point = kelvinToPoint(color, bitmapWidth, bitmapHeight);
                break;
        }

        // Converts the bitmap point to view coordinates. A colorScale outside 1-3 leaves the point
        // at (0,0), the bitmap's top-left corner.
        return offsetByOffsets(point);
    }

    /**
     * Get the currently selected color;
     *
     * @return currently selected color
     */
    public int getCurrentColor() {
        return currentColor;
    }

    /**
     * Reverses the shift in clampToBitmap by adding the left and top margins to a bitmap point.
     */
    private Point offsetByOffsets(Point bitmapPoint) {
        Point offsetPoint = new Point();
        offsetPoint.x = bitmapPoint.x + selectorOffsets.left;
        offsetPoint.y = bitmapPoint.y + selectorOffsets.top;
        return offsetPoint;
    }

    /**
     * Clamp point to selectable region.
     */
    private Point clampToBounds(Point eventPoint) {
        // Keeps a view point within the bitmap's area. With left 21, top 47 and a 300 x 300
        // bitmap, x spans 21-320 and y spans 47-346.
        Point clampedPoint = new Point();

        final int minX = selectorOffsets.left;
        final int minY = selectorOffsets.top;
        final int maxX = minX + baseBitmap.getWidth() - 1;
        final int maxY = minY + baseBitmap.getHeight() - 1;

        clampedPoint.x = Math.max(minX, Math.min(maxX, eventPoint.x));
        clampedPoint.y = Math.max(minY, Math.min(maxY, eventPoint.y));
        return clampedPoint;
    }

    /**
     * Hue runs right to left and saturation top to bottom, matching setHsvGradient and its white
     * fade. Example in a 300 x 300 area: hue 90 and saturation 0.2 give x = 0.75 * 300 = 225 and y
     * = 0.8 * 300 = 240.
     */
    private Point hsvToPoint(int color, int bitmapWidth, int bitmapHeight) {
        Point point = new Point();
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float x = 1 - hsv[0] / 360;
        float y = 1 - hsv[1];
        // Hue 0 gives x = width, clamped to the last column; both ends of the hue gradient share
        // one color.
        point.x = Math.max(0, Math.min(bitmapWidth - 1, Math.round(x * bitmapWidth)));
        point.y = Math.max(0, Math.min(bitmapHeight - 1, Math.round(y * bitmapHeight)));
        return point;
    }

    /**
     * Places a Kelvin color at its sample position across the width and at the band's vertical
     * middle.
     */
    private Point kelvinToPoint(int color, int bitmapWidth, int kelvinHeight) {
        Point point = new Point();
        float distance = KelvinScaleUtils.nearestDistance(color, kelvinColors);
        // A color with no match within 0.05 falls back to the horizontal middle (0.5).
        if (Float.compare(distance, 0) < 0) {
            distance = .5f;
        }
        // Example: position 0.405 on a 300 px row gives round(121.5) = 122, and a 100-row band
        // puts y at 50.
        point.x = Math.max(0, Math.min(bitmapWidth - 1, Math.round(distance * bitmapWidth)));
        point.y = Math.max(0, Math.min(kelvinHeight - 1, Math.round(.5f * kelvinHeight)));
        return point;
    }

    /**
     * Determine intrinsic height of the selector.
     *
     * @return height of visible selector
     */
    private int getSelectorHeight() {
        // At density 1: the width of 42 plus arrowHeight minus gap (5) gives 47, the top margin.
        return Math.round(getSelectorWidth() + (arrowHeight - gap));
    }

    public Rect getSelectorOffsets() {
        return selectorOffsets;
    }

    /**
     * Determine intrinsic width of the selector.
     *
     * @return width of visible selector
     */
    private int getSelectorWidth() {
        // At density 1: 2 * 17 + 2 * 4 = 42, covering the fill plus the outer ring.
        return Math.round((selectorRadius * 2) + (borderWidth * 2));
    }

    private void init() {
        // Sizes are in dp converted to pixels; at density 2 the radius is 34 px and the border is
        // 8 px.
        float density = getContext().getResources().getDisplayMetrics().density;
        borderWidth = (float)4 * density;
        innerBorderWidth = (float)1 * density;
        selectorRadius = (float)17 * density;
        gap = (float)1 * density;
        arrowHeight = (float)6 * density;
        arrowWidth = (float)7 * density;

        // Must follow the size assignments, because the margins are computed from them.
        updateOffsets();

        arrowPath = new Path();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);

        outerRingPaint = new Paint();
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setColor(selectorBorderColor);
        outerRingPaint.setDither(true);
        outerRingPaint.setShader(null);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(borderWidth);

        innerRingPaint = new Paint();
        innerRingPaint.setAntiAlias(true);
        innerRingPaint.setColor(Color.WHITE);
        innerRingPaint.setDither(true);
        innerRingPaint.setShader(null);
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setStrokeWidth(innerBorderWidth);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setDither(true);
        // Placeholder color; onDraw sets the fill to currentColor before every draw.
        thumbPaint.setColor(Color.TRANSPARENT);
        thumbPaint.setShader(null);
        thumbPaint.setStyle(Paint.Style.FILL);

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setDither(true);
        arrowPaint.setColor(selectorBorderColor);
        arrowPaint.setShader(null);
        arrowPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Tests the down point against the bitmap area in view coordinates; used only to start a
     * gesture.
     */
    private boolean isInsideBitmap(Point eventPoint) {
        final int minX = selectorOffsets.left;
        final int minY = selectorOffsets.top;
        final int maxX = minX + baseBitmap.getWidth() - 1;
        final int maxY = minY + baseBitmap.getHeight() - 1;
        Rect rect = new Rect(minX, minY, maxX, maxY);

        return rect.contains(eventPoint.x, eventPoint.y);
    }

    private boolean isInKelvinArea(Point eventPoint) {
        eventPoint = clampToBitmap(eventPoint);
        // Compares the bitmap row with the Kelvin fraction of the height: with 300 rows and 0.25,
        // rows 0-74 count as Kelvin.
        return eventPoint.y < kelvinScaleHeightFraction * baseBitmap.getHeight();
    }

    /**
     * Forces the HSV value to 1, since colorToPoint maps only hue and saturation. Example: (128,
     * 64, 32) becomes about (255, 128, 64).
     */
    private int withFullValue(int color) {
        // Create a color with full brightness.
        int retVal = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // A color already at full value comes back untouched with its alpha; a converted color
        // comes back opaque from HSVToColor.
        if (Float.compare(hsv[2], (float) 1) != 0) {
            hsv[2] = 1;
            retVal = Color.HSVToColor(hsv);
        }
        return retVal;
    }

    /**
     * Set the flag to have the size get adjusted to include the selector.
     *
     * @param addOffsetsForSelector
     *      true to include selector in the size; false otherwise.
     */
    public void setAddOffsetsForSelector(boolean addOffsetsForSelector) {
        // Does nothing when the flag is unchanged; otherwise the margins are recomputed and a
        // layout and redraw are requested.
        if (this.addOffsetsForSelector != addOffsetsForSelector) {
            this.addOffsetsForSelector = addOffsetsForSelector;
            updateOffsets();
            requestLayout();
            invalidate();
        }
    }

    public void setColorScale(int colorScale) {
        if (this.colorScale != colorScale) {
            this.colorScale = colorScale;
            if (baseBitmap != null) {
                // Calls onSizeChanged at the current size to rebuild the bitmap, the Kelvin
                // samples and the selector position. Before the first layout there is no bitmap
                // yet, and the new mode is used when one is built.
                onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            }
            requestLayout();
            invalidate();
        }
    }

    /**
     * Set currently selected color, selector position will move to reflect changed color.
     */
    public void setCurrentColor(int color) {
        applyColor(color, false);
    }

    private void applyColor(int color, boolean force) {
        // force lets onSizeChanged reposition the selector even when the color is unchanged. The
        // stored color is the full-value version, so a dimmer color with the same hue and
        // saturation still counts as a change.
        if (currentColor != color || force) {
            currentColor = withFullValue(color);
            // Before the first layout only the color is stored; onSizeChanged's forced call places
            // the selector later.
            if (baseBitmap != null) {
                // Update our position and redraw .
                selectorPosition = colorToPoint(currentColor);
                invalidate();
            }
        }
    }

    /**
     * Sets the fractional height of the kelvin scale based on the size of the view.  Defaults to .25 (.75 for HSV).
     */
    public void setKelvinScaleHeightFraction(float kelvinScaleHeightFraction) {
        // Same rebuild path as setColorScale. The value is a fraction of the bitmap height, so
        // 0.25 gives the Kelvin band a quarter of the rows.
        if (this.kelvinScaleHeightFraction != kelvinScaleHeightFraction) {
            this.kelvinScaleHeightFraction = kelvinScaleHeightFraction;
            if (baseBitmap != null) {
                onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            }
            requestLayout();
            invalidate();
        }
    }

    /**
     * Set color of the selector's border.
     */
    public void setSelectorBorderColor(int color) {
        if (color != this.selectorBorderColor) {
            this.selectorBorderColor = color;
            // The ring and arrow paints took the old color in init, so both are updated here.
            outerRingPaint.setColor(color);
            arrowPaint.setColor(color);
            invalidate();
        }
    }

    private void updateOffsets() {
        // Half the selector width on each side lets the circle center sit on the first or last
        // column, and the full selector height on top fits the circle above a tip on row 0.
        // Nothing is drawn below the tip, so bottom is 0.
        int left = addOffsetsForSelector ? getSelectorWidth() / 2 : 0;
        int top = addOffsetsForSelector ? getSelectorHeight() : 0;
        int right = left;
        int bottom = 0;

        selectorOffsets.set(left, top, right, bottom);
    }

    private void setHsvGradient(Paint paint, Rect rect) {
        final int hueLevels = 12;

        int rectWidth = rect.left - rect.right;
        float stepSize = rectWidth / (float) hueLevels;

        float hsv[] = new float[] { 0, 1, 1 };
        int colors[] = new int[hueLevels + 1];
        float positions[] = new float[hueLevels + 1];

        // Stop positions come out as i / 12 whatever the rect width; i = 3 gives 0.25 and hue 360
        // * 0.75 = 270, so hue falls from 360 at the left toward 0 at the right.
        for (int i = 0; i < hueLevels; i++) {
            positions[i] = (i * stepSize)/rectWidth;
            hsv[0] = 360 * (1-positions[i]);
            colors[i] = Color.HSVToColor(hsv);
        }
        positions[hueLevels] = 1f;
        // The 13th stop, at position 1, repeats the first color so the gradient ends where it
        // began.
        colors[hueLevels] = colors[0];

        LinearGradient hsvGradient = new LinearGradient(rect.left, 0, rect.right, 0, colors, positions, Shader.TileMode.CLAMP);
        // Vertical fade from fully transparent white at the top to opaque white at the bottom.
        // Drawn over the hue gradient, it lowers saturation from 1 to 0 going down, which
        // hsvToPoint assumes.
        LinearGradient alphaGradient = new LinearGradient(0, rect.top, 0, rect.bottom, transparentColor, Color.WHITE, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(hsvGradient, alphaGradient, PorterDuff.Mode.SRC_OVER));
    }

    private void setKelvinGradient(Paint paint, Rect rect) {
        int width = rect.right - rect.left;
        int[] colorStopsList = KelvinScaleUtils.getPalette();
        float[] colorStopsPosition = new float[colorStopsList.length];
        // Spreads the 11 palette stops evenly at position i / 10: 0, 0.1 and so on up to 1.
        float step = (float)width / (colorStopsList.length - 1);

        for(int i = 0; i < colorStopsList.length; i++) {
            colorStopsPosition[i] = (i * step) / width;
        }

        Shader kelvinShader = new LinearGradient(rect.left, 0, rect.right, 0,
                                                 colorStopsList,
                                                 colorStopsPosition,
                                                 Shader.TileMode.CLAMP);
        paint.setShader(kelvinShader);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from this view's onSaveInstanceState; any other Parcelable type
        // throws ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Only the field is set; onSizeChanged's forced applyColor places the selector from it.
        this.currentColor = savedState.color;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.color = this.currentColor;
        return savedState;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
