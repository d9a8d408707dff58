/*
 * Error item with kind 3 carrying a support text, which is stored both as the base value and again
 * in its own field.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactSupport extends BaseErrorItemType {
    private final String text;


    public ContactSupport(String text) {
        super(text, 3);
        this.text = text;
    }


    public String getText() {
        return text;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactSupport)) return false;
        if (!super.equals(o)) return false;

        ContactSupport that = (ContactSupport) o;

        // text cannot be null here: it is the same string as the base value, and super.equals
        // already returned false for a null value.
        return text.equals(that.text);
    }

    @Override
    public int hashCode() {
        // Mixes text in again after the base hash, which already includes it as the value.
        int result = super.hashCode();
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The text follows the base type and value, so the parcel holds the string twice, and the
        // Parcel constructor must read super first.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ContactSupport(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    public static final Parcelable.Creator<ContactSupport> CREATOR = new Parcelable.Creator<ContactSupport>() {
        @Override
        public ContactSupport createFromParcel(Parcel source) {
            return new ContactSupport(source);
        }


        @Override
        public ContactSupport[] newArray(int size) {
            return new ContactSupport[size];
        }
    };
}
