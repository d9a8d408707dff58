// Stand-in for Firebase Analytics (com.google.firebase, not served here): no analytics service is reached from
// here, so the screens, events and user properties given to it go nowhere.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The names of an event's parameters. */
    public static class Param {
        public static final String ACLID = "aclid";
        public static final String CAMPAIGN = "campaign";
        public static final String CONTENT = "content";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String MEDIUM = "medium";
        public static final String SOURCE = "source";
        public static final String TERM = "term";
        public static final String VALUE = "value";
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }
}
