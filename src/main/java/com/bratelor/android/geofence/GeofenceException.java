/*
 * Describes geofence creation failures through five shared instances, each tied to a Cause that
 * supplies a developer message for getMessage and a string resource id for the user.
 */
package com.bratelor.android.geofence;

import android.content.Context;

import com.bratelor.android.R;

/**
 * Description of an exception that occurred when attempting to create a
 * geofence.
 */
public final class GeofenceException extends Exception {
   /**
    * Each constant is created once during class initialisation, so callers can compare by
    * identity, and its stack trace records that initialisation rather than the throw site.
    */
   public static final GeofenceException NOT_AVAILABLE = new GeofenceException(Cause.NOT_AVAILABLE);
   public static final GeofenceException TOO_MANY_GEOFENCES = new GeofenceException(Cause.TOO_MANY_GEOFENCES);
   public static final GeofenceException NO_LAT_LON = new GeofenceException(Cause.NO_LAT_LON);
   public static final GeofenceException GENERAL = new GeofenceException(Cause.GENERAL);
   public static final GeofenceException TOO_MANY_INTENTS = new GeofenceException(Cause.TOO_MANY_PENDING_INTENTS);

   private enum Cause {
      NO_LAT_LON("Location is missing latitude-longitude",
            R.string.error_geofence_no_lat_long),
      NOT_AVAILABLE("Location services not available", R.string.error_geofence_not_available),
      /**
       * Three causes share the general user-facing string, so users see one message for
       * pending-intent, geofence-count and catch-all failures.
       */
      TOO_MANY_PENDING_INTENTS("Too many pending intents", R.string.error_geofence_general),
      TOO_MANY_GEOFENCES("Too many geofences", R.string.error_geofence_general),
      GENERAL("General, catch-all exception", R.string.error_geofence_general);

      Cause(String message, int userFacingMsg) {
         this.message = message;
         this.userFacingMsg = userFacingMsg;
      }

      private final String message;
      private final int userFacingMsg;
   }

   private final Cause cause;

   private GeofenceException(Cause cause) {
      this.cause = cause;
   }

   @Override
   public String getMessage() {
      return cause.message;
   }

   public String userFacingMessage(Context context) {
      return context.getString(cause.userFacingMsg);
   }

   /**
    * Returns the raw resource id for callers that resolve the string themselves.
    */
   public int userFacingMessage() {
      return cause.userFacingMsg;
   }

}
