package com.bratelor.android.activities.events;

/**
 * Carries a new title for the action bar; a null title becomes empty.
 */
public final class ActionBarTitleEvent {
  private final String title;

  public ActionBarTitleEvent(String title) {
    this.title = title == null ? "" : title;
  }

  /**
   * Because of the constructor, this never returns null.
   */
  public String getTitle() {
    return title;
  }
}
