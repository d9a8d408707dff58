package com.bratelor.android.activities.events;

/**
 * Carries the new visibility of the drawer.
 */
public class DrawerVisibilityChangeEvent {
  private final int visibility;

  /**
   * Stored as given, with no range or value check.
   */
  public DrawerVisibilityChangeEvent(int visibility) {
    this.visibility = visibility;
  }

  public int getVisibility() {
    return visibility;
  }
}
