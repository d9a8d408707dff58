/*
 * Is a stateless editor row: every instance equals every other and all hash to TYPE_ADD_DEVICE,
 * with the fixed id "add-device", so list updates see a single unchanged row. Its Parcel form
 * carries no data, and reading one back just builds a new instance.
 */
package com.bratelor.android.scenes.model.edit_scene_item;

import android.os.Parcel;

/**
 * The editor's button that adds devices to the scene.
 */
public class AddDeviceItem implements EditSceneItem {

    public AddDeviceItem() {
    }

    @Override
    public String getId() {
        return "add-device";
    }

    @Override
    public int getType() {
        return TYPE_ADD_DEVICE;
    }

    @Override
    public boolean equals(Object o) {
        // Compares classes, not fields, because there are none; an instance of a subclass would
        // not be equal.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return TYPE_ADD_DEVICE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write: every AddDeviceItem is the same.
    }

    protected AddDeviceItem(Parcel in) {
    }

    public static final Creator<AddDeviceItem> CREATOR = new Creator<AddDeviceItem>() {
        public AddDeviceItem createFromParcel(Parcel source) {
            return new AddDeviceItem(source);
        }

        public AddDeviceItem[] newArray(int size) {
            return new AddDeviceItem[size];
        }
    };
}
