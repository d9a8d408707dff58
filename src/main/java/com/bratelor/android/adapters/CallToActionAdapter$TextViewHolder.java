/*
 * Header row holder for the call-to-action list. Butter Knife binds androidTextView from the item
 * view in the constructor, after super has stored itemView and before onBindViewHolder writes the
 * header text.
 */
package com.bratelor.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

class CallToActionAdapter$TextViewHolder extends RecyclerView.ViewHolder {
        TextView androidTextView;
        final CallToActionAdapter adapter;

        CallToActionAdapter$TextViewHolder(CallToActionAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
