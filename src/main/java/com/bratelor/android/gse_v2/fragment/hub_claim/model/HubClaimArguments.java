/*
 * Carries the inputs of the hub claim screen in one of two shapes, and the constructor used
 * decides which. A NEW_LOCATION value holds a country, a location id and a list of empty location
 * ids. An EXISTING_LOCATION value holds only an existing location's id. Getters expose the
 * nullable fields as Guava Optionals, and Android parceling writes the fields in a fixed order
 * that the Parcel constructor reads back in the same order.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.country.Country;

public class HubClaimArguments implements Parcelable {

    private final Country country;
    private final String locationId;
    private final String existingLocationId;
    private final Type type;
    private final List<String> emptyLocationIds;


    public enum Type {
        EXISTING_LOCATION,
        NEW_LOCATION
     }

    /**
     * Builds a NEW_LOCATION value. The third argument is stored as locationId, so getLocationId()
     * returns it and getExistingLocationId() is absent. The list reference is kept as passed.
     */
    public HubClaimArguments(Country country, List<String> emptyLocationIds, String existingLocationId) {
        this.country = country;
        this.type = Type.NEW_LOCATION;
        this.emptyLocationIds = emptyLocationIds;
        this.locationId = existingLocationId;

        // This existing location id is set to null, in this type of argument
        this.existingLocationId = null;
    }


    /**
     * Builds an EXISTING_LOCATION value whose only id is existingLocationId. Country and
     * locationId are absent, and the empty-location list is a fresh empty list.
     */
    public HubClaimArguments(String existingLocationId) {
        this.existingLocationId = existingLocationId;
        this.country = null;
        this.type = Type.EXISTING_LOCATION;
        this.emptyLocationIds = new ArrayList<>();

        // Only set for a new location, so it is null here
        this.locationId = null;
    }

    public Optional<String> getLocationId() {
        return Optional.fromNullable(locationId);
    }

    public Optional<String> getExistingLocationId() {
        return Optional.fromNullable(existingLocationId);
    }

    public Optional<Country> getCountry() {
        return Optional.fromNullable(country);
    }

    public Type getType() {
        return type;
    }

    public List<String> getEmptyLocationIds() {
        return emptyLocationIds;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any change to one side
     * must be mirrored in the other.
     */
    protected HubClaimArguments(Parcel in) {
        country = (Country) in.readSerializable();
        locationId = in.readString();
        existingLocationId = in.readString();
        // The type travels as its ordinal, so reordering Type's constants changes how a parceled
        // value is read back.
        type = Type.values()[in.readInt()];
        emptyLocationIds = new ArrayList<>();
        in.readStringList(emptyLocationIds);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(country);
        dest.writeString(locationId);
        dest.writeString(existingLocationId);
        dest.writeInt(type.ordinal());
        dest.writeStringList(emptyLocationIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HubClaimArguments> CREATOR = new Creator<HubClaimArguments>() {
        @Override
        public HubClaimArguments createFromParcel(Parcel in) {
            return new HubClaimArguments(in);
        }

        @Override
        public HubClaimArguments[] newArray(int size) {
            return new HubClaimArguments[size];
        }
    };
}
