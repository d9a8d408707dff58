/*
 * Wraps one HubSelectionIcon as a single-span list entry of view type 0, and compares, hashes and
 * parcels it by its enum constant.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HubSelectionIconItem implements HubSelectionItem, Parcelable {

  private final HubSelectionIcon icon;

  public HubSelectionIconItem(HubSelectionIcon icon) {
    this.icon = icon;
  }

  public HubSelectionIcon getIcon() {
    return icon;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public SpanType getSpanType() {
    return SpanType.SINGLE;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    HubSelectionIconItem that = (HubSelectionIconItem) o;
    // Enum constants are singletons, so reference comparison is exact.
    return icon == that.icon;
  }

  @Override public int hashCode() {
    // The ordinal is distinct for each constant, so equal items hash alike; icon must be non-null
    // here and in writeToParcel, since ordinal() is called on it.
    return icon.ordinal();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Stores the ordinal, so the enum's declaration order must match between writing and reading;
    // for example, NVS writes 4 and reads back as values()[4].
    dest.writeInt(this.icon.ordinal());
  }

  protected HubSelectionIconItem(Parcel in) {
    int tmpIcon = in.readInt();
    // An int outside 0 to 6 throws ArrayIndexOutOfBoundsException, because the enum has seven
    // constants.
    this.icon = HubSelectionIcon.values()[tmpIcon];
  }

  public static final Parcelable.Creator<HubSelectionIconItem> CREATOR = new Parcelable.Creator<HubSelectionIconItem>() {
    @Override
    public HubSelectionIconItem createFromParcel(Parcel source) {
      return new HubSelectionIconItem(source);
    }

    @Override
    public HubSelectionIconItem[] newArray(int size) {
      return new HubSelectionIconItem[size];
    }
  };
}
