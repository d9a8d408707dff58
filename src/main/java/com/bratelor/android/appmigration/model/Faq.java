/*
 * Error item with kind 4 holding FAQ text, which is exposed both as a public final field and
 * through getText.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Faq extends BaseErrorItemType {
    public final String text;


    /**
     * Passes the text as the base value with type 4, so two Faq items with equal text are equal.
     */
    public Faq(String text) {
        super(text, 4);
        this.text = text;
    }


    public String getText() {
        return text;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Faq)) return false;
        if (!super.equals(o)) return false;

        Faq that = (Faq) o;

        // Reached only with a non-null text, since super.equals returns false when value, the same
        // string, is null.
        return text.equals(that.text);
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is type, value, then text; the Parcel constructor reads it in that
        // order through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public Faq(Parcel in) {
        super(in);
        this.text = in.readString();
    }


    public static final Parcelable.Creator<Faq> CREATOR = new Parcelable.Creator<Faq>() {
        @Override
        public Faq createFromParcel(Parcel source) {
            return new Faq(source);
        }


        @Override
        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };
}
