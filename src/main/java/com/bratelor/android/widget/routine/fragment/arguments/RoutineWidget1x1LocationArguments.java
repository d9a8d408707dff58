/*
 * Carries a single int index through a Parcel so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must write and read fields in the same order, which
 * here is just the index.
 */
package com.bratelor.android.widget.routine.fragment.arguments;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutineWidget1x1LocationArguments implements Parcelable {

  private final int index;

  public RoutineWidget1x1LocationArguments(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.index);
  }

  protected RoutineWidget1x1LocationArguments(Parcel in) {
    this.index = in.readInt();
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild instances, and newArray supplies
   * typed arrays for parcelled arrays.
   */
  public static final Creator<RoutineWidget1x1LocationArguments> CREATOR = new Creator<RoutineWidget1x1LocationArguments>() {
    @Override public RoutineWidget1x1LocationArguments createFromParcel(Parcel source) {
      return new RoutineWidget1x1LocationArguments(source);
    }

    @Override public RoutineWidget1x1LocationArguments[] newArray(int size) {
      return new RoutineWidget1x1LocationArguments[size];
    }
  };
}
