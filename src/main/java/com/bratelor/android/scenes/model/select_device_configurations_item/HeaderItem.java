/*
 * Is the picker's header row; title, subtitle and Parcel handling come from BaseHeaderItem, and
 * this class adds the row type and an id from getHeaderKey. Its only public constructor takes both
 * title and subtitle.
 */
package com.bratelor.android.scenes.model.select_device_configurations_item;

import android.os.Parcel;

import com.bratelor.android.scenes.model.BaseHeaderItem;

/**
 * The picker's header, above the devices.
 */
public class HeaderItem extends BaseHeaderItem implements SelectDeviceConfigurationsItem {

    public HeaderItem(String title, String subtitle) {
        super(title, subtitle);
    }

    @Override
    public String getId() {
        return getHeaderKey();
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected HeaderItem(Parcel in) {
        // Reading is handled by BaseHeaderItem, which must read what it writes.
        super(in);
    }

    public static final Creator<HeaderItem> CREATOR = new Creator<HeaderItem>() {
        public HeaderItem createFromParcel(Parcel source) {
            return new HeaderItem(source);
        }

        public HeaderItem[] newArray(int size) {
            return new HeaderItem[size];
        }
    };
}
