/*
 * Carries region screen input through a Parcel: an optional region code, a list of regions and a
 * hub flag. The flag comes from which public constructor is used, and it survives parceling
 * because reading mirrors the write order.
 */
package com.bratelor.android.gse_v2.fragment.region.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

public class RegionArguments implements Parcelable {

    private final List<String> regions = new ArrayList<>();
    private final boolean hasHub;
    private final String regionCode;

    public RegionArguments() {
        hasHub = false;
        regionCode = null;
    }

    public RegionArguments(final String regionCode, final List<String> regions) {
        this.regionCode = regionCode;
        // Copies the entries into this object's own list; a null list throws here.
        this.regions.addAll(regions);
        this.hasHub = true;
    }

    protected RegionArguments(Parcel in) {
        // Fields must be read in the order writeToParcel wrote them: flag byte, then code, then
        // list. Byte 1 gives true and any other value gives false.
        hasHub = in.readByte() == 1;
        regionCode = in.readString();
        in.readStringList(regions);
    }

    public Optional<String> getRegionCode() {
        return Optional.fromNullable(regionCode);
    }

    public List<String> getRegions() {
        // Returns the backing list, so changes made by callers alter this object.
        return regions;
    }

    public boolean hasHub() {
        return hasHub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasHub ? 1 : 0));
        dest.writeString(regionCode);
        dest.writeStringList(regions);
    }

    public static final Creator<RegionArguments> CREATOR = new Creator<RegionArguments>() {

        @Override
        public RegionArguments createFromParcel(final Parcel in) {
            return new RegionArguments(in);
        }

        @Override
        public RegionArguments[] newArray(final int size) {
            return new RegionArguments[size];
        }
    };
}
