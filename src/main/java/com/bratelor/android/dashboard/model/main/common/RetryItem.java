/*
 * Full-width, non-dismissable dashboard entry of type 12 carrying a RetryData. Its key is the card
 * id with "-RETRY" appended, so card id "news" yields "news-RETRY". The parcel form is the base
 * fields followed by the nested RetryData.
 */
package com.bratelor.android.dashboard.model.main.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.dashboard.model.main.BaseDashboardItem;

public class RetryItem extends BaseDashboardItem implements Parcelable {
  public static final int TYPE = 12;

  private final RetryData retryData;

  public RetryItem(String cardId, RetryData retryData) {
    // The suffix separates this entry's key from other entries built from the same card id.
    super(cardId + "-RETRY",
          TYPE,
          SpanType.FULL,
          false);
    this.retryData = retryData;
  }

  public RetryData getRetryData() {
    return retryData;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // Base equality first checks key, type, span and dismiss flag; only then is retryData
    // compared, with two null values counting as equal.
    if (!super.equals(o)) return false;

    RetryItem retryItem = (RetryItem) o;

    return retryData != null
        ? retryData.equals(retryItem.retryData)
        : retryItem.retryData == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // Extends the base hash the same way the base class mixes its own fields, with null retryData
    // contributing 0.
    result = 31 * result + (retryData != null ? retryData.hashCode() : 0);
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Appended after the base fields; writeParcelable also records the class name so the nested
    // object can be recreated.
    dest.writeParcelable(retryData, flags);
  }

  protected RetryItem(Parcel parcel) {
    super(parcel);
    // Reads after super(parcel) has consumed the base fields, using RetryData's class loader to
    // resolve the recorded class.
    retryData = parcel.readParcelable(RetryData.class.getClassLoader());
  }

  public static final Parcelable.Creator<RetryItem> CREATOR = new Parcelable.Creator<RetryItem>() {
    @Override
    public RetryItem createFromParcel(Parcel parcel) {
      return new RetryItem(parcel);
    }

    @Override
    public RetryItem[] newArray(int size) {
      return new RetryItem[size];
    }
  };
}
