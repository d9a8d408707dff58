/*
 * Wraps one non-null string so it can pass between Android components as a Parcelable, written and
 * read back as a single string. getValue and getLocationId both return that same string.
 */
package com.bratelor.android.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

public class GenericLocationArguments implements Parcelable {
  public static final Creator<GenericLocationArguments> CREATOR = new Creator<GenericLocationArguments>() {
    @Override
    public GenericLocationArguments createFromParcel(Parcel in) {
      return new GenericLocationArguments(in);
    }

    @Override
    public GenericLocationArguments[] newArray(int size) {
      return new GenericLocationArguments[size];
    }
  };

  private final String value;

  public GenericLocationArguments(String value) {
    this.value = Preconditions.checkNotNull(value);
  }

  public String getValue() { return value; }

  public String getLocationId() { return value; }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }

  protected GenericLocationArguments(Parcel in) {
    // Reads the one string that writeToParcel wrote. The public constructor rejects null, so a
    // parcel written by such an object carries a non-null value.
    value = in.readString();
  }
}
