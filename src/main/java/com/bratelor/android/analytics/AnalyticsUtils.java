package com.bratelor.android.analytics;

import java.util.Locale;

public class AnalyticsUtils {

   /**
    * Returns the message unchanged when there are no args, otherwise uses it as a format for the args.
    */
   static String formatMessage(String message, Object... observables) {
      // Without args the message is not parsed as a format, so a literal '%' in a name cannot
      // throw. With args, Locale.US keeps the output the same on every device, e.g. ("Room %d", 3)
      // gives "Room 3".
      if (observables.length != 0) {
         message = String.format(Locale.US, message, observables);
      }
      return message;
   }
}
