/*
 * Error item with type code 1 that holds a heading text, kept both as the base value and in its
 * own field.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Title extends BaseErrorItemType {

    private final String text;


    public Title(String text) {
        super(text, 1);
        this.text = text;
    }


    public String getText() {
        return text;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Title)) return false;
        if (!super.equals(o)) return false;

        Title that = (Title) o;

        // text is non-null here, because super.equals already returned false for a null value,
        // which is the same string.
        return text.equals(that.text);
    }


    @Override
    public int hashCode() {
        // Example: for text "A" (hash 65), super gives 31 * 1 + 65 = 96, and this returns 31 * 96
        // + 65 = 3041.
        int result = super.hashCode();
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the type, value, then text; Title(Parcel) reads them back in that order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Title(Parcel in) {
        super(in);
        this.text = in.readString();
    }


    public static final Parcelable.Creator<Title> CREATOR = new Parcelable.Creator<Title>() {
        @Override
        public Title createFromParcel(Parcel source) {
            return new Title(source);
        }


        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }
    };
}
