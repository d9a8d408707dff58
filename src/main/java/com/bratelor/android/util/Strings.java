package com.bratelor.android.util;

import java.util.Locale;

/**
 * Null-safe string helpers shared across the app.
 */
public final class Strings {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private Strings() {
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmpty(CharSequence value) {
        return isNullOrEmpty(value);
    }

    /**
     * True for null, empty, or whitespace only.
     */
    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String orDefault(String value, String defaultValue) {
        return isNullOrEmpty(value) ? defaultValue : value;
    }

    public static String valueOrDefault(String value, String defaultValue) {
        return orDefault(value, defaultValue);
    }

    /**
     * Upper-cases the first character; null and empty come back as they are.
     */
    public static String capitalize(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    public static String join(String[] parts, String separator) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    /**
     * The first letters of up to maxLetters words, upper-cased ("Living Room" gives "LR").
     */
    public static String getInitials(String value, int maxLetters) {
        final StringBuilder initials = new StringBuilder();
        if (value == null) {
            return "";
        }
        for (String word : value.trim().split("\\s+")) {
            if (initials.length() >= maxLetters) {
                break;
            }
            if (!word.isEmpty()) {
                initials.appendCodePoint(word.codePointAt(0));
            }
        }
        return initials.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Initials of a multi-word label; a single word gives its first maxLetters letters.
     */
    public static String getAbbreviation(String value, int maxLetters) {
        if (isBlank(value)) {
            return "";
        }
        final String trimmed = value.trim();
        if (trimmed.split("\\s+").length > 1) {
            return getInitials(trimmed, maxLetters);
        }
        final String start = trimmed.length() > maxLetters ? trimmed.substring(0, maxLetters) : trimmed;
        return capitalize(start);
    }

    /**
     * Splits a two-word (or longer) text at the space nearest its middle, so that it shows on two
     * balanced lines. Text without a space is returned unchanged.
     */
    public static CharSequence splitDisplayText(CharSequence text) {
        if (text == null) {
            return null;
        }
        final String value = text.toString();
        final int middle = value.length() / 2;
        int best = -1;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == ' ' && (best < 0 || Math.abs(i - middle) < Math.abs(best - middle))) {
                best = i;
            }
        }
        if (best < 0) {
            return text;
        }
        return value.substring(0, best) + "\n" + value.substring(best + 1);
    }

    public static String toHexString(byte[] bytes) {
        final char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }
}
