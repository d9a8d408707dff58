/*
 * Full-width list entry with view type 1 that holds no data, so it parcels to nothing and every
 * footer equals every other.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HubSelectionFooter implements HubSelectionItem, Parcelable {

  public static final String CLASS_NAME = HubSelectionFooter.class.getName();

  @Override public int getViewType() {
    return 1;
  }

  @Override public SpanType getSpanType() {
    return SpanType.FULL;
  }

  /**
   * Any two footers compare equal because the class has no fields; a subclass instance is not
   * equal, since getClass must match exactly.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    return true;
  }

  /**
   * A constant hash is consistent with equals treating all footers as one value.
   */
  @Override public int hashCode() {
    return 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, and the Parcel constructor reads nothing, so writing and reading stay in step.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public HubSelectionFooter() {
  }

  protected HubSelectionFooter(Parcel in) {
  }

  public static final Parcelable.Creator<HubSelectionFooter> CREATOR = new Parcelable.Creator<HubSelectionFooter>() {
    @Override public HubSelectionFooter createFromParcel(Parcel source) {
      return new HubSelectionFooter(source);
    }

    @Override public HubSelectionFooter[] newArray(int size) {
      return new HubSelectionFooter[size];
    }
  };
}
