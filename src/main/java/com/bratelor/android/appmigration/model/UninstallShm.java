/*
 * Represents a parcelable error item that carries a message text. It passes the text and a fixed
 * type code to BaseErrorItemType and adds the text to equality, hashing and parcel serialization.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class UninstallShm extends BaseErrorItemType {
    public static final Parcelable.Creator<UninstallShm> CREATOR = new Parcelable.Creator<UninstallShm>() {
        @Override
        public UninstallShm createFromParcel(Parcel source) {
            return new UninstallShm(source);
        }

        public UninstallShm[] newArray(int size) {
            return new UninstallShm[size];
        }
    };

    private final String text;

    public UninstallShm(String text) {
        // Hands the text and the constant 5 to the base class and also keeps its own copy of the
        // text.
        super(text, 5);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also rejects null. Base-class equality must hold as well, so two
        // items with the same text but different base state are unequal.
        if (!( object instanceof UninstallShm) || !super.equals(object)) {
            return false;
        }

        UninstallShm routineError = (UninstallShm) object;

        return text.equals(routineError.text);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first and the text last, and the Parcel constructor below
        // reads them in that same order. Both sides must change together or the fields are read
        // back in the wrong places.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR to rebuild an item from a parcel produced by writeToParcel.
     */
    public UninstallShm(Parcel in) {
        super(in);
        this.text = in.readString();
    }
}
