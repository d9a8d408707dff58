package com.bratelor.android.activities.events;

/**
 * Event signalling that the access token has changed.
 */
public class AccessTokenChangedEvent {
  private boolean changed = false;

  /**
   * With this constructor, changed stays false.
   */
  public AccessTokenChangedEvent() {
  }

  public AccessTokenChangedEvent(boolean changed) {
    this.changed = changed;
  }

}
