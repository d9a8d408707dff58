/*
 * Stateless list row that stands for the add-user entry among LocationItem rows. Every instance
 * equals every other one and uses the class name as its key, so a diff treats any two of them as
 * the same unchanged row. Nothing is written to the Parcel because the row has no state.
 */
package com.bratelor.android.location_sharing.model.manage_user_item;

import android.os.Parcel;
import android.os.Parcelable;

public class AddUserItem implements LocationItem {
    public static final String CLASS_NAME = AddUserItem.class.getName();


    @Override
    public String getItemKey() {
        return CLASS_NAME;
    }

    @Override
    public int getItemType() {
        // Item type 1 keeps this row apart from headers, which use 2, and user rows, which use 0
        // or 3.
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public AddUserItem() {
    }

    protected AddUserItem(Parcel in) {
    }

    public static final Parcelable.Creator<AddUserItem> CREATOR = new Parcelable.Creator<AddUserItem>() {
        @Override
        public AddUserItem createFromParcel(Parcel source) {
            return new AddUserItem(source);
        }

        @Override
        public AddUserItem[] newArray(int size) {
            return new AddUserItem[size];
        }
    };
}
