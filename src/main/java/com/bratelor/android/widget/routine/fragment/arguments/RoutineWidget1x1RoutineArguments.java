/*
 * Carries a location id, a location name and an app widget id between screens as a Parcelable.
 * writeToParcel writes the two strings and then the int, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Every field is final, so an instance never
 * changes after it is built.
 */
package com.bratelor.android.widget.routine.fragment.arguments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opens the routine picker of a 1x1 routine widget being set up, for the location picked before.
 */
public class RoutineWidget1x1RoutineArguments implements Parcelable {

  private final String locationId;
  private final String locationName;
  private final int appWidgetId;

  public RoutineWidget1x1RoutineArguments(String locationId, String locationName, int appWidgetId) {
    this.locationId = locationId;
    this.locationName = locationName;
    this.appWidgetId = appWidgetId;
  }

  public String getLocationId() {
    return locationId;
  }

  public String getLocationName() {
    return locationName;
  }

  public int getAppWidgetId() {
    return appWidgetId;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order must match the Parcel constructor's read order. Changing one without the other
   * shifts values into the wrong fields.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.locationId);
    dest.writeString(this.locationName);
    dest.writeInt(this.appWidgetId);
  }

  protected RoutineWidget1x1RoutineArguments(Parcel in) {
    // Reads the fields in the order writeToParcel writes them.
    this.locationId = in.readString();
    this.locationName = in.readString();
    this.appWidgetId = in.readInt();
  }

  /**
   * Android finds this static field by its name when it rebuilds the object from a Parcel.
   * newArray gives the platform typed arrays.
   */
  public static final Creator<RoutineWidget1x1RoutineArguments> CREATOR = new Creator<RoutineWidget1x1RoutineArguments>() {
    @Override public RoutineWidget1x1RoutineArguments createFromParcel(Parcel source) {
      return new RoutineWidget1x1RoutineArguments(source);
    }

    @Override public RoutineWidget1x1RoutineArguments[] newArray(int size) {
      return new RoutineWidget1x1RoutineArguments[size];
    }
  };
}
