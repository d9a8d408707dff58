/*
 * One-shot pre-draw listener that sizes and positions a tile's icon from the parent's measured
 * height. It removes itself on the first call, then gives the icon a square size of half the
 * height, a top margin of a tenth, and horizontal centring. For a 300 px parent that is a 150×150
 * icon 30 px from the top. Integer division rounds down, so a 7 px parent gives 3 px and 0 px.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.common.base.Preconditions;

final class TileIconSizeCalculator<T extends RelativeLayout & TileView> implements ViewTreeObserver.OnPreDrawListener {

    private final ImageView iconView;
    private final T parentLayout;

    TileIconSizeCalculator(T parentLayout, ImageView iconView) {
        this.iconView = Preconditions.checkNotNull(iconView, "parentView may not be null.");
        this.parentLayout = Preconditions.checkNotNull(parentLayout, "iconView may not be null.");
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first ensures the sizing runs only once, even though setting new layout
        // params triggers another layout.
        parentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        int height = parentLayout.getHeight();
        int iconDimen = height / 2;
        int topMargin = height / 10; //10%, percent
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconDimen, iconDimen);
        iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iconParams.topMargin = topMargin;
        iconView.setLayoutParams(iconParams);
        // Returning true lets the current draw continue with the old size, and the new params
        // apply on the next pass.
        return true;
    }
}
