/*
 * Draws an image with everything outside a central circle painted in a mask color, plus an
 * optional ring stroke around that circle. onMeasure derives the center, the ring radius and the
 * circular path of the hole from the view size, ring width and ring offset. onDraw clips to the
 * area outside that path, fills it with the mask paint and draws the ring. Width and offset
 * therefore change the geometry only at the next measure.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.bratelor.android.R;

public class CircleMaskImageView extends AppCompatImageView {
    private float centerX;
    private float centerY;
    private float ringOffset;
    private float ringRadius;

    private Paint maskPaint;
    private Paint ringPaint;
    private Path ringPath;

    public CircleMaskImageView(Context context) {
        super(context);
        readAttributes(null, 0, 0);
    }

    public CircleMaskImageView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        readAttributes(attrSet, 0, 0);
    }

    public CircleMaskImageView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        readAttributes(attrSet, defStyleAttr, 0);
    }

    private void readAttributes(AttributeSet attrSet, int defStyleAttr, int defStyleRes) {
        //Software rendering below API 18 and on API 24
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // White mask and blue ring are the defaults when no attributes are given. The ring has
        // width 0 and is not drawn until a width is set.
        maskPaint.setColor(Color.WHITE);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.BLUE);
        ringPaint.setStyle(Paint.Style.STROKE);

        ringPath = new Path();

        if (attrSet != null) {
            final Context context = getContext();
            final TypedArray typedArray =
                    context.getTheme().obtainStyledAttributes(attrSet, R.styleable.CircleMaskImageView, defStyleAttr, defStyleRes);

            // Colors are set before sizes, and all four values go through the same public setters
            // that code calls.
            setMaskColor(typedArray.getColor(2, Color.WHITE));
            setRingColor(typedArray.getColor(0, Color.BLUE));
            setRingOffset(typedArray.getDimension(3, 0f));
            setRingWidth(typedArray.getDimension(1, 0f));

            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int measuredWidth = getMeasuredWidth();
        final int measuredHeight = getMeasuredHeight();

        centerX = measuredWidth / 2.0f;
        centerY = measuredHeight / 2.0f;

        // The ring's stroke is centered on its radius
        final float ringRadiusOffset = ringPaint.getStrokeWidth() / 2.0f;
        // The ring's outer edge touches the nearer pair of sides, and the hole sits one offset
        // inside the stroke's inner edge. E.g. a 100 by 80 view with width 4 and offset 2 gives
        // center 50,40, ring radius 38 and hole radius 34, leaving a 2px band of mask color
        // between the image and the ring.
        ringRadius = Math.min(centerY, centerX) - ringRadiusOffset;

        final float maskRadius = ringRadius - ringOffset - ringRadiusOffset;

        ringPath.reset();
        ringPath.addCircle(centerX, centerY, maskRadius, Path.Direction.CCW);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // save and restore keep the clip from affecting anything drawn after this view's content.
        canvas.save();

        //Only draw outside the circle
        canvas.clipPath(ringPath, Region.Op.DIFFERENCE);

        //Fill the clipped canvas with the mask color
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), maskPaint);

        // A zero stroke width draws a one-pixel hairline in Android, so width 0 is treated as no
        // ring.
        if (ringPaint.getStrokeWidth() != 0f) {
            canvas.drawCircle(centerX, centerY, ringRadius, ringPaint);
        }
        canvas.restore();
    }

    public void setMaskColorRes(int colorRes) {
        setMaskColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setMaskColor(int color) {
        maskPaint.setColor(color);
    }

    public void setRingColorRes(int colorRes) {
        setRingColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRingColor(int color) {
        ringPaint.setColor(color);
    }

    public void setRingOffset(int dimenRes) {
        setRingOffset(getResources().getDimension(dimenRes));
    }

    public void setRingOffset(float offset) {
        // Stored only; the ring and hole radii pick it up in the next onMeasure.
        ringOffset = offset;
    }

    public void setRingWidth(int dimenRes) {
        setRingWidth(getResources().getDimension(dimenRes));
    }

    public void setRingWidth(float width) {
        // The stroke width also sets the ring radius and the hole size, which are recomputed only
        // in onMeasure.
        ringPaint.setStrokeWidth(width);
    }
}
