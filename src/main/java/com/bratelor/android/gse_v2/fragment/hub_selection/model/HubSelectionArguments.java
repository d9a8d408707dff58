/*
 * Carries one enabled flag as Parcelable arguments for the hub selection screen. writeToParcel
 * stores the flag as a single byte, and the Parcel constructor, reached through CREATOR, reads
 * that byte back, so both sides must keep the same one-byte layout.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HubSelectionArguments implements Parcelable {

  private final boolean enabled;

  public HubSelectionArguments(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  protected HubSelectionArguments(Parcel in) {
    // Only a byte equal to 1 gives true; 0 or any other value gives false.
    this.enabled = in.readByte() == 1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (this.enabled ? 1 : 0));
  }

  public static final Parcelable.Creator<HubSelectionArguments> CREATOR = new Parcelable.Creator<HubSelectionArguments>() {
    @Override public HubSelectionArguments createFromParcel(Parcel source) {
      return new HubSelectionArguments(source);
    }

    @Override public HubSelectionArguments[] newArray(int size) {
      return new HubSelectionArguments[size];
    }
  };
}
