/*
 * Holds a card header's values immutably, compares them by value and carries them across process
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order (title, dismissible, highlighted, icon id) or fields are read into the wrong slots.
 */
package com.bratelor.android.dashboard.model.main.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * What a card's header shows: its title, whether it can be tapped to expand or collapse the card
 * (dismissible), whether it is busy (highlighted, shown with a spinner), and an optional icon.
 */
public class CardHeader implements Parcelable {
  private final String title;
  private final boolean dismissible;
  private final boolean highlighted;
  /**
   * May be null when the header has no icon; getIconResId then returns Optional.absent().
   */
  private final Integer iconResId;

  public CardHeader(String title, boolean dismissible, boolean highlighted, Integer iconResId) {
    this.title = title;
    this.dismissible = dismissible;
    this.highlighted = highlighted;
    this.iconResId = iconResId;
  }

  public String getTitle() {
    return title;
  }

  public boolean isDismissible() {
    return dismissible;
  }

  public boolean isHighlighted() {
    return highlighted;
  }

  public Optional<Integer> getIconResId() {
    return Optional.fromNullable(iconResId);
  }

  /**
   * Only a header that expands or collapses its card takes taps.
   */
  public boolean isClickable() {
    return dismissible;
  }

  /**
   * Taps are ignored while the card is busy.
   */
  public boolean isClickDisabled() {
    return highlighted;
  }

  /**
   * Two headers are equal only when all four fields match, with null matching null. hashCode mixes
   * the same four fields, so equal headers hash alike.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CardHeader that = (CardHeader) o;

    if (dismissible != that.dismissible) return false;
    if (highlighted != that.highlighted) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return iconResId != null ? iconResId.equals(that.iconResId) : that.iconResId == null;
  }

  @Override public int hashCode() {
    int result = title != null ? title.hashCode() : 0;
    result = 31 * result + (dismissible ? 1 : 0);
    result = 31 * result + (highlighted ? 1 : 0);
    result = 31 * result + (iconResId != null ? iconResId.hashCode() : 0);
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    // Each boolean goes out as one byte, 1 or 0. The reader takes any nonzero byte as true.
    dest.writeByte(dismissible ? (byte) 1 : (byte) 0);
    dest.writeByte(highlighted ? (byte) 1 : (byte) 0);
    // writeValue records the value's type with it, so a null icon id is written and comes back as
    // null.
    dest.writeValue(iconResId);
  }

  protected CardHeader(Parcel parcel) {
    title = parcel.readString();
    dismissible = parcel.readByte() != 0;
    highlighted = parcel.readByte() != 0;
    // Reads in the same order writeToParcel writes. Integer's class loader is handed to readValue
    // for the boxed value.
    iconResId = (Integer) parcel.readValue(Integer.class.getClassLoader());
  }

  public static final Parcelable.Creator<CardHeader> CREATOR = new Parcelable.Creator<CardHeader>() {
    @Override
    public CardHeader createFromParcel(Parcel parcel) {
      return new CardHeader(parcel);
    }

    @Override
    public CardHeader[] newArray(int size) {
      return new CardHeader[size];
    }
  };
}
