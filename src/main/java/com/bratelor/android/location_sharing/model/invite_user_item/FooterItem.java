package com.bratelor.android.location_sharing.model.invite_user_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * The row under the email fields, which adds another field. It gets a random UUID like the
 * fields; the UUID is parceled, so identity survives save and restore.
 */
public class FooterItem implements InviteUserItem {
    private final String uuid;

    public FooterItem() {
        uuid = UUID.randomUUID().toString();
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FooterItem emailFieldItem = (FooterItem) o;

        return uuid.equals(emailFieldItem.uuid);

    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the UUID is written. The Parcel constructor must read fields in this same order.
        dest.writeString(this.uuid);
    }

    protected FooterItem(Parcel in) {
        this.uuid = in.readString();
    }

    public static final Parcelable.Creator<FooterItem> CREATOR = new Parcelable.Creator<FooterItem>() {
        @Override
        public FooterItem createFromParcel(Parcel source) {
            return new FooterItem(source);
        }

        @Override
        public FooterItem[] newArray(int size) {
            return new FooterItem[size];
        }
    };
}
