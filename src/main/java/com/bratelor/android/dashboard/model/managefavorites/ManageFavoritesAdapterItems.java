/*
 * Bundles a list of adapter entries with a string list named order, so both can cross a Parcel
 * together. The constructor stores the lists as passed, and the getters return those same
 * references. Writing and reading follow one fixed sequence: entries first, then the string list.
 */
package com.bratelor.android.dashboard.model.managefavorites;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ManageFavoritesAdapterItems implements Parcelable {
    private final List<ManageFavoritesAdapterItem> items;
    private final List<String> order;

    public ManageFavoritesAdapterItems(List<ManageFavoritesAdapterItem> items,
                                       List<String> order) {
        this.items = items;
        this.order = order;
    }

    public List<String> getOrder() {
        return order;
    }

    public List<ManageFavoritesAdapterItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reads in the Parcel constructor follow this same sequence, so swapping these writes
        // alone would misread the data.
        dest.writeList(this.items);
        dest.writeStringList(this.order);
    }

    private ManageFavoritesAdapterItems(Parcel in) {
        items = new ArrayList<>();
        // The interface's class loader is used to find each stored entry's class when the entry is
        // rebuilt.
        in.readList(items, ManageFavoritesAdapterItem.class.getClassLoader());
        // Reads the string list that follows the entries and rebuilds it as a new list.
        order = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ManageFavoritesAdapterItems> CREATOR = new Parcelable.Creator<ManageFavoritesAdapterItems>() {
        @Override
        public ManageFavoritesAdapterItems createFromParcel(Parcel source) {
            return new ManageFavoritesAdapterItems(source);
        }

        @Override
        public ManageFavoritesAdapterItems[] newArray(int size) {
            return new ManageFavoritesAdapterItems[size];
        }
    };
}
