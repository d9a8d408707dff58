/*
 * Starts the Airship push library and installs this app's notification factory once it is ready.
 * initialize() builds options from the application's default properties and takes off. The ready
 * callback turns push on and then calls applyNotificationFactory, which can also be called later
 * to rebuild the factory with a new sound or vibration setting.
 */
package com.bratelor.android.pushnotification;

import android.app.Application;
import android.net.Uri;
import android.os.Build;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.R;
import com.bratelor.android.util.st_application_type.BrateLorApplicationType;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UANotificationManager {
   private final Application application;
   private final BrateLorPushManager pushManager;
   private final IntPreference iconPreference;

   @Inject
   public UANotificationManager(Application application, BrateLorPushManager pushManager, IntPreference iconPreference) {
      this.application = application;
      this.pushManager = pushManager;
      this.iconPreference = iconPreference;
   }

   public void initialize(final Uri sound, final boolean useVibration) {
      AirshipConfigOptions options = new AirshipConfigOptions.Builder()
         .applyDefaultProperties(application)
         .build();

      UAirship.takeOff(application, options, new UAirship.OnReadyCallback() {
         @Override
         public void onAirshipReady(UAirship uAirship) {
            // Push is only ever enabled in this class; disablePush turns off user-visible
            // notifications, not push itself.
            uAirship.getPushManager().setPushEnabled(true);

            applyNotificationFactory(sound, useVibration);
         }
      });
   }

   public void applyNotificationFactory(final Uri sound, final boolean useVibration) {
      // Each call builds a new factory, which also increments the counter held in iconPreference.
      BrateLorNotificationFactory notificationFactory =
         new BrateLorNotificationFactory(application, sound, useVibration, getNotificationIcon(), iconPreference);

      pushManager.setNotificationFactory(notificationFactory);
   }

   private int getNotificationIcon() {
      // Before Lollipop, one default icon is used for every build type. From Lollipop on, ALPHA,
      // BETA and RC each get their own icon, and any other type gets the production one.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
         return R.drawable.st_default;
      }
      switch (BrateLorApplicationType.get()) {
         case ALPHA: return R.drawable.st_default_alpha;
         case BETA: return R.drawable.st_default_beta;
         case RC: return R.drawable.st_default_rc;
         default: return R.drawable.st_default_prod;
      }
   }

   public void disablePush() {
      pushManager.disableUserNotifications();
   }
}
