/*
 * Configures the push library's default notification factory. It sets a cyan accent, one icon used
 * as both small and large icon, the general channel, and optional vibration and sound.
 */
package com.bratelor.android.pushnotification;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.common.notification.Channel;
import com.urbanairship.push.notifications.DefaultNotificationFactory;

public class BrateLorNotificationFactory extends DefaultNotificationFactory {

   public BrateLorNotificationFactory(Context context,
                                         Uri sound,
                                         boolean useVibration,
                                         int icon,
                                         IntPreference pushCount) {
      super(context);

      setColor(Color.CYAN);
      setSmallIconId(icon);
      setLargeIcon(icon);
      // Bumps the stored counter once per factory built, not once per notification shown.
      pushCount.set(pushCount.get() + 1);

      if (useVibration) {
         setNotificationDefaults(2);
      }
      // With a null sound, the base factory's own sound setting is left unchanged.
      if (sound != null) {
         setSound(sound);
      }

      setNotificationChannel(Channel.GENERAL.id);
   }
}
