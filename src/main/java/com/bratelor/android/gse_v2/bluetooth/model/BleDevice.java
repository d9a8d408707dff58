/*
 * Holds a scanned Bluetooth LE device's name, hardware address and raw data, and passes it between
 * Android components as a Parcelable. The claim type is worked out from the data on each
 * getClaimType call by hex-encoding it and handing the text's bytes to BleDeviceDataParser;
 * equality and hashing compare name, address, data contents and the stored claim type.
 */
package com.bratelor.android.gse_v2.bluetooth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.gse_v2.bluetooth.BleDeviceDataParser;

import java.util.Arrays;

import org.apache.commons.codec.binary.Hex;

public class BleDevice implements Parcelable {
    private final String name;
    private final String address; // Hardware Address
    private byte[] data; // Data
    /**
     * Only the Parcel constructor assigns this; a device built from name, data and address keeps
     * it null.
     */
    private BleDevice.HubClaimType claimType;

    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel source) {
            return new BleDevice(source);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };


    public BleDevice(String name, byte[] data, String hardwareAddress) {
        this.name = name;
        this.data = data;
        this.address = hardwareAddress;
    }

    public byte[] getData() {
        return data;
    }

    public HubClaimType getClaimType() {
        // Example: data {0x1A, 0x02} becomes the lowercase text "1a02", so the parser receives the
        // four character bytes of that text rather than the two raw bytes.
        return BleDeviceDataParser.getHubClaimType(new String(Hex.encodeHex(getData())).getBytes());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BleDevice device = (BleDevice) o;

        if (name != null ? !name.equals(device.name) : device.name != null) return false;
        if (address != null ? !address.equals(device.address) : device.address != null) return false;
        if (!Arrays.equals(data, device.data)) return false;
        return claimType == device.claimType;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        result = 31 * result + (claimType != null ? claimType.hashCode() : 0);
        return result;
    }

    public enum HubClaimType {
        UNKNOWN,
        CODE_BASED,
        CODE_LESS
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The length goes before the bytes so the Parcel constructor can size its array; data must
        // be non-null here.
        dest.writeInt(this.data.length);
        dest.writeByteArray(this.data);
        // -1 marks a null claim type; otherwise the ordinal is stored, so reordering the enum
        // changes how written parcels read back.
        dest.writeInt(this.claimType == null ? -1 : this.claimType.ordinal());
        dest.writeString(this.address);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing either side alone
     * misreads every later field.
     */
    protected BleDevice(Parcel in) {
        this.name = in.readString();
        this.data = new byte[in.readInt()];
        in.readByteArray(this.data);
        int tmpClaimType = in.readInt();
        this.claimType = tmpClaimType == -1 ? null : HubClaimType.values()[tmpClaimType];
        this.address = in.readString();
    }
}
