/*
 * Backs a RecyclerView list of connect-things entries. Each row is a
 * GettingStartedConnectThingsItem, and binding hands it the entry at the same position. The
 * adapter keeps the list it was given rather than a copy, so later edits to that list show up in
 * binds and counts.
 */
package com.bratelor.android.gse;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class GettingStartedConnectThingsAdapter extends RecyclerView.Adapter<SimpleViewHolder<GettingStartedConnectThingsItem>> {
    private List<GettingStartedConnectThingsAdapterItem> items = new ArrayList<>();

    @Inject
    public GettingStartedConnectThingsAdapter(List<GettingStartedConnectThingsAdapterItem> items) {
        this.items = items;
    }

    @Override
    public SimpleViewHolder<GettingStartedConnectThingsItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout's root must be a GettingStartedConnectThingsItem, or this cast
        // throws ClassCastException.
        GettingStartedConnectThingsItem view = (GettingStartedConnectThingsItem) LayoutInflater.from(parent.getContext())
                .inflate(2130903230, parent, false);
        return new SimpleViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<GettingStartedConnectThingsItem> holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which is items.size().
        GettingStartedConnectThingsAdapterItem item = items.get(position);
        GettingStartedConnectThingsItem view = holder.getView();
        view.bind(
                view.getContext(),
                item
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
