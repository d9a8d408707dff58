/*
 * Parcelable value pair of a key and a label, compared on both fields. It is written and read back
 * in the order key then label.
 */
package com.bratelor.android.dashboard.model.main.common;

import android.os.Parcel;
import android.os.Parcelable;

public class RetryData implements Parcelable {
  private final String key;
  private final String label;

  public RetryData(String key, String label) {
    this.key = key;
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public String getKey() {
    return key;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RetryData that = (RetryData) o;

    // Equal only when both label and key match.
    return label.equals(that.label) && key.equals(that.key);
  }

  @Override public int hashCode() {
    // Hash is 31 times the label hash plus the key hash, consistent with equals over the same two
    // fields.
    return 31 * label.hashCode() + key.hashCode();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key);
    dest.writeString(label);
  }

  /**
   * Reads key before label, mirroring writeToParcel.
   */
  protected RetryData(Parcel in) {
    key = in.readString();
    label = in.readString();
  }

  public static final Parcelable.Creator<RetryData> CREATOR = new Parcelable.Creator<RetryData>() {
    @Override
    public RetryData createFromParcel(Parcel source) {
      return new RetryData(source);
    }

    @Override
    public RetryData[] newArray(int size) {
      return new RetryData[size];
    }
  };
}
