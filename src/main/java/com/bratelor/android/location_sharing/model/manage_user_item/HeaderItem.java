/*
 * Section title row in the LocationItem list, compared by its title only. Its key is derived from
 * the title's hash, so headers with the same title are treated as one row when diffing. The title
 * is the only value carried through a Parcel.
 */
package com.bratelor.android.location_sharing.model.manage_user_item;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderItem implements LocationItem {
    private final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public String getItemKey() {
        // The int hash is widened to long before formatting; for example, a title hashing to -5
        // yields the key "-5", and a null title yields "0".
        return Long.toString(hashCode());
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HeaderItem that = (HeaderItem) o;

        return title != null ? title.equals(that.title) : that.title == null;

    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    protected HeaderItem(Parcel in) {
        this.title = in.readString();
    }

    public static final Parcelable.Creator<HeaderItem> CREATOR = new Parcelable.Creator<HeaderItem>() {
        @Override
        public HeaderItem createFromParcel(Parcel source) {
            return new HeaderItem(source);
        }

        @Override
        public HeaderItem[] newArray(int size) {
            return new HeaderItem[size];
        }
    };
}
