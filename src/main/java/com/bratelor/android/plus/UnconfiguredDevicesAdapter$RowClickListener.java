package com.bratelor.android.plus;

import android.view.View;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

/**
 * Passes the tapped row's device to the adapter's listener.
 */
class UnconfiguredDevicesAdapter$RowClickListener implements View.OnClickListener {
    final UnconfiguredDevicesAdapter adapter;
    final SimpleViewHolder holder;

    UnconfiguredDevicesAdapter$RowClickListener(final UnconfiguredDevicesAdapter adapter, final SimpleViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        // A tap before any listener is set is ignored.
        if (adapter.listener != null) {
            // The device index comes from holder.getAdapterPosition() at click time, not from the position used
            // when the row was bound.
            final int position = holder.getAdapterPosition();
            if (position >= 0) {
                adapter.listener.onDeviceSelected(adapter.getDevice(position));
            }
        }
    }
}
