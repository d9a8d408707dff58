/*
 * Feeds a RecyclerView with one DeviceWithCircularIcon view per DeviceWithIcon, and loads each
 * icon through the Picasso instance passed in at construction. setDevices replaces the whole list
 * and triggers a full rebind. onCreateViewHolder and onBindViewHolder hand their work to the
 * public create and bind helpers.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.DeviceWithIcon;
import com.bratelor.android.gse_v2.fragment.hub_activation.view.DeviceWithCircularIcon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter {

  /**
   * Starts empty, so getItemCount returns 0 until setDevices is first called.
   */
  private List<DeviceWithIcon> devices = new ArrayList<>();

  private Picasso picasso;

  public DeviceListAdapter(Picasso picasso) {
    this.picasso = picasso;
  }

  public void setDevices(List<DeviceWithIcon> devices) {
    // Keeps the caller's list object itself, so later changes to that list show up here without
    // any notification.
    this.devices = devices;
    notifyDataSetChanged();
  }

  @Override
  public long getItemId(int position) {
    return devices.get(position).hashCode();
  }

  @Override
  public int getItemCount() {
    return devices.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createDeviceViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because createDeviceViewHolder builds this holder type for every viewType.
    bindDeviceViewHolder((SimpleViewHolder<DeviceWithCircularIcon>) holder, position);
  }

  public SimpleViewHolder<DeviceWithCircularIcon> createDeviceViewHolder(ViewGroup parent,
      int viewType) {
    DeviceWithCircularIcon deviceLayout = new DeviceWithCircularIcon(parent.getContext());
    return new SimpleViewHolder<>(deviceLayout);
  }

  public void bindDeviceViewHolder(SimpleViewHolder<DeviceWithCircularIcon> holder,
      int position) {
    DeviceWithIcon device = devices.get(position);
    holder.getView().bindIcon(device, picasso);
  }

}
