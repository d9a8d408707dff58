/*
 * Serializable payload pairing the kind of screen a notification should open with the navigation
 * data for it.
 */
package com.bratelor.android.pushnotification;

import java.io.Serializable;

/**
 * Notification details.
 */
public final class NotificationViewExtra implements Serializable {
   private final ViewType name;
   private final SolutionNavigationData data;

   public NotificationViewExtra(ViewType name, SolutionNavigationData data) {
      this.name = name;
      this.data = data;
   }

   public ViewType getName() {
      // Maps a null type to UNKNOWN, so callers can switch on the result without a null check.
      return name != null ? name : ViewType.UNKNOWN;
   }

   public SolutionNavigationData getData() {
      return data;
   }

   public enum ViewType { SOLUTION, UNKNOWN }
}
