/*
 * Serializable navigation target for a solution notice: a module id, a card index and an event id,
 * all fixed at construction.
 */
package com.bratelor.android.pushnotification;

import java.io.Serializable;

public final class SolutionNavigationData implements Serializable {
   private final String moduleId;
   /**
    * Exposed through getCardIndex.
    */
   private final int card;
   private final String eventId;

   public SolutionNavigationData(String moduleId, int card, String eventId) {
      this.moduleId = moduleId;
      this.card = card;
      this.eventId = eventId;
   }

   public String getModuleId() {
      return moduleId;
   }

   public int getCardIndex() {
      return card;
   }

   public String getEventId() {
      return eventId;
   }
}
