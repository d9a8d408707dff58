package com.bratelor.android.activities.events;

/**
 * Asks the hosting activity to show or hide its action bar.
 */
public final class ActionBarVisibilityEvent {
  private final boolean visible;

  public ActionBarVisibilityEvent(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }
}
