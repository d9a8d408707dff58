/*
 * Carries a location id plus two lists of member ids, included and excluded, as a Parcelable. The
 * superclass writes and reads the location first, and this class then appends the two string
 * lists. Parcel reads are positional, so the Parcel constructor must read the fields in exactly
 * the order writeToParcel wrote them.
 */
package com.bratelor.android.rooms.edit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

import java.util.List;

public class AddDeviceTilesArguments extends GenericLocationArguments {

  private final List<String> includedMemberIds;
  private final List<String> excludedMemberIds;

  public AddDeviceTilesArguments(String locationId, List<String> includedMemberIds, List<String> excludedMemberIds) {
    super(locationId);
    this.includedMemberIds = includedMemberIds;
    this.excludedMemberIds = excludedMemberIds;
  }

  public List<String> getIncludedMemberIds() {
    return includedMemberIds;
  }

  public List<String> getExcludedMemberIds() {
    return excludedMemberIds;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The included list is written before the excluded list, and the Parcel constructor reads them
    // back in that same order, so swapping either side alone would exchange the two lists.
    dest.writeStringList(this.includedMemberIds);
    dest.writeStringList(this.excludedMemberIds);
  }

  protected AddDeviceTilesArguments(Parcel in) {
    // super(in) must come first because the superclass data sits at the front of the parcel.
    super(in);
    this.includedMemberIds = in.createStringArrayList();
    this.excludedMemberIds = in.createStringArrayList();
  }

  public static final Parcelable.Creator<AddDeviceTilesArguments> CREATOR = new Creator<AddDeviceTilesArguments>() {
    @Override public AddDeviceTilesArguments createFromParcel(Parcel source) {
      return new AddDeviceTilesArguments(source);
    }

    @Override public AddDeviceTilesArguments[] newArray(int size) {
      return new AddDeviceTilesArguments[size];
    }
  };
}
