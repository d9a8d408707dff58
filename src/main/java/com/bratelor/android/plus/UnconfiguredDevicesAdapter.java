/*
 * Feeds a RecyclerView with one large page-description row per device, showing the device name, a
 * fixed description and no icon. Each bound row gets a RowClickListener that looks up the device
 * at the row's current position and passes it to the listener. The device list is replaced
 * wholesale through setDevices.
 */
package com.bratelor.android.plus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.pages.view.GenericPageDescriptionView;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.device.Device;

public class UnconfiguredDevicesAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount() is 0 until setDevices is called.
     */
    private List<Device> devices = new ArrayList<>();
    /**
     * Package-private so RowClickListener can check it for null and call it; while it is null,
     * taps do nothing.
     */
    UnconfiguredDevicesAdapter$UnconfiguredDeviceListener listener;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindDevice((SimpleViewHolder<GenericPageDescriptionView>) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createDeviceViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public long getItemId(final int position) {
        // The device id's hashCode() is widened to long and used as the row id.
        return devices.get(position).getId().hashCode();
    }

    public SimpleViewHolder<GenericPageDescriptionView> createDeviceViewHolder(final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final GenericPageDescriptionView view = (GenericPageDescriptionView) inflater.inflate(R.layout.list_item_generic_page_description_large, parent, false);
        return new SimpleViewHolder<>(view);
    }

    public void bindDevice(final SimpleViewHolder<GenericPageDescriptionView> holder, final int position) {
        holder.getView().setTitle(getDevice(position).getName());
        // The cast picks which setIcon overload receives null, leaving the row without an icon.
        holder.getView().setIcon((String) null);
        holder.getView().setDescription(R.string.recently_connected_devices_item_description);
        holder.getView().setBackgroundResource(R.drawable.selectable_background_white);
        // A new listener is attached on every bind; it keeps the holder, so a recycled row reports
        // its current device rather than the one it was first bound to.
        holder.getView().setOnClickListener(new UnconfiguredDevicesAdapter$RowClickListener(this, holder));
    }

    public void setDevices(final List<Device> devices) {
        // Stores the caller's list reference itself, so later changes to that list show up in the
        // adapter.
        this.devices = devices;
    }

    public Device getDevice(final int index) {
        return this.devices.get(index);
    }

    public void setListener(final UnconfiguredDevicesAdapter$UnconfiguredDeviceListener listener) {
        this.listener = listener;
    }
}
