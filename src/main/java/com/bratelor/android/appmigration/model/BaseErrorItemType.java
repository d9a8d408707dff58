/*
 * Base for error list items, pairing a string value with an integer kind that subclasses set:
 * Title 1, RoutineError 2, ContactSupport 3, Faq 4. Equality, hashing and parceling all use both
 * fields.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseErrorItemType implements AppMigrationErrorItem {
    private final int type;
    private final String value;

    protected BaseErrorItemType(String value, int type) {
        this.value = value;
        this.type = type;
    }


    public int getType() {
        return type;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseErrorItemType)) return false;

        BaseErrorItemType that = (BaseErrorItemType) o;

        // A null value never matches another instance, even one whose value is also null, so such
        // items are equal only to themselves.
        return type == that.type && value != null && value.equals(that.value);
    }


    public int hashCode() {
        // Example: type 2 with a null value hashes to 31 * 2 + 0 = 62.
        int result = type;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written first, then the value; the Parcel constructor reads them in this
        // order.
        dest.writeInt(this.type);
        dest.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected BaseErrorItemType(Parcel in) {
        this.type = in.readInt();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<BaseErrorItemType> CREATOR = new Parcelable.Creator<BaseErrorItemType>() {
        @Override
        public BaseErrorItemType createFromParcel(Parcel source) {
            return new BaseErrorItemType(source);
        }


        @Override
        public BaseErrorItemType[] newArray(int size) {
            return new BaseErrorItemType[size];
        }
    };
}
