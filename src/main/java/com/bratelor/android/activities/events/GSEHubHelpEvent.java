/*
 * Event with no fields; only its type carries meaning for subscribers.
 */
package com.bratelor.android.activities.events;

public class GSEHubHelpEvent {
  public GSEHubHelpEvent() {}
}
