/*
 * Row holder for medium cards that keeps the item view and the owning adapter. Binding reaches the
 * card itself through itemView.
 */
package com.bratelor.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CallToActionAdapter$MediumCardHolder extends RecyclerView.ViewHolder {
        final CallToActionAdapter adapter;

        CallToActionAdapter$MediumCardHolder(CallToActionAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
