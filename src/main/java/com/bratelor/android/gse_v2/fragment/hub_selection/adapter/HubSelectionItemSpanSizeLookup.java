/*
 * Gives GridLayoutManager the column span of each adapter position. It reads the item's span type:
 * SINGLE takes one column and FULL takes the whole row. For example, with a span count of 4,
 * icon-sized items get 1 and full items get 4. The manager passed in supplies the current span
 * count.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.adapter;

import android.support.v7.widget.GridLayoutManager;

import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionItem;

public class HubSelectionItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private HubSelectionAdapter adapter;
    private GridLayoutManager layoutManager;

    public HubSelectionItemSpanSizeLookup(GridLayoutManager gridLayoutManager, HubSelectionAdapter adapter) {
        this.layoutManager = gridLayoutManager;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        final HubSelectionItem item = adapter.getItem(position);
        final int spanSize;

        switch (item.getSpanType()){
            case SINGLE:
                spanSize = 1;
                break;
            case FULL:
                // The span count is read on each call, so a later change to the grid's column
                // count is picked up.
                spanSize = layoutManager.getSpanCount();
                break;
            default:
                // Any span type not handled above throws, so each new SpanType needs a case here.
                throw new IllegalStateException("All SpanType values must be handled.");
        }

        return spanSize;
    }
}
