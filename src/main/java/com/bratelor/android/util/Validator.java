package com.bratelor.android.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Input checks for the sign-in and account forms.
 */
public final class Validator {

    private static final int MIN_PASSWORD_LENGTH = 8;
    private static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9._@+-]+$");

    private Validator() {
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    public static boolean isEmail(CharSequence value) {
        return isValidEmail(value);
    }

    public static boolean isValid(CharSequence email) {
        return isValidEmail(email);
    }

    public static boolean validateEmail(CharSequence email) {
        return isValidEmail(email);
    }

    /**
     * At least eight characters, not all of them blank.
     */
    public static boolean isValidPassword(CharSequence password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH
                && password.toString().trim().length() > 0;
    }

    public static boolean validatePassword(CharSequence password) {
        return isValidPassword(password);
    }

    /**
     * An email address, or a name of letters, digits and . _ @ + - without spaces.
     */
    public static boolean isValidUsername(CharSequence username) {
        return username != null && (isValidEmail(username) || USERNAME.matcher(username).matches());
    }
}
