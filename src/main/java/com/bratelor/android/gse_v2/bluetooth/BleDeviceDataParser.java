package com.bratelor.android.gse_v2.bluetooth;

import com.bratelor.android.gse_v2.bluetooth.model.BleDevice;

public final class BleDeviceDataParser {

    /**
     * Parses a {@link android.bluetooth.le.ScanRecord#getBytes()} array to determine if the advertising packet came from
     * a Hub and if so, if the hub was expecting a claim code or not.
     *
     * @param scanRecord A {@link android.bluetooth.le.ScanRecord} byte array to be parsed
     * @return If the record came from a Hub and if so, its claim type.
     */
    public static BleDevice.HubClaimType getHubClaimType(byte[] scanRecord) {
        BleDevice.HubClaimType claimType = BleDevice.HubClaimType.UNKNOWN;

        // Make sure there's enough bytes to check and that the packet came from the vendor
        if (scanRecord.length > 17 && isVendorPacket(scanRecord) && hasValidProductId(scanRecord)) {
            // The least significant bit of byte 17 picks the claim type. For example, 0x03 & 0x01
            // = 1 gives CODE_BASED, and 0x02 & 0x01 = 0 gives CODE_LESS.
            claimType = (scanRecord[17] & 0x01) == 1 // Extract out the least significant bit
                    ? BleDevice.HubClaimType.CODE_BASED
                    : BleDevice.HubClaimType.CODE_LESS;
        }

        return claimType;
    }

    private static boolean hasValidProductId(byte[] scanRecord) {
        boolean validProductId = false;

        if (scanRecord.length > 10) {
            // Byte 9 is the high byte and byte 10 the low byte. For example, 0x00 and 0x20 become
            // 0x0020, which formats as "0020".
            String productId = String.format("%04X", combineBytes(scanRecord[9], scanRecord[10]));
            validProductId = "001F".equalsIgnoreCase(productId)
                    || "0020".equalsIgnoreCase(productId);
        }

        return validProductId;
    }

    private static boolean isVendorPacket(byte[] scanRecord) {

        boolean isVendorPacket = false;

        if (scanRecord.length > 2) {
            // Byte 0 is formatted as two hex digits, so only the value 0x75 matches.
            isVendorPacket = String.format("%02X", scanRecord[0]).equalsIgnoreCase("75");
        }

        return isVendorPacket;
    }

    private static short combineBytes(byte high, byte low) {
        // The low byte is masked so its sign extension can't overwrite the high bits. For example,
        // high 0x01 and low 0xF0 give 0x01F0, but 0xFFF0 without the mask.
        return (short) ((high << 8) | (low & 0xFF));
    }

}
