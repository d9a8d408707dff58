/*
 * Row holder for the device list: it keeps a link to its adapter and fills deviceIcon and
 * deviceTitle through ButterKnife when it is built.
 */
package com.bratelor.android.gse.tv_hub;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder extends RecyclerView.ViewHolder {

    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment$DeviceListAdapter adapter;
    ImageView deviceIcon;
    TextView deviceTitle;

    public GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment$DeviceListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Because binding happens in the constructor, both fields are set before bindHolder ever
        // writes data into this holder.
        ButterKnife.bind(this, itemView);
    }
}
