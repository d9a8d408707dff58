/*
 * Injectable wrapper that forwards each call to the shared Airship push manager, so every method
 * here needs Airship to have been started first.
 */
package com.bratelor.android.pushnotification;

import com.urbanairship.UAirship;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BrateLorPushManager {

   @Inject
   BrateLorPushManager() {

   }

   public void disableUserNotifications() {
      UAirship.shared().getPushManager().setUserNotificationsEnabled(false);
   }

   public void setNotificationChannel(String tracker) {
      // The string is applied as the push alias; no channel object is created here.
      UAirship.shared().getPushManager().setAlias(tracker);
   }

   public void enableUserNotifications() {
      UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
   }

   public void setNotificationFactory(BrateLorNotificationFactory factory) {
      UAirship.shared().getPushManager().setNotificationFactory(factory);
   }
}
