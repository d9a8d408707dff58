/*
 * Holds five strings describing a routine and carries them through a Parcel. writeToParcel writes
 * them in field order, and the protected Parcel constructor, called by CREATOR, reads them back in
 * the same order. Every field is final, so the object never changes after it is built.
 */
package com.bratelor.android.widget.routine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The routine a 1x1 widget runs, as the widget shows it: the routine, its action, and its
 * location.
 */
public class WidgetRoutine implements Parcelable {

  private final String installedSmartAppId;
  private final String action;
  private final String locationId;
  private final String locationName;
  private final String name;

  public WidgetRoutine(String installedSmartAppId, String action, String locationId, String locationName,
      String name) {
    this.installedSmartAppId = installedSmartAppId;
    this.action = action;
    this.locationId = locationId;
    this.locationName = locationName;
    this.name = name;
  }

  public String getInstalledSmartAppId() {
    return installedSmartAppId;
  }

  public String getLocationName() {
    return locationName;
  }

  public String getName() {
    return name;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Five strings go out in this exact order. A new field must be added at the same position here
   * and in the Parcel constructor, or every later value is read into the wrong field.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(installedSmartAppId);
    dest.writeString(action);
    dest.writeString(locationId);
    dest.writeString(locationName);
    dest.writeString(name);
  }

  protected WidgetRoutine(Parcel in) {
    // Reads the fields in the order writeToParcel writes them.
    installedSmartAppId = in.readString();
    action = in.readString();
    locationId = in.readString();
    locationName = in.readString();
    name = in.readString();
  }

  /**
   * The platform looks this field up by name to unparcel a WidgetRoutine, for example when it
   * arrives in an Intent or a Bundle.
   */
  public static final Creator<WidgetRoutine> CREATOR = new Creator<WidgetRoutine>() {
    @Override public WidgetRoutine createFromParcel(Parcel source) {
      return new WidgetRoutine(source);
    }

    @Override public WidgetRoutine[] newArray(int size) {
      return new WidgetRoutine[size];
    }
  };
}
