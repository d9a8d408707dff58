/*
 * Shows a custom-wallpaper entry and wallpaper thumbnails in a RecyclerView and marks the selected
 * wallpaper as checked. Selection is stored as a wallpaper key, not a position, and each lookup
 * scans the list for that key, so inserting or replacing rows does not move the selection onto
 * another item. Changing the selection sends a PartialUpdateToken payload to the old and new rows,
 * and the payload bind then refreshes only their checked state. Taps go to the optional
 * OnItemSelectListener, and thumbnail taps count only after the image has loaded.
 */
package com.bratelor.android.dashboard.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.adapters.PartialUpdateToken;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.dashboard.model.wallpaper.SelectableWallpaperItem;
import com.bratelor.android.dashboard.model.wallpaper.WallpaperPickerAdapterItem;
import com.bratelor.android.dashboard.view.CustomWallpaperSelectorView;
import com.bratelor.android.dashboard.view.WallpaperThumbnailView;

import java.util.ArrayList;
import java.util.List;

public class WallpaperPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<WallpaperPickerAdapterItem> items = new ArrayList<>();
  /**
   * Key of the selected wallpaper. It is null until setSelectedWallpaperId is called, and while it
   * is null no thumbnail is checked.
   */
  private String selectedWallpaperId;
  private OnItemSelectListener listener;

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    switch (viewType) {
      case 0:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_wallpaper_custom_selector, parent, false);
        break;
      case 1:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_wallpaper_thumbnail, parent, false);
        break;
      default:
        throw new IllegalStateException("All WallpaperPickerAdapterItem.ItemType must have a ViewHolder");
    }
    return new SimpleViewHolder<>(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payload) {
    // An empty payload list means a full rebind, so the row is bound completely before its checked
    // state is set below. With a payload, only the checked state changes.
    if (payload.isEmpty()) {
      onBindViewHolder(holder, position);
    }
    switch (holder.getItemViewType()) {
      case 1:
        ((WallpaperThumbnailView) holder.itemView).setChecked(position == getSelectedPosition());
        break;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {
      case 1:
        bindWallpaperThumbnail(holder);
        break;
      case 0:
        bindCustomWallpaper(holder);
        break;
      default:
        throw new IllegalStateException("All WallpaperPickerAdapterItem.ItemType must bind a ViewHolder");
    }
  }

  private void bindCustomWallpaper(final RecyclerView.ViewHolder holder) {
    CustomWallpaperSelectorView view = (CustomWallpaperSelectorView) holder.itemView;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onCustomWallpaperSelected();
        }
      }
    });
  }

  private void bindWallpaperThumbnail(final RecyclerView.ViewHolder holder) {
    // Uses the holder's current adapter position rather than a position passed in. The listeners
    // below capture this wallpaper and this view.
    final SelectableWallpaperItem wallpaper = (SelectableWallpaperItem) items.get(holder.getAdapterPosition());
    final WallpaperThumbnailView thumbnail = (WallpaperThumbnailView) holder.itemView;
    thumbnail.loadImage(wallpaper.getThumbnailUrl());
    thumbnail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps on a thumbnail whose image has not loaded yet are ignored.
        if (listener != null && thumbnail.isLoaded()) {
          listener.onItemSelected(wallpaper);
        }
      }
    });
    thumbnail.setOnCheckedChangeListener(new WallpaperThumbnailView.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(boolean isChecked) {
        // Checking a loaded thumbnail reports it to the listener. Unchecking a row that is not the
        // selected one needs no action.
        if (isChecked || getSelectedPosition() != holder.getAdapterPosition()) {
          if (listener != null && thumbnail.isLoaded() && isChecked) {
            listener.onItemSelected(wallpaper);
          }
        } else {
          // the selected wallpaper cannot be unchecked
          thumbnail.setChecked(true);
        }
      }
    });
  }

  public void addItem(int index, WallpaperPickerAdapterItem item) {
    items.add(index, item);
    notifyItemInserted(index);
  }

  private int indexOfWallpaper(String id) {
    for (int i = 0; i < items.size(); i++) {
      // A null id never matches a non-null key, so with no selection the result is -1.
      if (items.get(i).getKey().equals(id)) {
        return i;
      }
    }
    return -1;
  }

  private int getSelectedPosition() {
    return indexOfWallpaper(selectedWallpaperId);
  }

  public void setSelectedWallpaperId(String id) {
    // Both positions are found before the key changes, because getSelectedPosition reads the old
    // key. For example, moving from a key at row 2 to one at row 4 notifies rows 2 and 4, while an
    // unchanged row sends nothing.
    int newSelectedPosition = indexOfWallpaper(id);
    int oldSelectedPosition = getSelectedPosition();

    selectedWallpaperId = id;

    if (oldSelectedPosition != newSelectedPosition) {
      notifyItemChanged(oldSelectedPosition, new PartialUpdateToken());
      notifyItemChanged(newSelectedPosition, new PartialUpdateToken());
    }
  }

  public void setListener(OnItemSelectListener listener) {
    this.listener = listener;
  }

  public void setItems(List<WallpaperPickerAdapterItem> items) {
    this.items.clear();
    this.items.addAll(items);
    // The full rebind recomputes each thumbnail's checked state from selectedWallpaperId.
    notifyDataSetChanged();
    if (selectedWallpaperId != null) {
      setSelectedWallpaperId(this.selectedWallpaperId);
    }
  }

  public void updateItem(int position, WallpaperPickerAdapterItem item) {
    items.set(position, item);
    // No payload is passed, so the row is bound fully, image and listeners included.
    notifyItemChanged(position);
  }

  public interface OnItemSelectListener {
    void onItemSelected(SelectableWallpaperItem wallpaper);

    void onCustomWallpaperSelected();
  }
}
