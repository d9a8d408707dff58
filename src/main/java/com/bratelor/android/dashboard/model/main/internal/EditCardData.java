/*
 * Holds a card's edit-mode label and optional place as an immutable value that compares by content
 * and travels as a Parcelable. The parcel holds the label first, then the sort order, and the
 * Parcel constructor reads them back in that order.
 */
package com.bratelor.android.dashboard.model.main.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * What a card shows while the dashboard is being edited: its label and its place.
 */
public class EditCardData implements Parcelable {
  private final String label;
  /**
   * Null when the card has no place yet; getSortOrder exposes this as Optional.absent().
   */
  private final Integer sortOrder;

  public EditCardData(String label, Integer sortOrder) {
    this.label = label;
    this.sortOrder = sortOrder;
  }

  public String getLabel() {
    return label;
  }

  public Optional<Integer> getSortOrder() {
    return Optional.fromNullable(sortOrder);
  }

  /**
   * Equal only when label and sort order both match, with null matching null; hashCode uses the
   * same two fields.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    EditCardData that = (EditCardData) o;

    if (label != null ? !label.equals(that.label) : that.label != null) return false;
    return sortOrder != null ? sortOrder.equals(that.sortOrder) : that.sortOrder == null;
  }

  @Override public int hashCode() {
    int result = label != null ? label.hashCode() : 0;
    result = 31 * result + (sortOrder != null ? sortOrder.hashCode() : 0);
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label);
    // writeValue keeps a null sort order null on the way back.
    dest.writeValue(sortOrder);
  }

  protected EditCardData(Parcel parcel) {
    label = parcel.readString();
    // Must read in writeToParcel's order: label, then sort order.
    sortOrder = (Integer) parcel.readValue(Integer.class.getClassLoader());
  }

  public static final Parcelable.Creator<EditCardData> CREATOR = new Parcelable.Creator<EditCardData>() {
    @Override
    public EditCardData createFromParcel(Parcel parcel) {
      return new EditCardData(parcel);
    }

    @Override
    public EditCardData[] newArray(int size) {
      return new EditCardData[size];
    }
  };
}
