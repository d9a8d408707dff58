/*
 * Shows a list of LocationInfo entries in a RecyclerView, one inflated LocationWidgetView per row,
 * and reports a tapped entry to a LocationSelectListener. RecyclerView's create and bind callbacks
 * hand off to the public create and bind methods. Binding reads from a list the adapter owns, and
 * setLocations replaces that list and then asks for a full redraw.
 */
package com.bratelor.android.widget.routine.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.widget.routine.fragment.view.LocationWidgetView;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.location.LocationInfo;

public class LocationWidgetAdapter extends RecyclerView.Adapter {
  private LocationSelectListener selectListener;
  private List<LocationInfo> locations = new ArrayList<>();

  /**
   * The cast holds because onCreateViewHolder always returns a SimpleViewHolder that wraps a
   * LocationWidgetView.
   */
  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindLocationViewHolder((SimpleViewHolder<LocationWidgetView>) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createLocationViewHolder(parent, viewType);
  }

  public SimpleViewHolder<LocationWidgetView> createLocationViewHolder(ViewGroup parent, int viewType) {
    return new SimpleViewHolder<>((LocationWidgetView) LayoutInflater.from(parent.getContext()).inflate(R.layout.location_widget_view, parent, false));
  }

  public void bindLocationViewHolder(SimpleViewHolder<LocationWidgetView> holder, int position) {
    LocationWidgetView v = holder.getView();
    final LocationInfo location = locations.get(position);
    v.showLocation(location);

    // The entry is captured when the row is bound, but selectListener is read only when the row is
    // clicked, so a listener set later still receives clicks.
    v.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (selectListener != null) {
          selectListener.onLocationSelected(location);
        }
      }
    });

  }

  @Override public int getItemCount() {
    return locations.size();
  }

  public void setLocations(List<LocationInfo> locations) {
    // Copies the caller's list instead of keeping it, so later edits to that list show only after
    // setLocations is called again.
    this.locations.clear();
    this.locations.addAll(locations);
    this.notifyDataSetChanged();
  }


  public void setSelectListener(LocationSelectListener selectListener) {
    this.selectListener = selectListener;
  }

  public interface LocationSelectListener {
    void onLocationSelected(LocationInfo location);
  }
}
