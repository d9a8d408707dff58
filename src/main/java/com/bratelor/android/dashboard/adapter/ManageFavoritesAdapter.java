/*
 * Lists header rows and tile rows for the manage-favorites screen and tracks which tiles the user
 * marks as favorites. setData installs both the rows and the list of favorite keys. Each bound
 * tile row then reads its checked state from that list and writes toggles back to it. View type 0
 * is a header and view type 1 is a tile row, as reported by each item's getViewType.
 * getFavoriteIds returns the live list with all toggles applied.
 */
package com.bratelor.android.dashboard.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.dashboard.model.managefavorites.FavoriteItem;
import com.bratelor.android.dashboard.model.managefavorites.HeaderItem;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesAdapterItem;
import com.bratelor.android.dashboard.view.ManageFavoritesHeaderView;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.Tile;

public class ManageFavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<ManageFavoritesAdapterItem> items = new ArrayList<>();
  /**
   * Keys of favorited tiles. After setData this is the caller's own list object, so toggles change
   * that list too.
   */
  private List<String> favoriteIds = new ArrayList<>();

  @Override public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 0:
        ManageFavoritesHeaderView headerView = (ManageFavoritesHeaderView) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_manage_favorites_header, parent, false);
        return new SimpleViewHolder<>(headerView);
      case 1:
        ManageFavoritesItemView itemView = (ManageFavoritesItemView) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_manage_favorites_item, parent, false);
        return new SimpleViewHolder<>(itemView);
    }
    // Any view type other than 0 or 1 ends here.
    throw new IllegalStateException("All ManageFavoritesAdapterItem.ItemType must create their own ViewHolder");
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ManageFavoritesAdapterItem item = items.get(position);
    switch (holder.getItemViewType()) {
      case 0:
        String text = ((HeaderItem) item).getText();
        ((ManageFavoritesHeaderView) holder.itemView).setTitle(text);
        break;
      case 1:
        final FavoriteItem favoriteItem = ((FavoriteItem) item);
        Tile tile = favoriteItem.getTile();
        ManageFavoritesItemView itemView = (ManageFavoritesItemView) holder.itemView;
        // A fresh listener is set on every bind, so a recycled view reports toggles against the
        // item it now shows rather than one it showed before.
        itemView.setManageFavoritesChangeListener(new ManageFavoritesItemView.ManageFavoritesChangeListener() {
          @Override public void onFavoriteChanged(boolean isFavorite) {
            if (isFavorite) {
              // The contains check keeps each key at most once, so a repeated check event adds no
              // duplicate and a single later remove clears the key.
              if (!favoriteIds.contains(favoriteItem.getKey())) {
                favoriteIds.add(favoriteItem.getKey());
              }
            } else {
              favoriteIds.remove(favoriteItem.getKey());
            }
          }
        });
        itemView.setIsFavorited(favoriteIds.contains(favoriteItem.getKey()));
        // Shows the tile's label when present, otherwise its name, through Guava's Optional.or.
        itemView.setName(tile.getLabel().or(tile.getName()));
        if (tile instanceof DeviceTile) {
          itemView.setDeviceTileIcon((DeviceTile) tile);
        } else if (tile instanceof RoutineTile) {
          itemView.setRoutineTileIcon((RoutineTile) tile);
        } else if (tile instanceof SceneTile) {
          itemView.setSceneTileIcon((SceneTile) tile);
        } else {
          // Tiles that are not device, routine or scene tiles get no icon.
          itemView.hideIconView();
        }
        break;
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public List<String> getFavoriteIds() {
    return favoriteIds;
  }

  public void setData(List<ManageFavoritesAdapterItem> items, List<String> favoritesIds) {
    this.favoriteIds = favoritesIds;
    this.items = items;
    notifyDataSetChanged();
  }
}
