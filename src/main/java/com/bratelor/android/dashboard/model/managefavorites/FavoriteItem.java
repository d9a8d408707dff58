/*
 * Wraps a Tile as a Parcelable list entry with view type 1. The entry's key is the tile's member
 * id. Equality and hashing defer to the tile, so two items that wrap equal tiles compare equal.
 * The tile crosses a Parcel as a single Serializable value, which the Parcel constructor reads
 * back.
 */
package com.bratelor.android.dashboard.model.managefavorites;

import android.os.Parcel;
import android.os.Parcelable;

import fenrero.models.tiles.Tile;

public class FavoriteItem implements ManageFavoritesAdapterItem {
    private final Tile tile;

    public FavoriteItem(Tile tile) {
        this.tile = tile;
    }

    @Override
    public String getKey() {
        // Calls get() on the tile's member id. A null tile throws here, although equals and
        // hashCode accept a null tile.
        return tile.getMemberId().get();
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public Tile getTile() {
        return tile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FavoriteItem that = (FavoriteItem) o;

        return tile != null ? tile.equals(that.tile) : that.tile == null;

    }

    @Override
    public int hashCode() {
        return tile != null ? tile.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.tile);
    }

    protected FavoriteItem(Parcel in) {
        // The cast relies on writeToParcel having stored the tile as the Parcel's only value.
        this.tile = (Tile) in.readSerializable();
    }

    public static final Parcelable.Creator<FavoriteItem> CREATOR = new Parcelable.Creator<FavoriteItem>() {
        @Override
        public FavoriteItem createFromParcel(Parcel source) {
            return new FavoriteItem(source);
        }

        @Override
        public FavoriteItem[] newArray(int size) {
            return new FavoriteItem[size];
        }
    };
}
