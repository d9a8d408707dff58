package com.bratelor.android.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.util.ColorUtil;

/**
 * A circular background with a circular image centered on this background. The {@code scaleType}
 * mimic the expectation of an {@link android.widget.ImageView} and have a similar visual effect.
 */
public class CircleImageView extends FrameLayout {

    private final ImageView imageView;
    private final Paint fillPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final int defaultBorderColor;
    private final int defaultFillColor;
    private int borderGap;
    private boolean hasBorder;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, 2130903397, this);

        imageView = (ImageView) findViewById(R.id.image_view);
        defaultFillColor = ContextCompat.getColor(getContext(), 2131689667);
        defaultBorderColor = ContextCompat.getColor(getContext(), 2131689845);

        // Attributes are read by position in the styleable, so these indexes must follow any
        // reordering of its attributes.
        TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        imageView.setImageDrawable(customAttrs.getDrawable(3));
        fillPaint.setColor(customAttrs.getColor(0, defaultFillColor));
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);

        int borderColor = customAttrs.getColor(1, defaultBorderColor);
        // The border width defaults to 4 pixels when the attribute is not set.
        float borderWidth = customAttrs.getDimension(5, 4f);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);

        hasBorder = customAttrs.getBoolean(2, false);
        borderGap = customAttrs.getDimensionPixelSize(4, 0);
        // Recycled after the last read; the TypedArray must not be used after this point.
        customAttrs.recycle();
        // FrameLayout skips onDraw by default, and without this call the circles would never be
        // drawn.
        setWillNotDraw(false);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        final int viewMidX = getWidth() / 2;
        final int viewMidY = getHeight() / 2;
        // The radius comes from the width alone, inset by 4 px; for example, width 100 gives 46. A
        // view wider than it is tall gets a circle clipped at the top and bottom.
        final int originalRadius = getWidth() / 2 - 4;
        final int fillRadius;
        if (borderGap != 0 && hasBorder) {
            // The stroke is centred on the radius, so half of its width lies inside the circle.
            // For example, 46 - 4/2 - 3 = 41 for a stroke of 4 and a gap of 3.
            fillRadius = Math.round(originalRadius - (borderPaint.getStrokeWidth() / 2.0f) - borderGap);
        } else {
            fillRadius = originalRadius;
        }
        // The fill is drawn before the border so the border stays on top. The child image view is
        // drawn after onDraw, over both.
        canvas.drawCircle(viewMidX, viewMidY, fillRadius, fillPaint);
        if (hasBorder) {
            canvas.drawCircle(viewMidX, viewMidY, originalRadius, borderPaint);
        }
    }

    /**
     * Set the stroke color of the border
     *
     * @param colorResId Color value
     */
    public void setBorderColor(int colorResId) {
        // Takes a color value, not a resource id. Passing the current color skips the redraw.
        if (colorResId != borderPaint.getColor()) {
            borderPaint.setColor(colorResId);
            invalidate();
        }
    }

    /**
     * Set the gap size between the center view and the border
     *
     * @param pixels Gap in pixels
     */
    public void setBorderGap(int pixels) {
        // The gap only affects drawing when a border is shown.
        if (borderGap != pixels) {
            borderGap = pixels;
            invalidate();
        }
    }

    /**
     * Set the stroke width for this view's border, in pixels.
     *
     * @param pixels Width of the border in raw pixels.
     */
    public void setBorderWidth(int pixels) {
        // The stroke width also shrinks the fill radius, but only when a border and a non-zero gap
        // are both set.
        if (borderPaint.getStrokeWidth() != pixels) {
            borderPaint.setStrokeWidth(pixels);
            invalidate();
        }
    }

    /**
     * Set the fill color of this view.
     *
     * @param color Fill color as a string, or null for the default fill color
     */
    public final void setColor(String color) {
        // null restores the default fill color chosen in the constructor.
        if (color == null) {
            setColor(defaultFillColor);
        } else {
            setColor(ColorUtil.parseColor(color));
        }
    }

    /**
     * Set the fill color of this view.
     *
     * @param colorRes Fill color value
     */
    public final void setColor(int colorRes) {
        // Takes a color value and always redraws, even when the color is unchanged.
        fillPaint.setColor(colorRes);
        invalidate();
    }

    /**
     * Set the resource Id for the image inside this View
     *
     * @param image Image resource ID
     */
    public final void setImage(int image) {
        imageView.setImageResource(image);
    }

    /**
     * Show a stroke border surrounding this view
     *
     * @param hasBorder true to show border, false to remove border
     */
    public void setHasBorder(boolean hasBorder) {
        if (this.hasBorder != hasBorder) {
            this.hasBorder = hasBorder;
            invalidate();
        }
    }

    /**
     * Set the image inside this View
     *
     * @param image Image drawable reference
     */
    public final void setImage(Drawable image) {
        imageView.setImageDrawable(image);
    }

    /**
     * Set the image inside this View
     *
     * @param image Image bitmap reference
     */
    public final void setImage(Bitmap image) {
        imageView.setImageBitmap(image);
    }

    /**
     * Set the type for images displayed in this View
     *
     * @param type Type of image scaling
     */
    public final void setScaleType(ImageView.ScaleType type) {
        imageView.setScaleType(type);
    }

}
