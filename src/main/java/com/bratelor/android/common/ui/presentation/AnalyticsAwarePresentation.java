/*
 * Lets a view report named screens and events made of a category and an action.
 */
package com.bratelor.android.common.ui.presentation;

public interface AnalyticsAwarePresentation {
  void trackScreen(String screenName);

  void trackEvent(String category, String action);
}
