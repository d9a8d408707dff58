/*
 * Location arguments extended with an optional selected tab, written to and rebuilt from a Parcel;
 * a null tab means none was chosen and reads back as an absent Optional.
 */
package com.bratelor.android.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.main.model.GenericLocationArguments;

public class NotificationTabArguments extends GenericLocationArguments {
    private final Integer selectedTab;

    public NotificationTabArguments(String locationId) {
        // No tab selected.
        this(locationId, null);
    }

    public NotificationTabArguments(String locationId, Integer selectedTab) {
        super(locationId);
        this.selectedTab = selectedTab;
    }

    public Optional<Integer> getSelectedTab() {
        return Optional.fromNullable(selectedTab);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag, so a null tab round-trips; it follows the superclass
        // fields, matching the read order in the Parcel constructor.
        dest.writeValue(this.selectedTab);
    }

    protected NotificationTabArguments(Parcel in) {
        super(in);
        this.selectedTab = (Integer) in.readValue(getClass().getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<NotificationTabArguments> CREATOR = new Parcelable.Creator<NotificationTabArguments>() {
        @Override
        public NotificationTabArguments createFromParcel(Parcel source) {
            return new NotificationTabArguments(source);
        }

        @Override
        public NotificationTabArguments[] newArray(int size) {
            return new NotificationTabArguments[size];
        }
    };
}
