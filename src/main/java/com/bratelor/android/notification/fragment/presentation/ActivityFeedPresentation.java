package com.bratelor.android.notification.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.notification.adapter.EventListAdapter;

/**
 * Contract for communication between model and view for
 * {@link com.bratelor.android.notification.fragment.ActivityFeedFragment}.
 */
public interface ActivityFeedPresentation extends StringAwarePresentation {

  /**
   * Gets the list adapter used to show events for this display.
   */
  EventListAdapter getAdapter();

  /**
   * Called when a load delivered at least one event.
   */
  void showList();

  /**
   * Called when a load delivered no events at all.
   */
  void showEmptyState();

  /**
   * Receives the text shown by the empty state. It is set each time the view is created.
   */
  void setEmptyText(String text);

  void setTitle(String title);
}
