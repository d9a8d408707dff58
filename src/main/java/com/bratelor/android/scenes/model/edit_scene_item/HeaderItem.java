/*
 * Is an editor section header whose title, optional subtitle and Parcel writing come from
 * BaseHeaderItem; this class adds only the row type and an id taken from getHeaderKey. The
 * one-argument constructor leaves the subtitle null.
 */
package com.bratelor.android.scenes.model.edit_scene_item;

import android.os.Parcel;

import com.bratelor.android.scenes.model.BaseHeaderItem;

/**
 * A section header of the scene editor.
 */
public class HeaderItem extends BaseHeaderItem implements EditSceneItem {

    public HeaderItem(String title) {
        this(title, null);
    }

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
        // Reading is left to BaseHeaderItem's Parcel constructor, which must match what it writes.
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
