/*
 * Adapts the Smartlytics.Analytics calls onto one Google Analytics Tracker held for the object's
 * life. Each call builds a hit with HitBuilders from its arguments and hands it to that tracker.
 * Screen names are expanded through AnalyticsUtils.formatMessage first, and dispatch does nothing
 * here.
 */
package com.bratelor.android.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.common.base.Preconditions;

import java.util.Locale;

public final class GoogleAnalytics implements Smartlytics.Analytics {
    private final Tracker tracker;

    /**
     * A null tracker fails here with a NullPointerException rather than at the first tracking
     * call.
     */
    public GoogleAnalytics(Tracker tracker) {
        this.tracker = Preconditions.checkNotNull(tracker);
    }

    @Override
    public void trackScreen(String screenName, Object... args) {
        // The name is expanded before anything reaches the tracker, and the expanded name is
        // passed in ahead of the app-view hit.
        String expandedScreenName = AnalyticsUtils.formatMessage(screenName, args);
        tracker.a(expandedScreenName);
        tracker.a(new HitBuilders.AppViewBuilder().a());
    }

    @Override
    public void trackTiming(String category, Long time, String name, String label) {
        HitBuilders.TimingBuilder timingBuilder = new HitBuilders.TimingBuilder()
            .b(category)
            .a(time)
            .a(name)
            .c(label);
        tracker.a(timingBuilder.a());
    }

    @Override
    public void trackEvent(String category, String action, String label, Long value) {
        HitBuilders.EventBuilder eventBuilderException = new HitBuilders.EventBuilder()
            .a(category)
            .b(action);

        // Label and value are optional: a null one is left off the builder.
        if (label != null) {
            eventBuilderException.c(label);
        }

        if (value != null) {
            eventBuilderException.a(value);
        }

        tracker.a(eventBuilderException.a());
    }

    @Override
    public void setDimension(Smartlytics.DimensionIndex index, String value) {
        // Index 3 gives "&cd3". Locale.US keeps the digits ASCII whatever the device locale.
        String key = String.format(Locale.US, "&cd%d", index.getIndex());
        tracker.a(key, value);
    }

    @Override
    public void dispatch() {}

    @Override
    public void trackDeepLink(final String deepLink) {
        // Every deep link uses the fixed screen name "Deep Link", and the link itself is passed to
        // the app-view builder.
        tracker.a("Deep Link");
        tracker.a(new HitBuilders.AppViewBuilder().d(deepLink).a());
    }
}
