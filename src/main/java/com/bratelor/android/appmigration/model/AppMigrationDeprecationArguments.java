/*
 * Parcelable arguments for the deprecation notice fragment: whether it can be dismissed and which
 * call to action it shows. TombstoneManager builds it from its feature toggles.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppMigrationDeprecationArguments implements Parcelable {

    private final boolean dismissable;
    private final Cta cta;

    public AppMigrationDeprecationArguments(boolean dismissable, Cta cta) {
        this.dismissable = dismissable;
        this.cta = cta;
    }

    public Cta getCta() {
        return cta;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a byte, true as 1 and false as 0; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.dismissable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cta.ordinal());
    }


    protected AppMigrationDeprecationArguments(Parcel in) {
        this.dismissable = in.readByte() != 0;
        this.cta = Cta.values()[in.readInt()];
    }

    public static final Parcelable.Creator<AppMigrationDeprecationArguments> CREATOR = new Parcelable.Creator<AppMigrationDeprecationArguments>() {
        public AppMigrationDeprecationArguments createFromParcel(Parcel source) {
            return new AppMigrationDeprecationArguments(source);
        }

        public AppMigrationDeprecationArguments[] newArray(int size) {
            return new AppMigrationDeprecationArguments[size];
        }
    };

    /**
     * These constants are stored in parcels by ordinal, so reordering them changes how existing
     * values read back.
     */
    public enum Cta {
        ACCOUNT_DEPRECATION,
        ACCOUNT_MIGRATION,
        APP_MIGRATION,
        LOGOUT
    }
}
