/*
 * Checked exception carrying a message; getMessage returns the message given at construction.
 */
package com.bratelor.android.geofence;

public class MobilePresenceException extends Exception {
   public MobilePresenceException(String message) {
      super(message);
   }

   @Override
   public String getMessage() {
      return super.getMessage();
   }
}
