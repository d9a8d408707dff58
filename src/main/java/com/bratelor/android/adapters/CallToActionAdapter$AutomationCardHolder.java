/*
 * Row holder that keeps only the item view and the owning adapter. Binding reads the card straight
 * from itemView, and the adapter uses this holder for both device and automation cards.
 */
package com.bratelor.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CallToActionAdapter$AutomationCardHolder extends RecyclerView.ViewHolder {
    final CallToActionAdapter adapter;

    CallToActionAdapter$AutomationCardHolder(CallToActionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
