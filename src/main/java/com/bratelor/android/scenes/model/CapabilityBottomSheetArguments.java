/*
 * Carries the capability sheet's inputs through an Android parcel. The constructor copies both
 * type lists into ArrayLists so they can be written as Serializable values. The Parcel
 * constructor, reached through CREATOR, reads the four fields back. The getters return the stored
 * lists themselves, so changes made through them alter these arguments.
 */
package com.bratelor.android.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.scenes.Capability;

/**
 * Opens the sheet that adds a capability setting to a scene device: the capability types it can
 * still get, the types it already has, the device's icon and the sheet's title.
 */
public class CapabilityBottomSheetArguments implements Parcelable {

    private final ArrayList<Capability.Type> types;
    private final ArrayList<Capability.Type> filterTypes;
    private final String iconUrl;
    private final String title;

    public CapabilityBottomSheetArguments(List<Capability.Type> types, List<Capability.Type> filterTypes,
            String iconUrl, String title) {
        // Copying keeps later changes to the caller's lists out of these arguments; a null list
        // throws NullPointerException here.
        this.types = new ArrayList<>(types);
        this.filterTypes = new ArrayList<>(filterTypes);
        this.iconUrl = iconUrl;
        this.title = title;
    }

    public List<Capability.Type> getTypes() {
        return types;
    }

    public List<Capability.Type> getFilterTypes() {
        return filterTypes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this same order.
        dest.writeSerializable(types);
        dest.writeSerializable(filterTypes);
        dest.writeString(iconUrl);
        dest.writeString(title);
    }

    @SuppressWarnings("unchecked")
    protected CapabilityBottomSheetArguments(Parcel in) {
        // Each list comes back as a freshly deserialized copy, so the rebuilt object shares no
        // list with the sender.
        types = (ArrayList<Capability.Type>) in.readSerializable();
        filterTypes = (ArrayList<Capability.Type>) in.readSerializable();
        iconUrl = in.readString();
        title = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild these arguments from a parcel and to allocate arrays of
     * them.
     */
    public static final Creator<CapabilityBottomSheetArguments> CREATOR =
            new Creator<CapabilityBottomSheetArguments>() {
                public CapabilityBottomSheetArguments createFromParcel(Parcel source) {
                    return new CapabilityBottomSheetArguments(source);
                }

                public CapabilityBottomSheetArguments[] newArray(int size) {
                    return new CapabilityBottomSheetArguments[size];
                }
            };
}
