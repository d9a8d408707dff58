package com.bratelor.android.common.ui.matrix;

/**
 * Keeps the delegate's heights but makes every item span all 6 columns, the same width
 * GridItemDecoration treats as the right edge.
 */
public class FullWidthSpanSizeLookup implements MatrixLayoutManager.SpanSizeLookup {
    private final MatrixLayoutManager.SpanSizeLookup delegate;

    public FullWidthSpanSizeLookup(MatrixLayoutManager.SpanSizeLookup original) {
        delegate = original;
    }

    @Override
    public int getItemWidth(int i) {
        return 6;
    }

    @Override
    public int getItemHeight(int i) {
        return delegate.getItemHeight(i);
    }

    @Override
    public int getSpanWidth(MatrixLayoutManager.LayoutParams layoutParams) {
        return 6;
    }

    @Override
    public int getSpanHeight(MatrixLayoutManager.LayoutParams layoutParams) {
        return delegate.getSpanHeight(layoutParams);
    }
}
