/*
 * Parcelable wrapper around a single token string that may be null, with equality and hashing that
 * accept null. Only the token is written to and read from the parcel.
 */
package com.bratelor.android.dashboard.model.main.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SpinnerRetryData implements Parcelable {
  /**
   * Not final, but the shown code assigns it only in the two constructors.
   */
  private String token;

  public SpinnerRetryData(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SpinnerRetryData that = (SpinnerRetryData) o;

    // Two instances whose tokens are both null compare equal.
    return (token != null) ? token.equals(that.token) : that.token == null;

  }

  @Override public int hashCode() {
    // A null token hashes to 0, matching the equals rule that null equals null.
    return (token != null) ? token.hashCode() : 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.token);
  }

  /**
   * Reads the single string written by writeToParcel.
   */
  protected SpinnerRetryData(Parcel in) {
    this.token = in.readString();
  }

  public static final Parcelable.Creator<SpinnerRetryData> CREATOR = new Parcelable
      .Creator<SpinnerRetryData>() {
    @Override
    public SpinnerRetryData createFromParcel(Parcel source) {
      return new SpinnerRetryData(source);
    }

    @Override
    public SpinnerRetryData[] newArray(int size) {
      return new SpinnerRetryData[size];
    }
  };
}
