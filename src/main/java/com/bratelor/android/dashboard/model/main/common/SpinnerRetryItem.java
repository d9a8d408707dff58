/*
 * Full-width, non-dismissable dashboard entry of type 17 holding a SpinnerRetryData. Its key is
 * the card id plus "-SPINNER-RETRY", so card id "news" gives "news-SPINNER-RETRY", distinct from
 * SpinnerItem's "news-SPINNER". Equality, hashing and parcel layout extend the base class with the
 * nested data.
 */
package com.bratelor.android.dashboard.model.main.common;

import android.os.Parcel;

import com.bratelor.android.dashboard.model.main.BaseDashboardItem;

public class SpinnerRetryItem extends BaseDashboardItem {
  public static final int TYPE = 17;

  private final SpinnerRetryData retryData;

  public SpinnerRetryItem(String cardId, SpinnerRetryData retryData) {
    super(cardId + "-SPINNER-RETRY",
          TYPE,
          SpanType.FULL,
          false);
    this.retryData = retryData;
  }

  public SpinnerRetryData getRetryData() {
    return retryData;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // Base fields must match before the nested data is compared; a null retryData equals only
    // another null.
    if (!super.equals(o)) return false;

    SpinnerRetryItem retryItem = (SpinnerRetryItem) o;

    return retryData != null
        ? retryData.equals(retryItem.retryData)
        : retryItem.retryData == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // Mixes the nested data's hash into the base hash, with null contributing 0.
    result = 31 * result + (retryData != null ? retryData.hashCode() : 0);
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Appended after the base fields, so the Parcel constructor must read it last.
    dest.writeParcelable(retryData, flags);
  }

  protected SpinnerRetryItem(Parcel parcel) {
    super(parcel);
    // super(parcel) has already consumed the base fields; SpinnerRetryData's class loader resolves
    // the class name stored by writeParcelable.
    retryData = parcel.readParcelable(SpinnerRetryData.class.getClassLoader());
  }

  public static final Creator<SpinnerRetryItem> CREATOR = new Creator<SpinnerRetryItem>() {
    @Override
    public SpinnerRetryItem createFromParcel(Parcel source) {
      return new SpinnerRetryItem(source);
    }

    @Override
    public SpinnerRetryItem[] newArray(int size) {
      return new SpinnerRetryItem[size];
    }
  };
}
