/*
 * Full-width dashboard entry for the home security panel, identified by the data's device id.
 * Equality extends the base comparison with the wrapped data, and parceling writes the base fields
 * before the data.
 */
package com.bratelor.android.dashboard.model.main.homesecurity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.dashboard.model.main.BaseDashboardItem;
import com.bratelor.android.dashboard.model.main.DashboardItem;

public class AdtHomeSecurityItem extends BaseDashboardItem {

  private final AdtHomeSecurityData data;

  public AdtHomeSecurityItem(AdtHomeSecurityData data) {
    // Reads the device id before anything is stored, so a null data argument throws a
    // NullPointerException here.
    super(data.getDeviceId(), 6, DashboardItem.SpanType.FULL, true);
    this.data = data;
  }

  public AdtHomeSecurityData getData() {
    return data;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    AdtHomeSecurityItem that = (AdtHomeSecurityItem) o;

    // Compares the wrapped data while tolerating null, and delegates to AdtHomeSecurityData.equals
    // when both sides are set.
    return data != null ? data.equals(that.data) : that.data == null;

  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  public static final Parcelable.Creator<AdtHomeSecurityItem> CREATOR = new Parcelable.Creator<AdtHomeSecurityItem>() {
    public AdtHomeSecurityItem createFromParcel(Parcel in) {
      return new AdtHomeSecurityItem(in);
    }

    public AdtHomeSecurityItem[] newArray(int size) {
      return new AdtHomeSecurityItem[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.data, flags);
  }

  /**
   * Mirrors writeToParcel: the base constructor consumes its fields first, then the data is read.
   */
  protected AdtHomeSecurityItem(Parcel in) {
    super(in);
    this.data = in.readParcelable(AdtHomeSecurityData.class.getClassLoader());
  }
}
