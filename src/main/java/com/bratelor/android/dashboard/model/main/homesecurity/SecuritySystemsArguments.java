/*
 * Carries a location id, a required home security data object and an enabled flag as Parcelable
 * arguments. The parent's location part is written first, then this class's own two values.
 */
package com.bratelor.android.dashboard.model.main.homesecurity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.bratelor.android.main.model.GenericLocationArguments;

public class SecuritySystemsArguments extends GenericLocationArguments {

    private final boolean enabled;

    private final AdtHomeSecurityData securityData;

    /**
     * Rejects a null securityData with NullPointerException; the location id goes to the parent.
     */
    public SecuritySystemsArguments(String locationId, AdtHomeSecurityData securityData, boolean enabled) {
        super(locationId);
        this.securityData = Preconditions.checkNotNull(securityData);
        this.enabled = enabled;
    }

    public AdtHomeSecurityData getSecurityData() {
        return securityData;
    }

    /**
     * Lets the parent read its part first, then reads the flag and the data in the same order
     * writeToParcel writes them.
     */
    protected SecuritySystemsArguments(Parcel in) {
        super(in);
        this.enabled = in.readByte() != 0;
        this.securityData = in.readParcelable(AdtHomeSecurityData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is stored as one byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(securityData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SecuritySystemsArguments> CREATOR = new Parcelable.Creator<SecuritySystemsArguments>() {
        public SecuritySystemsArguments createFromParcel(Parcel in) {
            return new SecuritySystemsArguments(in);
        }

        public SecuritySystemsArguments[] newArray(int size) {
            return new SecuritySystemsArguments[size];
        }
    };
}
