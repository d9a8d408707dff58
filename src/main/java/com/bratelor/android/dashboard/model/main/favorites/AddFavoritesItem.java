/*
 * Dashboard entry that keeps no state beyond what BaseDashboardItem holds, spans the full width
 * and is keyed off a location id, so parceling writes and reads only the base fields.
 */
package com.bratelor.android.dashboard.model.main.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.dashboard.model.main.BaseDashboardItem;
import com.bratelor.android.dashboard.model.main.DashboardItem;

public class AddFavoritesItem extends BaseDashboardItem {

  /**
   * Appended to the location id, so a location id of "home" yields the item id
   * "home-ADD-FAVORITES", which differs from the bare location id.
   */
  private static final String FAV = "-ADD-FAVORITES";

  public AddFavoritesItem(String locationId) {
    super(locationId + FAV, 4, DashboardItem.SpanType.FULL, false);
  }

  public static final Parcelable.Creator<AddFavoritesItem> CREATOR = new Parcelable.Creator<AddFavoritesItem>() {
    public AddFavoritesItem createFromParcel(Parcel in) {
      return new AddFavoritesItem(in);
    }

    public AddFavoritesItem[] newArray(int size) {
      return new AddFavoritesItem[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected AddFavoritesItem(Parcel in) {
    super(in);
  }
}
