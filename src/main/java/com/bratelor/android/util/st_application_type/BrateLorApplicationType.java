/*
 * Lists build flavours with lower-case names; get() picks one by looking for marker words in a
 * package name string.
 */
package com.bratelor.android.util.st_application_type;

public enum BrateLorApplicationType {
    DEBUG("debug"),
    ALPHA("alpha"),
    BETA("beta"),
    RC("rc"),
    PRODUCTION("production");

    private final String name;

    BrateLorApplicationType(String name) {
        this.name = name;
    }

    public static BrateLorApplicationType get() {
        // The string is fixed and holds none of the markers alpha, beta or rc, so get() returns
        // PRODUCTION; DEBUG is never returned.
        String packageName = "com.bratelor.android";
        if (packageName.contains("alpha")) {
            return ALPHA;
        } else if (packageName.contains("beta")) {
            return BETA;
        } else if (packageName.contains("rc")) {
            return RC;
        } else {
            return PRODUCTION;
        }
    }

    public String getName() {
        return name;
    }
}
