/*
 * Dashboard entry that wraps one device tile in a single-width cell. The constructor derives the
 * item id and type code from the tile and keeps a converted copy of it. Equality adds that tile to
 * the base comparison, and parceling writes the base fields and then the tile, in that order.
 */
package com.bratelor.android.dashboard.model.main.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.dashboard.model.main.BaseDashboardItem;
import com.bratelor.android.dashboard.model.main.DashboardItem;
import com.bratelor.android.dashboard.util.DashboardUtils;

import fenrero.models.tiles.Tile;

public class FavoriteItem extends BaseDashboardItem {

  private final Tile tile;

  public FavoriteItem(Tile deviceTile) {
    super(deviceTile.getMemberId().get(), DashboardUtils.getTileTypeCode(deviceTile), DashboardItem.SpanType.SINGLE, true);
    // Stores the result of DashboardUtils.toDeviceTile rather than the argument, so getTile,
    // equals and hashCode all work on the converted tile.
    this.tile = DashboardUtils.toDeviceTile(deviceTile);
  }

  public Tile getTile() {
    return tile;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    FavoriteItem that = (FavoriteItem) o;

    return tile != null ? tile.equals(that.tile) : that.tile == null;

  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (tile != null ? tile.hashCode() : 0);
    return result;
  }

  public static final Parcelable.Creator<FavoriteItem> CREATOR = new Parcelable.Creator<FavoriteItem>() {
    public FavoriteItem createFromParcel(Parcel in) {
      return new FavoriteItem(in);
    }

    public FavoriteItem[] newArray(int size) {
      return new FavoriteItem[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeSerializable(this.tile);
  }

  /**
   * Must read in the same order writeToParcel wrote: the base fields first, then the serialized
   * tile.
   */
  protected FavoriteItem(Parcel in) {
    super(in);
    this.tile = (Tile) in.readSerializable();
  }
}
