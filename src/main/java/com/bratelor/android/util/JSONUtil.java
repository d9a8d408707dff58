package com.bratelor.android.util;

public class JSONUtil {
    /**
     * Since the API returns literal "null" values then our UI should handle this and not display the literal.
     * Returns null if the string is the literal "null", otherwise the string itself.
     */
    public static String sanitizeString(String string) {
        // Null passes through unchanged. Only the exact lowercase literal "null" is mapped to
        // null.
        if (string != null) {
            if ("null".equals(string)) {
                return null;
            }
        }
        return string;
    }
}
