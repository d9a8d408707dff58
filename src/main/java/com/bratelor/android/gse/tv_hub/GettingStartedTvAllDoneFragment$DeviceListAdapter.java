/*
 * Adapts a device list to RecyclerView rows that all use one holder type. The constructor keeps
 * the given list itself rather than a copy, so the caller's later edits show after a refresh.
 * setDevices replaces the list and redraws every row. Each row's icon is loaded through the
 * fragment.
 */
package com.bratelor.android.gse.tv_hub;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import fenrero.models.device.Device;

public class GettingStartedTvAllDoneFragment$DeviceListAdapter extends RecyclerView.Adapter {
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;
    private List<Device> devices;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders built by
        // createHolder.
        bindHolder((GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GettingStartedTvAllDoneFragment$DeviceListAdapter(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment, List devices) {
        super();
        this.fragment = fragment;
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    public GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder createHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2130903290, parent, false);
        return new GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder(this, itemView);
    }

    public void bindHolder(GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder holder, int position) {
        final Device device = this.devices.get(position);

        // Shows the label when getLabel holds one, and the device name otherwise.
        holder.deviceTitle.setText((CharSequence)device.getLabel().or(device.getName()));
        // The icon request goes into the fragment's subscription manager, which onDestroyView
        // unsubscribes.
        fragment.loadDeviceTypeIcon(device, holder.deviceIcon);
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
        this.notifyDataSetChanged();
    }
}
