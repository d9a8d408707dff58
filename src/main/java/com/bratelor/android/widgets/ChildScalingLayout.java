/*
 * A FrameLayout that holds exactly one child, measures it from the child's own layout params, then
 * scales it uniformly to fit inside the layout and places the scaled result by the child's
 * gravity. The superclass pass reaches measureChild through measureChildWithMargins. onMeasure
 * then computes scale, and onLayout reads it, so measuring must come before layout. Each setter
 * stores a changed value and calls requestLayout so the next pass applies it. The child is
 * captured in onFinishInflate, which both onMeasure and onLayout rely on.
 */
package com.bratelor.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bratelor.android.R;

/**
 * The ChildScalingLayout encapsulates a single (and only one) child view to be displayed.
 * <p>
 * The layout scales its single child view to fit within its bounds, preserving aspect ratio.
 * <ul>
 * <li>{@link #setCanScaleUp(boolean)}: default is true. When false, the child is never scaled beyond its normal size.</li>
 * <li>{@link #setMaxScale(float)}: default is -1. When at least 1, caps how far the child may be scaled up.</li>
 * <li>{@link #setMinMeasuredChildHeight(int)}: default is -1. A match-parent child is measured at least this tall.</li>
 * <li>{@link #setMinMeasuredChildWidth(int)}: default is -1. A match-parent child is measured at least this wide.</li>
 * </ul>
 */
public class ChildScalingLayout extends FrameLayout {
    //If child view should scale beyond 100% of its given dimensions
    private boolean canScaleUp = true;

    //The child view to be scaled
    private View child;

    //The transform scale of the child view given container's size
    private float scale = 1.0f;

    //Caps the child view's scaling up, if at least 1
    private float maxScale = -1.0f;

    //Minimum dimensions at which a match-parent child is measured, or -1 for none
    private int minMeasuredChildHeight = -1;
    private int minMeasuredChildWidth = -1;

    public ChildScalingLayout(final Context context) {
        super(context);
        readAttributes(null, 0, 0);
    }

    public ChildScalingLayout(final Context context, final AttributeSet attrSet) {
        super(context, attrSet);
        readAttributes(attrSet, 0, 0);
    }

    public ChildScalingLayout(final Context context, final AttributeSet attrSet, final int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        readAttributes(attrSet, defStyleAttr, 0);
    }

    @TargetApi(21)
    public ChildScalingLayout(final Context context, final AttributeSet attrSet, final int defStyleAttr, final int defStyleRes) {
        super(context, attrSet, defStyleAttr, defStyleRes);
        readAttributes(attrSet, defStyleAttr, defStyleRes);
    }

    private void readAttributes(AttributeSet attrSet, int defStyleAttr, int defStyleRes) {
        if (attrSet != null) {
            final Context context = getContext();
            final TypedArray typedArray =
                    context.getTheme().obtainStyledAttributes(attrSet, R.styleable.ChildScalingLayout, defStyleAttr, defStyleRes);

            // Defaults match the field initializers, so absent attributes behave the same as a
            // layout built in code.
            canScaleUp = typedArray.getBoolean(0, true);
            maxScale = typedArray.getFloat(1, -1f);
            minMeasuredChildHeight = typedArray.getDimensionPixelSize(2, -1);
            minMeasuredChildWidth = typedArray.getDimensionPixelSize(3, -1);

            typedArray.recycle();
        }
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        final int childWidth = child.getLayoutParams().width;

        switch (childWidth) {
            case LayoutParams.WRAP_CONTENT:
                // A wrap_content child is measured unconstrained, at its natural size, even when
                // larger than this layout; onMeasure then scales it down.
                parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                break;
            case LayoutParams.MATCH_PARENT:
                final int parentWidth = MeasureSpec.getSize(parentWidthMeasureSpec);

                // A match_parent child keeps the parent's spec unless the parent is no larger than
                // the minimum. E.g. with a minimum of 300 and a parent of 200, the child is
                // measured at exactly 300 and later scaled to about 0.67.
                if (minMeasuredChildWidth != -1 && parentWidth <= minMeasuredChildWidth) {
                    parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(minMeasuredChildWidth, MeasureSpec.EXACTLY);
                }
                break;
            default:
                // A fixed size from the params is used exactly, whatever room the parent offers.
                parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                break;
        }

        final int childHeight = child.getLayoutParams().height;

        switch (childHeight) {
            case LayoutParams.WRAP_CONTENT:
                parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                break;
            case LayoutParams.MATCH_PARENT:
                final int parentHeight = MeasureSpec.getSize(parentHeightMeasureSpec);

                if (minMeasuredChildHeight != -1 && parentHeight <= minMeasuredChildHeight) {
                    parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(minMeasuredChildHeight, MeasureSpec.EXACTLY);
                }
                break;
            default:
                parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                break;
        }
        child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // FrameLayout measures its children through this method, so routing it to measureChild
        // applies the rules above and ignores margins and used space.
        measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Throws after inflation unless there is exactly one child, so measuring and layout can
        // assume a single child.
        if (getChildCount() != 1) {
            throw new IllegalStateException("ChildScalingFrameLayout must have exactly one child");
        }

        //Only ever have one child
        child = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The child is laid out at its unscaled measured size, centered on the anchor. Scaling
        // happens around the view's pivot, which defaults to its center, so the scaled footprint
        // is centered on the anchor too.
        final int childWidth = child.getMeasuredWidth();
        final int childHeight = child.getMeasuredHeight();

        final int xGravity =
                ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        final int yGravity =
                ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;

        //TODO: This does not correctly consider layout direction and currently defaults to LTR behavior
        int anchorX;
        switch (xGravity) {
            case Gravity.LEFT:
                // Left gravity puts the anchor half the scaled width in, so the scaled child's
                // left edge lands at 0. E.g. width 200 at scale 1.5 gives anchor 150, bounds 50 to
                // 250 and a scaled span of 0 to 300.
                anchorX = Math.round(childWidth * scale * 0.5f);
                break;
            case Gravity.RIGHT:
                // Right gravity mirrors that from this layout's measured width; e.g. 400 wide
                // gives anchor 250 and a scaled span of 100 to 400.
                anchorX = Math.round(getMeasuredWidth() - ((childWidth * scale) * 0.5f));
                break;
            case Gravity.CENTER_HORIZONTAL:
            default:
                // Centered or unset gravity anchors at the middle of this layout.
                anchorX = Math.round(getMeasuredWidth() * 0.5f);
                break;
        }

        int anchorY;
        switch (yGravity) {
            case Gravity.TOP:
                anchorY = Math.round(childHeight * scale * 0.5f);
                break;
            case Gravity.BOTTOM:
                anchorY = Math.round(getMeasuredHeight() - ((childHeight * scale) * 0.5f));
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                anchorY = Math.round(getMeasuredHeight() * 0.5f);
                break;
        }

        final int minLeft = Math.round(anchorX - (childWidth * 0.5f));
        final int maxRight = Math.round(anchorX + (childWidth * 0.5f));
        final int minTop = Math.round(anchorY - (childHeight * 0.5f));
        final int maxBottom = Math.round(anchorY + (childHeight * 0.5f));

        child.layout(minLeft, minTop, maxRight, maxBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childHeight = child.getMeasuredHeight();
        int childWidth = child.getMeasuredWidth();
        int parentHeight = getMeasuredHeight();

        // Each ratio is child size over layout size. The larger ratio limits the fit, and its
        // inverse becomes the scale. For a 200 by 100 child in a 400 by 400 layout the ratios are
        // 0.5 and 0.25, so the scale is 2 and the child appears 400 by 200.
        float widthScale = childWidth / (float) getMeasuredWidth();
        float heightScale = childHeight / (float) parentHeight;

        float scaleMultiplier;
        if (widthScale > heightScale) {
            scaleMultiplier = 1f / widthScale;
        } else {
            scaleMultiplier = 1f / heightScale;
        }

        scale = scaleMultiplier;
        // Limits apply only when enlarging. canScaleUp false pins the scale to 1; otherwise a
        // maxScale of at least 1 caps it, e.g. 1.5 instead of 2. Shrinking to fit is never
        // limited.
        boolean isScaledToUp = Float.compare(scale, 1.0f) > 0;

        if (isScaledToUp) {
            if (!canScaleUp) {
                scale = 1.0f;
            } else if (Float.compare(maxScale, 1.0f) >= 0 && Float.compare(scale, maxScale) > 0) {
                scale = maxScale;
            }
        }

        // The scale is applied as a view transform, so the child's measured and laid-out sizes
        // stay unscaled.
        child.setScaleX(scale);
        child.setScaleY(scale);
    }

    /**
     * Returns the scale from the latest measure pass, or 1 before the first.
     */
    public float getScale() {
        return scale;
    }

    public void setCanScaleUp(boolean canScaleUp) {
        if (this.canScaleUp != canScaleUp) {
            this.canScaleUp = canScaleUp;
            requestLayout();
        }
    }

    public void setMaxScale(float maxScale) {
        //Compares but treats +0.0f and -0.0f as unequal. Consistent with java.lang.Float
        if (Float.compare(this.maxScale, maxScale) != 0) {
            this.maxScale = maxScale;
            requestLayout();
        }
    }

    /**
     * -1 turns the minimum off. measureChild compares against it only for match_parent children.
     */
    public void setMinMeasuredChildHeight(int requiredChildHeight) {
        if (this.minMeasuredChildHeight != requiredChildHeight) {
            this.minMeasuredChildHeight = requiredChildHeight;
            requestLayout();
        }
    }

    public void setMinMeasuredChildWidth(int requiredChildWidth) {
        if (this.minMeasuredChildWidth != requiredChildWidth) {
            this.minMeasuredChildWidth = requiredChildWidth;
            requestLayout();
        }
    }
}
