/*
 * Wraps another span lookup and forces every item to span a fixed width of 6 columns, while
 * passing height queries through to the wrapped lookup.
 */
package com.bratelor.android.common.ui.matrix;

public class FullWidthSpanSizeLookup implements MatrixLayoutManager.SpanSizeLookup {
    private final MatrixLayoutManager.SpanSizeLookup delegate;

    /**
     * Height calls go to this delegate, so it must be non-null by the time heights are queried.
     */
    public FullWidthSpanSizeLookup(MatrixLayoutManager.SpanSizeLookup original) {
        delegate = original;
    }

    @Override
    public int getItemSpanWidth(int i) {
        // GridItemDecoration treats column + spanWidth == 6 as the right edge, so full-width items
        // get no right inset there.
        return 6;
    }

    @Override
    public int getItemSpanHeight(int i) {
        return delegate.getItemSpanHeight(i);
    }

    @Override
    public int getLayoutSpanWidth(MatrixLayoutManager.LayoutParams layoutParams) {
        return 6;
    }

    @Override
    public int getLayoutSpanHeight(MatrixLayoutManager.LayoutParams layoutParams) {
        return delegate.getLayoutSpanHeight(layoutParams);
    }
}
