package com.bratelor.android.dashboard.helper;

import android.support.v7.widget.GridLayoutManager;

import com.bratelor.android.dashboard.adapter.DashboardAdapter;

/**
 * Span size lookup that coordinates with the {@link DashboardAdapter} to determine
 * the spans each item will use in the {@link GridLayoutManager}.
 */
public class DashboardItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private GridLayoutManager layoutManager;
    private DashboardAdapter adapter;

    public DashboardItemSpanSizeLookup(GridLayoutManager layoutManager, DashboardAdapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // FULL spans the whole row, e.g. 4 spans when the grid has 4 columns. A new SpanType must
        // be added here or this throws.
        switch (adapter.getItem(position).getSpanType()) {
            case FULL:
                return layoutManager.getSpanCount();
            case SINGLE:
                return 1;
            default:
                throw new IllegalStateException("All SpanType values must be handled.");
        }
    }
}
