/*
 * Analytics sink that writes screens and events to the verbose log under one fixed tag.
 */
package com.bratelor.android.analytics;

import timber.log.Timber;

public final class AnalyticsLogger implements Smartlytics.Analytics {

  private static final String TAG = "Analytics";

  @Override
  public void screen(String screenName, Object... args) {
    // Timber.tag applies only to the next log call, so it is set again before each one.
    Timber.tag(TAG);
    // screenName serves as the format string, and args fill its placeholders.
    Timber.v(screenName, args);
  }

  @Override
  public void sendEvent(String category, String action, String label, Long value) {
    Timber.tag(TAG);
    Timber.v("Sending Event: {Category: %s, Action: %s, Label: %s, Value: %s", category, action, label, value);
  }
}
