/*
 * Measures a tile's height just before drawing and hands the callback fifteen, twenty-five and
 * thirty percent of it as a TilePercentages. The callback runs synchronously inside onPreDraw.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.common.base.Preconditions;

import rx.functions.Action1;

final class TileSizeCalculator<T extends View & TileView> implements ViewTreeObserver.OnPreDrawListener {

    private final T parentView;
    private final ViewTreeObserver observer;
    private final Action1<TilePercentages> callback;

    TileSizeCalculator(ViewTreeObserver observer, T parentView, Action1<TilePercentages> tileSizeCallback) {
        this.observer = Preconditions.checkNotNull(observer, "observer may not be null.");
        this.parentView = Preconditions.checkNotNull(parentView, "parentView may not be null.");
        this.callback = Preconditions.checkNotNull(tileSizeCallback, "tileSizeCallback may not be null.");
    }

    public final @Override boolean onPreDraw() {
        if (observer.isAlive()) {
            // Unregistering on the first pass keeps the callback from firing again on later
            // frames.
            observer.removeOnPreDrawListener(this);
        }

        final int tileHeight = parentView.getHeight();
        // For a 200px tile the values are 30, 50 and 60px, kept as floats.
        final float fifteenPercent = tileHeight * 0.15f;
        final float twentyFivePercent = tileHeight * 0.25f;
        final float thirtyPercent = tileHeight * 0.30f;
        final TilePercentages tileSizes = new TilePercentages(fifteenPercent, twentyFivePercent, thirtyPercent);
        callback.call(tileSizes);
        return true;
    }

}
