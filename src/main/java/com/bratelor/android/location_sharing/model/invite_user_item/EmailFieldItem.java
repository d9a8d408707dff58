/*
 * Represents one email input row in the invite list. Its identity is a random UUID assigned at
 * construction, so two rows stay distinct even when they hold the same text. The UUID is written
 * by writeToParcel and read back by the Parcel constructor, which keeps that identity across a
 * parcel round trip.
 */
package com.bratelor.android.location_sharing.model.invite_user_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class EmailFieldItem implements InviteUserItem {
    private final String uuid;

    public EmailFieldItem() {
        uuid = UUID.randomUUID().toString();
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmailFieldItem emailFieldItem = (EmailFieldItem) o;

        // Equality rests on the UUID alone, so a copy restored from a Parcel equals its original.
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
        dest.writeString(this.uuid);
    }

    protected EmailFieldItem(Parcel in) {
        this.uuid = in.readString();
    }

    public static final Parcelable.Creator<EmailFieldItem> CREATOR = new Parcelable.Creator<EmailFieldItem>() {
        @Override
        public EmailFieldItem createFromParcel(Parcel source) {
            return new EmailFieldItem(source);
        }

        @Override
        public EmailFieldItem[] newArray(int size) {
            return new EmailFieldItem[size];
        }
    };
}
