/*
 * Holds a text label as a Parcelable list entry with view type 0, which sets it apart from
 * favorite entries with view type 1. Equality, hashing and the key all come from the text. The
 * text is the only value written to and read from a Parcel.
 */
package com.bratelor.android.dashboard.model.managefavorites;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderItem implements ManageFavoritesAdapterItem {
    private final String text;

    public HeaderItem(String text) {
        this.text = text;
    }

    @Override
    public String getKey() {
        // The key is the text's hash as a decimal string. Headers with equal text therefore share
        // a key, and a null text gives "0".
        return Long.toString(hashCode());
    }

    @Override
    public int getViewType() {
       return 0;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HeaderItem that = (HeaderItem) o;

        return text != null ? text.equals(that.text) : that.text == null;

    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    protected HeaderItem(Parcel in) {
        // Reads back the single string that writeToParcel stored; a null text round-trips as null.
        this.text = in.readString();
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
