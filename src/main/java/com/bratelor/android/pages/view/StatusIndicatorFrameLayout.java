/*
 * Draws a colored strip over its children to show an element's status and keeps the strip as tall
 * as the layout minus its vertical padding. init inflates the strip, starts it at zero height and
 * brings it to the front on a later frame. onSizeChanged and resetIndicatorHeight both recompute
 * the height through setStatusIndicatorHeight, and the setState overloads color the strip from a
 * raw color or from an ElementView.State.
 */
package com.bratelor.android.pages.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bratelor.android.R;

public class StatusIndicatorFrameLayout extends FrameLayout {
    @TargetApi(21)
    public StatusIndicatorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Declared after a constructor but assigned in init, which every constructor calls.
     */
    private View indicatorView;

    public StatusIndicatorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StatusIndicatorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusIndicatorFrameLayout(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setStatusIndicatorHeight(h);
    }

    private void init() {
        // Adds the indicator layout as a child of this frame.
        inflate(getContext(), 2130903553, this);
        indicatorView = findViewById(R.id.run_view);
        // Starts collapsed so nothing shows until a real size is known.
        indicatorView.getLayoutParams().height = 0;
        // Posted so it runs after construction, once any children declared for this layout have
        // been added, and the strip can then be raised above them.
        post(new Runnable() {
            @Override
            public void run() {
                indicatorView.bringToFront();

                // Before KitKat, bringToFront does not re-lay out the parent by itself, so layout
                // and redraw are requested by hand.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    requestLayout();
                    invalidate();
                }
            }
        });
    }

    public void resetIndicatorHeight() {
        // Setting zero first makes the check in setStatusIndicatorHeight see a change, so the
        // recomputed height is applied and laid out again unless it works out to zero.
        indicatorView.getLayoutParams().height = 0;
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so getHeight reflects the current layout, not a height that may be stale.
                setStatusIndicatorHeight(StatusIndicatorFrameLayout.this.getHeight());
            }
        });
    }

    public void setState(int color) {
        indicatorView.setBackgroundColor(color);
    }

    public void setState(ElementView.State state) {
        // getColor gives a color resource id, which ContextCompat turns into an ARGB value.
        int color = state.getColor();
        setState(ContextCompat.getColor(getContext(), color));

        switch (state) {
            // These two states override the color just set, leaving the strip invisible.
            case FINISHED:
            case UNFINISHED:
                indicatorView.setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
                break;
        }
    }

    private void setStatusIndicatorHeight(int newHeight) {
        // Subtracts the vertical padding, for example h 120 with top and bottom padding of 8 gives
        // 104.
        int height = newHeight - getPaddingTop() - getPaddingBottom();
        if (indicatorView.getLayoutParams().height != height) {
            indicatorView.getLayoutParams().height = height;
            // The layout request is posted so it runs after the current layout pass, not inside
            // it, and only when the height actually changed.
            post(new Runnable() {
                @Override
                public void run() {
                    indicatorView.requestLayout();
                }
            });
        }
    }
}
