/*
 * Tagged union for one row of the security manager list, in which viewType says which payload is
 * set: 1 for a home security card, 2 for a canopy, 3 for a section header, 4 for a plain label and
 * 5 for a tile. Each constructor also sets itemKey, and the getters wrap every payload in an
 * Optional so unused ones read as absent. Equality and hashing cover the kind, the key and every
 * payload, and all fields, used or not, are parcelled in a fixed order.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData;

import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.tiles.Tile;

public class SecurityManagerItem implements Parcelable {
    /**
     * equals and hashCode call methods on this without a null check, so it must be non-null.
     */
    private String itemKey;
    private int viewType;
    private SectionHeader sectionHeader;
    private String label;
    private Tile tile;
    private AdtHomeSecurityData homeSecurityData;
    private Canopy canopy;

    public SecurityManagerItem(AdtHomeSecurityData homeSecurityData) {
        this.itemKey = "card";
        this.homeSecurityData = homeSecurityData;
        this.viewType = 1;
    }

    public SecurityManagerItem(Canopy canopy) {
        this.itemKey = "canopy";
        this.viewType = 2;
        this.canopy = canopy;
    }

    public SecurityManagerItem(Tile tile) {
        // The tile's member id becomes the key and is unwrapped with get(), so the tile must carry
        // one.
        this.itemKey = tile.getMemberId().get();
        this.viewType = 5;
        this.tile = tile;
    }

    public SecurityManagerItem(SectionHeader sectionHeader) {
        this.itemKey = sectionHeader.getTitle();
        this.sectionHeader = sectionHeader;
        this.viewType = 3;
    }

    /**
     * The text serves as both key and payload, so two label rows with the same text compare equal.
     */
    public SecurityManagerItem(String clearCanopyLabel) {
        this.itemKey = clearCanopyLabel;
        this.label = clearCanopyLabel;
        viewType = 4;
    }

    public Optional<AdtHomeSecurityData> getHomeSecurityData() {
        return Optional.fromNullable(homeSecurityData);
    }

    public String getItemKey() {
        return itemKey;
    }

    public int getViewType() {
        return viewType;
    }

    public Optional<Tile> getTile() {
        return Optional.fromNullable(tile);
    }

    public Optional<Canopy> getCanopy() {
        return Optional.fromNullable(canopy);
    }

    public Optional<SectionHeader> getSectionHeader() {
        return Optional.fromNullable(sectionHeader);
    }

    public Optional<String> getLabel() {
        return Optional.fromNullable(label);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SecurityManagerItem that = (SecurityManagerItem) o;

        // The kind and key checks run first; after them each payload is compared null-safely, and
        // two nulls count as equal.
        if (viewType != that.viewType) return false;
        if (!itemKey.equals(that.itemKey)) return false;
        if (tile != null ? !tile.equals(that.tile) : that.tile != null) return false;
        if (sectionHeader != null ? !sectionHeader.equals(that.sectionHeader) : that.sectionHeader != null)
            return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (canopy != null ? !canopy.equals(that.canopy) : that.canopy != null) return false;
        return homeSecurityData != null ? homeSecurityData.equals(that.homeSecurityData) : that.homeSecurityData == null;

    }

    @Override
    public int hashCode() {
        // Starting from viewType, each field folds in as result = 31 * result + hash. For a label
        // row the first step gives 124 plus the key's hash, and its null tile, header, canopy and
        // card data each add 0.
        int result = viewType;
        result = 31 * result + itemKey.hashCode();
        result = 31 * result + (tile != null ? tile.hashCode() : 0);
        result = 31 * result + (sectionHeader != null ? sectionHeader.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (canopy != null ? canopy.hashCode() : 0);
        result = 31 * result + (homeSecurityData != null ? homeSecurityData.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SecurityManagerItem(Parcel in) {
        // Reads follow the exact order writeToParcel uses; tile and canopy come back through Java
        // serialization, and the header and card data as Parcelables.
        itemKey = in.readString();
        viewType = in.readInt();
        sectionHeader = in.readParcelable(SectionHeader.class.getClassLoader());
        label = in.readString();
        tile = (Tile) in.readSerializable();
        homeSecurityData = in.readParcelable(AdtHomeSecurityData.class.getClassLoader());
        canopy = (Canopy) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemKey);
        dest.writeInt(viewType);
        dest.writeParcelable(sectionHeader, flags);
        dest.writeString(label);
        dest.writeSerializable(tile);
        dest.writeParcelable(homeSecurityData, flags);
        dest.writeSerializable(canopy);
    }

    public static final Parcelable.Creator<SecurityManagerItem> CREATOR = new Parcelable.Creator<SecurityManagerItem>() {
        public SecurityManagerItem createFromParcel(Parcel source) {
            return new SecurityManagerItem(source);
        }

        public SecurityManagerItem[] newArray(int size) {
            return new SecurityManagerItem[size];
        }
    };
}
