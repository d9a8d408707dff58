package com.bratelor.android.adt.fragment.presenter;

import java.util.Locale;

/**
 * A device's install code read from its barcode. The barcode follows the Zigbee install-code
 * label format ("Z:&lt;EUI-64&gt;$I:&lt;install code&gt;", fields separated by '$'); a bare hex code
 * is read as the install code. The install code ends in a two-byte CRC-16 (X.25, low byte
 * first) over the bytes before it, and is valid only when that checksum matches.
 */
final class AdtCode {

    private static final String INSTALL_CODE_FIELD = "I:";

    private final String installCode;
    private final boolean valid;

    private AdtCode(String installCode, boolean valid) {
        this.installCode = installCode;
        this.valid = valid;
    }

    static AdtCode parse(String barcode) {
        String installCode = barcode == null ? "" : barcode.trim();
        for (String field : installCode.split("\\$")) {
            if (field.startsWith(INSTALL_CODE_FIELD)) {
                installCode = field.substring(INSTALL_CODE_FIELD.length());
                break;
            }
        }
        installCode = installCode.replace("-", "").replace(" ", "").toUpperCase(Locale.US);
        return new AdtCode(installCode, hasValidCrc(installCode));
    }

    boolean isValid() {
        return valid;
    }

    String getInstallCode() {
        return installCode;
    }

    /**
     * Install codes are 6, 8, 12 or 16 bytes followed by the two CRC bytes.
     */
    private static boolean hasValidCrc(String hex) {
        if (!hex.matches("[0-9A-F]+") || hex.length() % 2 != 0) {
            return false;
        }
        final int length = hex.length() / 2;
        if (length != 8 && length != 10 && length != 14 && length != 18) {
            return false;
        }
        final byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        int crc = 0xFFFF;
        for (int i = 0; i < length - 2; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
            }
        }
        crc = ~crc & 0xFFFF;
        final int stored = (bytes[length - 2] & 0xFF) | ((bytes[length - 1] & 0xFF) << 8);
        return crc == stored;
    }
}
