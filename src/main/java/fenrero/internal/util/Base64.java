package fenrero.internal.util;

/**
 * Base64 with the flags of the platform's codec: 0 (DEFAULT) wraps lines at 76 characters with a
 * newline and pads, NO_WRAP (2) writes one line, NO_PADDING (1) drops '=', URL_SAFE (8) uses '-'
 * and '_'.
 */
public final class Base64 {
    public static final int DEFAULT = 0;
    public static final int NO_PADDING = 1;
    public static final int NO_WRAP = 2;
    public static final int URL_SAFE = 8;

    private Base64() {
    }

    public static byte[] encode(byte[] input, int flags) {
        return encodeToString(input, flags).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static String encodeToString(byte[] input, int flags) {
        java.util.Base64.Encoder encoder = (flags & URL_SAFE) != 0
                ? java.util.Base64.getUrlEncoder() : java.util.Base64.getEncoder();
        if ((flags & NO_PADDING) != 0) {
            encoder = encoder.withoutPadding();
        }
        final String encoded = encoder.encodeToString(input);
        if ((flags & NO_WRAP) != 0) {
            return encoded;
        }
        final StringBuilder wrapped = new StringBuilder();
        for (int i = 0; i < encoded.length(); i += 76) {
            wrapped.append(encoded, i, Math.min(encoded.length(), i + 76)).append('\n');
        }
        return wrapped.toString();
    }
}
