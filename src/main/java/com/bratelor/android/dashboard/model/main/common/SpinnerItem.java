/*
 * Full-width, non-dismissable dashboard entry of type 16 whose key is the card id plus "-SPINNER".
 * It adds no fields, so it inherits equality and hashing, and its parcel form is exactly the base
 * layout.
 */
package com.bratelor.android.dashboard.model.main.common;

import android.os.Parcel;

import com.bratelor.android.dashboard.model.main.BaseDashboardItem;

public class SpinnerItem extends BaseDashboardItem {
  public static final int TYPE = 16;

  public SpinnerItem(String cardId) {
    super(cardId + "-SPINNER",
          TYPE,
          SpanType.FULL,
          false);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Nothing beyond the base fields is written, so the Parcel constructor only delegates to
    // super.
    super.writeToParcel(dest, flags);
  }

  protected SpinnerItem(Parcel in) {
    super(in);
  }

  public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
    @Override
    public SpinnerItem createFromParcel(Parcel source) {
      return new SpinnerItem(source);
    }

    @Override
    public SpinnerItem[] newArray(int size) {
      return new SpinnerItem[size];
    }
  };
}
