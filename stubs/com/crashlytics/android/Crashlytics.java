// Stand-in for the Crashlytics crash reporter (com.crashlytics, not served here): no reporting service is reached
// from here, so nothing is recorded.
package com.crashlytics.android;

public final class Crashlytics {
    private Crashlytics() {
    }

    /** Would tag later crash reports with the user's email; there is nowhere to send them. */
    public static void setUserEmail(String email) {
    }
}
