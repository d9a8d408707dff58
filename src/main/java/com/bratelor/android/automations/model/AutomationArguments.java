/*
 * Extends the location arguments with one enabled flag and carries it through a Parcel.
 * writeToParcel writes the parent's data first and then the flag as an int; the Parcel constructor
 * reads them back in the same order, so the two must change together. CREATOR rebuilds instances
 * through that constructor.
 */
package com.bratelor.android.automations.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

public class AutomationArguments extends GenericLocationArguments {
    private final boolean enabled;

    public AutomationArguments(String locationId, boolean enabled) {
        super(locationId);
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    protected AutomationArguments(Parcel in) {
        super(in);
        // Only 1 reads as true; 0 or any other int becomes false.
        this.enabled = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is written as 1 for true and 0 for false, matching the read above.
        dest.writeInt(enabled ? 1 : 0);
    }

    /**
     * createFromParcel and newArray just delegate to the helper methods below them.
     */
    public static final Parcelable.Creator<AutomationArguments> CREATOR = new Parcelable.Creator<AutomationArguments>() {
        @Override
        public AutomationArguments createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public AutomationArguments[] newArray(int size) {
            return newArgumentsArray(size);
        }

        public AutomationArguments fromParcel(Parcel source) {
            return new AutomationArguments(source);
        }

        public AutomationArguments[] newArgumentsArray(int size) {
            return new AutomationArguments[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 reports that no special objects such as file descriptors are in the parcel.
        return 0;
    }
}
