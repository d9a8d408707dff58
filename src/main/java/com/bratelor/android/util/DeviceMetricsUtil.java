package com.bratelor.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Used to perform some utility functions involving a device's metrics like dpi, and device default
 * padding and margins.
 */
@Singleton
public class DeviceMetricsUtil {

    private final Context context;

    /**
     * Constructs a new {@link DeviceMetricsUtil} instance with the given {@link Context}.
     *
     * @param context
     *          The {@link Context} in which to set padding and margins.
     */
    @Inject
    public DeviceMetricsUtil(Context context) {
        this.context = Preconditions.checkNotNull(context);
    }

    /**
     * Centers the provided {@link View} within its parent heirarchy by applying the display width of the device
     * minus the viewWidth to the left margin.
     *
     * The caveat is that the view MUST be attached to a view set in order to ensure the layoutParams object is not
     * null.
     * @param view
     *      The {@link View} to center.
     * @param viewWidth
     *      The width dimension resource id of {@param view}
     * @param marginTop
     *      The top margin dimension resource, or 0 if that dimension doesn't matter
     */
    public void centerHorizontally(View view, int viewWidth, int marginTop) {
        // The top margin is resolved only when marginTop is nonzero, because 0 means "no top
        // margin" rather than a resource ID.
        Preconditions.checkNotNull(context, "Context must not be null");
        Preconditions.checkNotNull(view, "View must not be null");
        // This rejects views with no parent layout, because their getLayoutParams() is null and
        // fails the instanceof check.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            throw new IllegalArgumentException("View must belong to a container with MarginLayoutParams");
        }

        final int topMargin;
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // Uses the full display width, not the parent's width.
        display.getSize(point);
        int width = point.x;
        topMargin = (marginTop == 0) ? 0 : context.getResources().getDimensionPixelSize(marginTop);
        int badgeWidth = context.getResources().getDimensionPixelSize(viewWidth);

        // For example, on a 1080px display a 600px view gets a left margin of 240, and a 1200px
        // view gets -60 so it overhangs both sides equally.
        if (badgeWidth > width) {
            int leftMargin = -(badgeWidth - width) / 2;
            ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).setMargins(leftMargin, topMargin, 0, 0);
        } else {
            int leftMargin = (width - badgeWidth) / 2;
            ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).setMargins(leftMargin, topMargin, 0, 0);
        }
    }

    public void centerHorizontally(View view, int viewWidth) {
        centerHorizontally(view, viewWidth, 0);
    }

    /** Sets the view's height to the height dimension resource viewHeight. */
    public void setViewHeight(View view, int viewHeight) {
        view.getLayoutParams().height = context.getResources().getDimensionPixelSize(viewHeight);
        view.requestLayout();
    }

    public static int dpToPx(int dp) {
        // Scales by physical horizontal dpi over 160, not by the logical density. For example, an
        // xdpi of 320 turns 10dp into 20px.
        return Math.round(dp*(Resources.getSystem().getDisplayMetrics().xdpi/DisplayMetrics.DENSITY_DEFAULT));
    }

    public static int spToPx(final int sp) {
        // scaledDensity includes the user's font scale.
        return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    public static int getScreenWidth() {
        // Reads system display metrics, which ignore any app-level configuration override.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
