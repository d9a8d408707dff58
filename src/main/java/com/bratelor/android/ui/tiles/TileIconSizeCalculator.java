/*
 * Sizes a tile's icon from the tile's measured height just before drawing. The icon becomes a
 * square half the tile height, centered horizontally, with a top margin of a tenth of that height.
 */
package com.bratelor.android.ui.tiles;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.common.base.Preconditions;

final class TileIconSizeCalculator<T extends RelativeLayout & TileView> implements ViewTreeObserver.OnPreDrawListener {

    private final T parentView;
    private final ViewTreeObserver observer;
    private final ImageView iconView;

    TileIconSizeCalculator(ViewTreeObserver observer, T parentView, ImageView iconView) {
        this.observer = Preconditions.checkNotNull(observer, "observer may not be null.");
        this.iconView = Preconditions.checkNotNull(iconView, "iconView may not be null.");
        this.parentView = Preconditions.checkNotNull(parentView, "parentView may not be null.");
    }

    @Override public boolean onPreDraw() {
        if (observer.isAlive()) {
            // Removing itself makes this run once; the liveness check avoids calling remove on an
            // observer that is no longer alive.
            observer.removeOnPreDrawListener(this);
        }

        final int tileHeightPx = parentView.getHeight();
        // This uses integer division: a 205px tile gives a 102px icon and a 20px top margin.
        int iconSizePx = tileHeightPx / 2;
        int iconTopMarginPx = tileHeightPx / 10;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(iconSizePx, iconSizePx);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.topMargin = iconTopMarginPx;
        iconView.setLayoutParams(lp);

        return true;
    }
}
