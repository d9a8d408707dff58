/*
 * Models a location-engine client identified by a type and a package name, with an optional
 * display label. Instances cross process boundaries as Parcels and can also be Java-serialized.
 * getClientKey derives a ClientKey whose equality rests on the type and the package name.
 */
package com.draradex.locationengine.apklib.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Client implements Parcelable, Serializable {

    public ClientType type;
    public String packageName;
    public String label;
    /**
     * Built lazily by getClientKey and cached afterwards; it is never written to a Parcel.
     */
    ClientKey clientKey;

    public Client() {
    }

    /**
     * Reads back the layout that writeToParcel produces: for packageName and then label, an int
     * flag (1 present, 0 absent), followed by the string when present. type is not in the Parcel,
     * so it stays null here.
     */
    private Client(Parcel in) {
        if (in.readInt() == 1) {
            packageName = in.readString();
        }
        if (in.readInt() == 1) {
            label = in.readString();
        }
    }

    /**
     * Caches the first key it builds, so later changes to type or packageName do not alter the
     * returned key. Throws NullPointerException when type is null, or when packageName is null or
     * only whitespace; for example, "  " trims to length 0.
     */
    public final ClientKey getClientKey() {
        if (clientKey == null) {
            if (type == null) {
                throw new NullPointerException("type");
            }
            if (packageName == null || packageName.trim().length() == 0) {
                throw new NullPointerException("packageName");
            }
            clientKey = new ClientKey(type, packageName);
        }
        return clientKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (packageName != null) {
            dest.writeInt(1);
            dest.writeString(packageName);
        } else {
            dest.writeInt(0);
        }
        if (label != null) {
            dest.writeInt(1);
            dest.writeString(label);
        } else {
            dest.writeInt(0);
        }
    }

    public static final Parcelable.Creator<Client> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new Client[size];
        }
    };
}
