/*
 * Draws and drives a vertical value slider: a rounded track filled from the bottom up to the
 * current value, a thumb and a pointing marker that follow it, and optional up and down stepper
 * arrows to its right. onSizeChanged fixes the track edges, and every value change goes through
 * updatePosition, which clamps it, rebuilds the progress and marker paths and the thumb bounds,
 * and notifies the listener. onDraw only paints the prepared geometry. A touch is classified once
 * on down as a slider or stepper gesture, moves drag the value, and lifting the finger commits it.
 */
package com.bratelor.android.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.util.DeviceMetricsUtil;

import icepick.Icepick;
import icepick.State;

import java.util.Locale;

public class VerticalSlider extends View {

    /**
     * Records which part of the control the current gesture began on; it is set on touch down,
     * read by move and up, and reset to NONE at the end of each up or cancel.
     */
    private enum InteractionType {
        NONE,
        SLIDER,
        STEPPER_UP,
        STEPPER_DOWN,
    }

    /**
     * onPositionChanged fires on every value change, including programmatic and layout-forced
     * updates; onPositionCommitted fires only when a touch gesture ends.
     */
    public interface OnSliderChangeListener {
        void onPositionChanged(float position);

        void onPositionCommitted(float position);
    }

    private static final int[] stateEnabledAttrs = new int[] {android.R.attr.state_enabled};
    /**
     * The pressed set also lists enabled so state-list drawables keyed on both are matched;
     * stateEnabledAttrs is applied on release to restore the resting look.
     */
    private static final int[] statePressedAttrs = new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled};

    private OnSliderChangeListener sliderListener;

    /**
     * When false, the foreground paint drops to half alpha while the value sits at the minimum.
     */
    private boolean ignoreMinimumOpacity = false;
    private Drawable stepperDownDrawable;
    private Drawable stepperUpDrawable;
    private boolean stepperVisible = true;

    private Drawable thumb;
    private int sliderWidth = DeviceMetricsUtil.dpToPx(40);
    private int markerHeight = DeviceMetricsUtil.dpToPx(40);
    private int thumbSize = DeviceMetricsUtil.dpToPx(72);

    /**
     * Marker text color used during a drag, picked from the foreground color's luminance by
     * setForegroundColor.
     */
    private int activeTextColor = 0xFFFFFFFF; // defaults to white.
    /**
     * Step applied by each stepper tap; slider drags are not snapped to it.
     */
    private float increment = 1;
    private float maximum = 100;
    private float minimum = 0;
    private String sliderUnit = "";

    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // The slider background.
    private Paint stepperPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // The stepper background
    private Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // The fill for the progress through the slider & the marker.
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // The color for the text in the Hand.

    private Path trackPath = new Path(); // The complete slider path from max position to min position.
    private Path progressPath = new Path(); // The current progress through the slider.
    private Path stepperDownPath = new Path(); // The stepper down arrow.
    private Path stepperUpPath = new Path(); // The stepper up arrow.
    private Path markerPath = new Path(); // The marker showing the current value.
    private RectF markerBounds = new RectF();
    private Rect textBounds = new Rect();
    private Rect thumbBounds = new Rect();

    private InteractionType interactionType = InteractionType.NONE;

    /**
     * Track edges in view pixels, computed in onSizeChanged; they stay 0 until the first layout,
     * so any geometry built earlier is provisional.
     */
    private float trackLeft = 0;
    private float trackTop = 0;
    private float trackRight = 0;
    private float trackBottom = 0;

    /**
     * Current value, kept within [minimum, maximum] by updatePosition; package-visible so the
     * Icepick helper can read and write it.
     */
    @State float position = 0;

    public VerticalSlider(Context context) {
        super(context);
        initFromAttributes(null, 0, 0);
    }

    public VerticalSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs, 0, 0);
    }

    public VerticalSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Loads the default drawables and paint styles, then overrides them from XML attributes when
     * present. Setters called here run before layout, so the paths they build use zero sizes until
     * onSizeChanged forces a rebuild.
     */
    private void initFromAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        stepperUpDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.slider_stepper_up);
        stepperDownDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.slider_stepper_down);
        thumb = AppCompatResources.getDrawable(getContext(), R.drawable.slider_thumb);
        // The thumb is drawn through a canvas translation to thumbBounds, so its own bounds stay
        // at the origin with size thumbSize.
        thumb.setBounds(0, 0, thumbSize, thumbSize);

        // Initialize style.
        trackPaint.setColor(0xFFFFFFFF);
        trackPaint.setStyle(Style.FILL);

        float stepperCornerRadius = DeviceMetricsUtil.dpToPx(4);
        // The corner effect rounds the triangle corners of the stepper paths filled with this
        // paint.
        stepperPaint.setPathEffect(new CornerPathEffect(stepperCornerRadius));
        stepperPaint.setColor(0xFFFFFFFF);
        stepperPaint.setStyle(Style.FILL);

        foregroundPaint.setColor(0xFF0000FF);
        foregroundPaint.setStyle(Style.FILL);

        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(DeviceMetricsUtil.spToPx(30));

        // Now load our custom properties, if we have them.
        if (attrs != null) {
            // Resolved through the theme so defStyleAttr and defStyleRes can supply values the
            // layout omits.
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.VerticalSlider, defStyleAttr, defStyleRes);

            // Layout properties.
            sliderWidth = ta.getDimensionPixelSize(R.styleable.VerticalSlider_knobWidth, DeviceMetricsUtil.dpToPx(40));
            markerHeight = ta.getDimensionPixelSize(R.styleable.VerticalSlider_handHeight, DeviceMetricsUtil.dpToPx(40));
            textPaint.setTextSize(ta.getDimensionPixelSize(R.styleable.VerticalSlider_handTextSize, DeviceMetricsUtil.dpToPx(30)));

            // Constraints.
            setIncrement(ta.getFloat(R.styleable.VerticalSlider_increment, 1));
            // The range is set before setPosition so the starting value is clamped against it;
            // that starting value is read from the minimum attribute.
            setMaximum(ta.getFloat(R.styleable.VerticalSlider_maximum, 100));
            setMinimum(ta.getFloat(R.styleable.VerticalSlider_minimum, 0));
            setPosition(ta.getFloat(R.styleable.VerticalSlider_minimum, 0));

            // Style.
            setBackgroundColor(ta.getColor(R.styleable.VerticalSlider_backgroundColor, 0xFFFFFFFF));
            setForegroundColor(ta.getColor(R.styleable.VerticalSlider_foregroundColor, 0xFF0000FF));
            setIgnoreMinimumOpacity(ta.getBoolean(R.styleable.VerticalSlider_ignoreMinimumOpacity, false));
            setStepperVisible(ta.getBoolean(R.styleable.VerticalSlider_stepperVisible, true));
            // A missing attribute gives null, which setSliderUnit stores as an empty unit.
            setSliderUnit(ta.getString(R.styleable.VerticalSlider_sliderUnit));

            // Resources.
            Drawable drawable = ta.getDrawable(R.styleable.VerticalSlider_thumb);
            // The default thumb is replaced only when the attribute is set.
            if (drawable != null) {
                setThumb(drawable);
            }

            ta.recycle();
        }
    }

    /**
     * Paints back to front: steppers, track, progress, the marker with its text, then the thumb.
     * Only the marker shape depends on a slider drag; the value text is drawn at the value's
     * position in every state.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw steppers.
        if (stepperVisible) {
            canvas.drawPath(stepperDownPath, stepperPaint);
            canvas.drawPath(stepperUpPath, stepperPaint);
            stepperUpDrawable.draw(canvas);
            stepperDownDrawable.draw(canvas);
        }

        // Draw slider track.
        canvas.drawPath(trackPath, trackPaint);

        // Draw slider progress.
        canvas.drawPath(progressPath, foregroundPaint);

        // Draw slider marker.
        if (interactionType == InteractionType.SLIDER) {
            canvas.drawPath(markerPath, foregroundPaint);
            // During a drag the text sits on the foreground-colored marker, so it takes the
            // contrast color; otherwise it is white.
            textPaint.setColor(activeTextColor);
        }
        else {
            textPaint.setColor(0xFFFFFFFF);
        }
        String text = getMarkerText();
        // Bounds come from the marker path even when it is not drawn, so the text keeps the same
        // place whether or not the marker shows.
        markerPath.computeBounds(markerBounds, false);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float markerY = valueToY(position);
        // Centers the text horizontally in the marker body, leaving out the pointer, and
        // vertically on the value's y coordinate.
        canvas.drawText(text, markerBounds.left + (markerBounds.width() - getMarkerPointerWidth()) / 2 - textBounds.width() / 2f,
                markerY + textBounds.height() / 2f, textPaint);

        // Draw slider thumb.
        if (thumb != null) {
            canvas.save();
            // Because the thumb's bounds stay at the origin, the canvas is moved to thumbBounds
            // instead.
            canvas.translate(thumbBounds.left, thumbBounds.top);
            thumb.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Icepick unwraps its bundle, writes position back, and hands the remaining parent state
        // on to View.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    /**
     * Centers the track horizontally and pads it vertically so the thumb, centered on the value's
     * y, stays inside the view at both ends. With the default 40dp track and 72dp thumb, trackTop
     * is 36dp and trackBottom is h - 36dp + 20dp, so the minimum maps to y = h - 36dp and the
     * maximum to y = 36dp.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float halfSliderWidth = sliderWidth / (float)2;
        float halfThumbSize = thumbSize / (float)2;

        // Calculate track rect.
        float centerX = w / (float)2;
        trackLeft = centerX - halfSliderWidth;
        trackTop = Math.max(halfSliderWidth, halfThumbSize);
        trackRight = centerX + halfSliderWidth;
        trackBottom = (h - halfThumbSize) + halfSliderWidth;

        // Calculate paths.
        buildTrackPath();
        // After these size-only paths, the value is re-applied with force because it may be
        // unchanged while the track just moved; that also notifies the listener.
        buildStepperPaths();

        // Initialize progress to position.
        updatePosition(position, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down is consumed even when it hits nothing, which keeps the following move and up events
        // coming to this view; a miss leaves interactionType at NONE, so those events change
        // nothing.
        boolean handled = true;
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(new PointF(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(new PointF(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like up, so an interrupted drag still commits its last value.
            case MotionEvent.ACTION_CANCEL:
                handleTouchUp(new PointF(event.getX(), event.getY()));
                break;
            default:
                handled = super.onTouchEvent(event);
                break;
        }
        return handled;
    }

    /**
     * Pill shape: half-circle caps of radius sliderWidth/2 joined by straight sides; the top cap
     * sweeps 180 degrees starting at the left (180), the bottom cap 180 degrees starting at the
     * right (0).
     */
    private void buildTrackPath() {
        float radius = sliderWidth / (float)2;

        trackPath.reset();
        trackPath.moveTo(trackLeft, trackTop + radius);
        trackPath.arcTo(new RectF(trackLeft, trackTop, trackRight, trackTop + sliderWidth), 180, 180, false);
        trackPath.lineTo(trackRight, trackBottom - radius);
        trackPath.arcTo(new RectF(trackLeft, trackBottom - sliderWidth, trackRight, trackBottom), 0, 180, false);
        trackPath.close();
    }

    /**
     * Fills from the value's y down to the track bottom. While the top cap lies wholly above the
     * bottom cap, the fill is a shorter pill. Once the value is low enough that the two cap
     * circles overlap, the fill becomes the lens they share, cut at the angle computeArcAngle
     * gives.
     */
    private void buildProgressPath() {
        float radius = sliderWidth / (float)2;
        float progressY = valueToY(position);
        progressPath.reset();
        if (progressY <= trackBottom - sliderWidth) {
            progressPath.moveTo(trackLeft, progressY + radius);
            progressPath.arcTo(new RectF(trackLeft, progressY, trackRight, progressY + sliderWidth), 180, 180, false);
            progressPath.lineTo(trackRight, trackBottom - radius);
            progressPath.arcTo(new RectF(trackLeft, trackBottom - sliderWidth, trackRight, trackBottom), 0, 180, false);
        }
        else {
            // The second argument is minus the distance between the two cap centers; only its
            // square is used. At the minimum that distance equals the radius, giving 30 degrees,
            // so the top arc sweeps 120 degrees from 210 and the bottom arc 120 degrees from 30.
            // At distance 0 both arcs are full half circles, which matches the first branch.
            float arcDegrees = computeArcAngle(radius, trackBottom - sliderWidth - progressY);
            progressPath.arcTo(new RectF(trackLeft, progressY, trackRight, progressY + sliderWidth),
                    Math.max(180, 180 + arcDegrees), 180 - 2 * arcDegrees, false);
            progressPath.arcTo(new RectF(trackLeft, trackBottom - sliderWidth, trackRight, trackBottom),
                    arcDegrees, 180 - 2 * arcDegrees, false);
        }
        progressPath.close();
    }

    /**
     * Builds a rounded tag from the view's left edge with a triangular pointer, sliderWidth/4
     * wide, aimed right at the value's y; its corners use a 4dp radius.
     */
    private void buildMarkerPath() {
        float halfMarkerHeight = markerHeight / (float) 2;
        float thirdMarkerHeight = markerHeight / (float) 3;
        float markerCenterX = getWidth() / (float) 2;

        float radius = DeviceMetricsUtil.dpToPx(4);
        float markerY = valueToY(position);
        float top = markerY - halfMarkerHeight;
        // The body ends one full track width left of center, half a track width before the track's
        // left edge, so the pointer tip stops a quarter track width short of the track.
        float left = markerCenterX - sliderWidth;
        float bottom = top + markerHeight;

        // 1  2    3
        // 0      4
        // 9      5
        // 8  7    6
        markerPath.reset();
        markerPath.moveTo(0, top + radius); // 0
        markerPath.arcTo(new RectF(0, top, 2 * radius, top + 2 * radius), 180, 90, false); // 1
        markerPath.lineTo(left - radius, markerY - halfMarkerHeight); // 2
        markerPath.arcTo(new RectF(left - 2 * radius, top, left, top + 2 * radius), 270, 90, false); // 3
        markerPath.lineTo(left, top + thirdMarkerHeight); // 4
        markerPath.lineTo(left + getMarkerPointerWidth(), markerY); // pointer
        markerPath.lineTo(left, top + thirdMarkerHeight * 2); // 5
        markerPath.lineTo(left, markerY + halfMarkerHeight); // 6
        markerPath.arcTo(new RectF(left - 2 * radius, bottom - 2 * radius, left, bottom), 0, 90, false); // 7
        markerPath.lineTo(0, markerY + halfMarkerHeight); // 8
        markerPath.arcTo(new RectF(0, bottom - 2 * radius, radius * 2, bottom), 90, 90, false); // 9
        markerPath.close();
    }

    private void updateThumbBounds() {
        if (thumb != null) {
            // Centers the thumb horizontally in the view and vertically on the value's y; the int
            // casts truncate toward zero.
            float markerY = valueToY(position);
            float centerX = getWidth() / (float)2;
            float halfThumbSize = thumbSize / (float)2;
            thumbBounds.set((int)(centerX - halfThumbSize),
                    (int)(markerY - halfThumbSize),
                    (int)(centerX + halfThumbSize),
                    (int)(markerY + halfThumbSize));
        }
    }

    /**
     * Two triangles, 84dp wide and 48dp tall, placed one track width to the right of the track.
     * They mirror each other about the view's vertical center with a 48dp gap between their bases.
     */
    private void buildStepperPaths() {
        float stepperCornerRadius = DeviceMetricsUtil.dpToPx(4);
        float stepperWidth = DeviceMetricsUtil.dpToPx(84);
        float stepperHeight = DeviceMetricsUtil.dpToPx(48);
        float stepperHalfHeight = DeviceMetricsUtil.dpToPx(48) / (float)2;

        // Left & right align with track plus some padding.
        float stepperLeft = trackRight + sliderWidth;
        float stepperRight = stepperLeft + stepperWidth;
        float stepperCenterX = stepperLeft + stepperWidth / (float)2;

        // Center align with track height, inset by half.
        float stepperUpBase = getHeight() / (float)2 - stepperHalfHeight;
        float stepperUpApex = stepperUpBase - stepperHeight;

        stepperUpPath.reset();
        stepperUpPath.moveTo(stepperLeft, stepperUpBase);
        stepperUpPath.lineTo(stepperCenterX, stepperUpApex);
        stepperUpPath.lineTo(stepperRight, stepperUpBase);
        stepperUpPath.close();

        // The drawable bounds grow by the corner radius on each side; the same bounds serve as the
        // stepper's touch target.
        stepperUpDrawable.setBounds(
                (int) (stepperLeft - stepperCornerRadius),
                (int) (stepperUpApex - stepperCornerRadius),
                (int) (stepperRight + stepperCornerRadius),
                (int) (stepperUpBase + stepperCornerRadius)
        );

        // Center align with track height, inset by half.
        float stepperDownBase = getHeight() / (float) 2 + stepperHalfHeight;
        float stepperDownApex = stepperDownBase + stepperHeight;

        stepperDownPath.reset();
        stepperDownPath.moveTo(stepperLeft, stepperDownBase);
        stepperDownPath.lineTo(stepperCenterX, stepperDownApex);
        stepperDownPath.lineTo(stepperRight, stepperDownBase);
        stepperDownPath.close();

        stepperDownDrawable.setBounds(
                (int) (stepperLeft - stepperCornerRadius),
                (int) (stepperDownBase - stepperCornerRadius),
                (int) (stepperRight + stepperCornerRadius),
                (int) (stepperDownApex + stepperCornerRadius)
        );
    }

    /**
     * For two circles of this radius whose centers are arcLength apart, returns the angle above
     * the horizontal of their intersection points, atan((d/2) / sqrt(r² - d²/4)). A distance of 0
     * gives an infinite ratio and so 0 degrees; a distance equal to the radius gives 30 degrees.
     */
    private float computeArcAngle(float radius, float arcLength) {
        // Returns the arc angle, in degrees, for the given radius and height.
        return (float) Math.toDegrees(Math.atan(Math.pow(4.0 * (radius * radius) / (arcLength * arcLength) - 1, -0.5d)));
    }

    private float getMarkerPointerWidth() {
        return sliderWidth / (float)4;
    }

    /**
     * Rounds to the nearest whole number, so 42.5 shows as 43 and fractional values never appear;
     * the fixed English locale keeps the digit format independent of the device locale.
     */
    private String getMarkerText() {
        return String.format(Locale.ENGLISH, "%d%s", Math.round(position), sliderUnit);
    }

    /**
     * Both coordinate conversions divide by this, so maximum must differ from minimum.
     */
    private float getRange() {
        return maximum - minimum;
    }

    /**
     * Inverse of valueToY. With trackTop 36, trackBottom 1000, sliderWidth 40 and range 0..100,
     * the usable length is 944, so y 508 maps to (944 - 472) / 944 * 100 = 50. Values outside the
     * range are clamped later by updatePosition.
     */
    private float yToValue(float y) {
        float halfSliderWidth = sliderWidth / (float)2;
        float inputY = y - trackTop; // Offsets Y relative to the top of the track.
        float length = trackBottom - trackTop - halfSliderWidth; // This prevents the slider thumb from intersecting the top and bottom paths.
        return (length - inputY) / length * getRange() + minimum;
    }

    /**
     * Maps minimum to trackBottom - sliderWidth/2, the center of the bottom cap, and maximum to
     * trackTop; with the numbers above, 50 maps to 944 - 472 + 36 = 508.
     */
    private float valueToY(float value) {
        float length = trackBottom - trackTop - sliderWidth / (float)2;
        return length - (value - minimum) / getRange() * length + trackTop;
    }

    /**
     * Checks hits in priority order. A full-height column as wide as the wider of track and thumb,
     * or the marker's current bounds, starts a drag; otherwise the bounds of a visible stepper
     * start a stepper gesture. Each hit sets the pressed state and runs one move, so a tap on the
     * track jumps the value at once.
     */
    private void handleTouchDown(PointF touch) {
        float halfThumbSize = thumbSize / (float)2;
        float centerX = trackLeft + sliderWidth / (float)2;
        float fullTouchLeft = Math.min(trackLeft, centerX - halfThumbSize);
        float fullTouchRight = Math.max(trackRight, centerX + halfThumbSize);
        RectF fullTouchBounds = new RectF(fullTouchLeft, 0, fullTouchRight, getHeight());

        markerPath.computeBounds(markerBounds, false);

        if (fullTouchBounds.contains(touch.x, touch.y) || markerBounds.contains(touch.x, touch.y)) {
            interactionType = InteractionType.SLIDER;
            setDrawableStates(statePressedAttrs, thumb);
            handleTouchMove(touch);
        }
        else if (stepperVisible && stepperUpDrawable.getBounds().contains((int)touch.x, (int)touch.y)) {
            interactionType = InteractionType.STEPPER_UP;
            setDrawableStates(statePressedAttrs, stepperUpDrawable);
            handleTouchMove(touch);
        }
        else if (stepperVisible && stepperDownDrawable.getBounds().contains((int)touch.x, (int)touch.y)) {
            interactionType = InteractionType.STEPPER_DOWN;
            setDrawableStates(statePressedAttrs, stepperDownDrawable);
            handleTouchMove(touch);
        }
    }

    /**
     * Only slider drags change the value; stepper moves just update the ripple hotspot, and the
     * step itself is applied on release.
     */
    private void handleTouchMove(PointF touch) {
        switch (interactionType) {
            case SLIDER:
                setDrawableHotspots(touch, thumb);
                setPosition(yToValue(touch.y));
                invalidate();
                break;
            case STEPPER_UP:
                setDrawableHotspots(touch, stepperUpDrawable);
                invalidate();
                break;
            case STEPPER_DOWN:
                setDrawableHotspots(touch, stepperDownDrawable);
                invalidate();
                break;
        }
    }

    private void handleTouchUp(PointF touch) {
        // Applies the final touch point first, so a drag's last movement is included before the
        // value is committed.
        handleTouchMove(touch);
        setDrawableStates(stateEnabledAttrs, thumb, stepperUpDrawable, stepperDownDrawable);
        switch (interactionType) {
            case SLIDER:
                if (sliderListener != null) {
                    sliderListener.onPositionCommitted(position);
                }
                break;
            case STEPPER_UP:
                // The step counts only if the finger lifts inside the stepper it pressed, so
                // sliding off abandons it. The result is clamped: 98 plus an increment of 5 with a
                // maximum of 100 gives 100.
                if (stepperUpDrawable.getBounds().contains((int)touch.x, (int)touch.y)) {
                    setPosition(position + increment);
                    if (sliderListener != null) {
                        sliderListener.onPositionCommitted(position);
                    }
                }
                break;
            case STEPPER_DOWN:
                if (stepperDownDrawable.getBounds().contains((int)touch.x, (int)touch.y)) {
                    setPosition(position - increment);
                    if (sliderListener != null) {
                        sliderListener.onPositionCommitted(position);
                    }
                }
                break;
        }
        interactionType = InteractionType.NONE;
    }

    /**
     * Hotspots exist from Lollipop on; on older versions this does nothing.
     */
    private void setDrawableHotspots(PointF touch, Drawable ... drawables) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.setHotspot(touch.x, touch.y);
                }
            }
        }
    }

    private void setDrawableStates(int[] stateAttributes, Drawable ... drawables) {
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setState(stateAttributes);
            }
        }
    }

    ////////////////////////////////////////////////////////
    // Getters / Setters.
    ////////////////////////////////////////////////////////

    public float getMaximum() {
        return maximum;
    }

    public float getMinimum() {
        return minimum;
    }

    public float getPosition() {
        return position;
    }

    @Override
    public void setBackgroundColor(int color) {
        trackPaint.setColor(color);
        stepperPaint.setColor(color);
        invalidate();
    }

    /**
     * Picks the marker text color for contrast: a relative luminance below 0.75 gives white,
     * otherwise grey. The default blue has a luminance of about 0.07, so its text stays white.
     */
    public void setForegroundColor(int color) {
        foregroundPaint.setColor(color);
        double luminance = ColorUtils.calculateLuminance(foregroundPaint.getColor());
        activeTextColor = Float.compare((float) luminance, 0.75F) < 0 ? 0xFFFFFFFF : 0xFF888888;
        invalidate();
    }

    public void setIgnoreMinimumOpacity(boolean value) {
        ignoreMinimumOpacity = value;
        invalidate();
    }

    public void setIncrement(float increment) {
        this.increment = increment;
    }

    /**
     * The marker path takes the new height only when updatePosition next rebuilds it; invalidate
     * alone repaints the existing path.
     */
    public void setMarkerHeight(@DimenRes int markerHeightResId) {
        markerHeight = getResources().getDimensionPixelSize(markerHeightResId);
        invalidate();
    }

    public void setMarkerTextSize(@DimenRes int handSizeResId) {
        textPaint.setTextSize(getResources().getDimensionPixelSize(handSizeResId));
        invalidate();
    }

    public void setMaximum(float maximum) {
        this.maximum = maximum;
        invalidate();
    }

    public void setMinimum(float minimum) {
        this.minimum = minimum;
        invalidate();
    }

    public void setOnSliderChangeListener(OnSliderChangeListener sliderListener) {
        this.sliderListener = sliderListener;
    }

    public void setPosition(float position) {
        updatePosition(position, false);
    }

    /**
     * Clamps into [minimum, maximum], so 120 with a 0..100 range becomes 100. All work is skipped
     * when the clamped value is unchanged, unless force is set. The listener is told before the
     * paths are rebuilt.
     */
    private void updatePosition(float position, boolean force) {
        float value = Math.max(minimum, Math.min(maximum, position));
        if (this.position != value || force) {
            this.position = value;
            if (sliderListener != null) {
                sliderListener.onPositionChanged(this.position);
            }
            buildMarkerPath();
            buildProgressPath();
            updateThumbBounds();
            if (!ignoreMinimumOpacity) {
                // 0x80 is half opacity, which dims the fill while the value rests at the minimum.
                foregroundPaint.setAlpha(this.position == minimum ? 0x80 : 0xFF);
            }
            invalidate();
        }
    }

    public void setSliderWidth(@DimenRes int sliderWidthResId) {
        sliderWidth = getResources().getDimensionPixelSize(sliderWidthResId);
        invalidate();
    }

    public void setSliderUnit(String sliderUnit) {
        // Stored as empty for null so the marker text never ends in the word null, which
        // String.format would print for a null argument.
        this.sliderUnit = sliderUnit != null ? sliderUnit : "";
        invalidate();
    }

    public void setStepperVisible(boolean stepperVisible) {
        this.stepperVisible = stepperVisible;
        invalidate();
    }

    public void setThumb(@DrawableRes int thumbResId) {
        setThumb(AppCompatResources.getDrawable(getContext(), thumbResId));
    }

    public void setThumb(Drawable drawable) {
        // Compared by identity; a different drawable is sized to thumbSize at the origin.
        if (thumb != drawable) {
            thumb = drawable;
            if (thumb != null) {
                thumb.setBounds(0, 0, thumbSize, thumbSize);
            }
            invalidate();
        }
    }
}
