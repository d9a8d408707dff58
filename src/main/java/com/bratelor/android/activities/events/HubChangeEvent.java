/*
 * Wraps one Hub reference, stored as passed; the constructor does not check it for null.
 */
package com.bratelor.android.activities.events;

import fenrero.models.hub.Hub;

/**
 * Event carrying a changed hub.
 *
 */
public class HubChangeEvent {
  private final Hub hub;

  public HubChangeEvent(Hub hub) {
    this.hub = hub;
  }

  public Hub getHub() {
    return hub;
  }
}
