/*
 * One-shot pre-draw listener that measures a tile's height and hands a set of proportional sizes
 * to a callback. The constructor rejects a null view or callback. onPreDraw detaches itself,
 * builds TilePercentages from the height, and passes them to the callback.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.common.base.Preconditions;

import rx.functions.Action1;

public final class TileSizeCalculator<T extends View & TileView> implements ViewTreeObserver.OnPreDrawListener {

    private final T view;
    private final Action1<TilePercentages> tileSizeCallback;

    public TileSizeCalculator(T view, Action1<TilePercentages> tileSizeCallback) {
        this.view = Preconditions.checkNotNull(view, "parentView may not be null.");
        this.tileSizeCallback = Preconditions.checkNotNull(tileSizeCallback, "tileSizeCallback may not be null.");
    }

    @Override
    final public boolean onPreDraw() {
        // Detaching first keeps the callback from firing on every later frame.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        int totalHeight = view.getHeight();
        // Each value is a fixed fraction of the tile's height.
        TilePercentages tilePercentages = new TilePercentages(
                totalHeight * 0.05F,
                totalHeight * 0.1F,
                totalHeight * 0.15F,
                totalHeight * 0.18F,
                totalHeight * 0.25F,
                totalHeight * 0.3F,
                0.32F * totalHeight
        );
        // For a 200 px tile, the callback receives 10, 20, 30, 36, 50, 60 and 64.
        tileSizeCallback.call(tilePercentages);
        // Returning false cancels this draw pass, so the view is drawn only after the callback's
        // changes are applied.
        return false;
    }
}
