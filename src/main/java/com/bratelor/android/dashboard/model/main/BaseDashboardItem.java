/*
 * Immutable dashboard entry holding a key, an integer view type, a span width and a dismiss flag,
 * with value equality over all four fields and Parcel serialization. The parcel layout is the
 * dismiss byte, then type, then span ordinal, then key. The Parcel constructor reads them back in
 * that same order. Subclasses add their own fields by calling super.writeToParcel first and
 * appending, and by calling super(parcel) before reading those extras.
 */
package com.bratelor.android.dashboard.model.main;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseDashboardItem implements DashboardItem {
  private final String key;
  private final int type;
  private final SpanType spanType;
  private final boolean dismissable;

  protected BaseDashboardItem(String key, int type, SpanType spanType, boolean dismissable) {
    this.key = key;
    this.type = type;
    this.spanType = spanType;
    this.dismissable = dismissable;
  }

  @Override public String getKey() {
    return key;
  }

  @Override public int getType() {
    return type;
  }

  @Override public SpanType getSpanType() {
    return spanType;
  }

  @Override public boolean isDismissable() {
    return dismissable;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance, even when all four base fields match.
    if (o == null || getClass() != o.getClass()) return false;

    BaseDashboardItem that = (BaseDashboardItem) o;

    if (dismissable != that.dismissable) return false;
    if (type != that.type) return false;
    if (spanType != that.spanType) return false;
    return (key != null) ? key.equals(that.key) : that.key == null;

  }

  @Override public int hashCode() {
    // Combines the fields with the usual 31 multiplier, for example dismissable false and type 16
    // gives 0 * 31 + 16 = 16 before span and key are mixed in.
    int result = (dismissable ? 1 : 0);
    result = 31 * result + type;
    result = 31 * result + (spanType != null ? spanType.hashCode() : 0);
    result = 31 * result + (key != null ? key.hashCode() : 0);
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(dismissable ? (byte) 1 : (byte) 0);
    dest.writeInt(type);
    // The span is stored as its ordinal, so FULL is 0 and SINGLE is 1; reordering the SpanType
    // constants would change how existing parcels decode.
    dest.writeInt(spanType.ordinal());
    dest.writeString(key);
  }

  /**
   * Must read in exactly the order writeToParcel wrote.
   */
  protected BaseDashboardItem(Parcel parcel) {
    dismissable = parcel.readByte() != 0;
    type = parcel.readInt();
    spanType = SpanType.values()[parcel.readInt()];
    key = parcel.readString();
  }

  /**
   * Rebuilds a plain BaseDashboardItem only; each subclass declares its own CREATOR to restore its
   * own type.
   */
  public static final Parcelable.Creator<BaseDashboardItem> CREATOR = new Parcelable
      .Creator<BaseDashboardItem>() {
    @Override
    public BaseDashboardItem createFromParcel(Parcel parcel) {
      return new BaseDashboardItem(parcel);
    }

    @Override
    public BaseDashboardItem[] newArray(int size) {
      return new BaseDashboardItem[size];
    }
  };
}
