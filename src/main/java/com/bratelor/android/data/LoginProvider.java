/*
 * Lists the login providers, each carrying a display name that toString returns instead of the
 * constant name.
 */
package com.bratelor.android.data;

public enum LoginProvider {
    BRATELOR("BrateLor"),
    SAMSUNG("Samsung"),
    DYNAMIC_LOGIN_DISCOVERY("Dynamic login discovery");

    private final String name;

    LoginProvider(String s) {
        name = s;
    }

    @Override
    public String toString() {
        return name;
    }
}
