// Stand-in for the Urban Airship push SDK (com.urbanairship, not served here): how a push is shown: accent color, icons, sound, the defaults (2 = vibrate) and the channel.
package com.urbanairship.push.notifications;

import android.content.Context;
import android.net.Uri;

public class DefaultNotificationFactory {
    private final Context context;
    private int color;
    private int smallIconId;
    private int largeIcon;
    private Uri sound;
    private int notificationDefaults;
    private String notificationChannel;

    public DefaultNotificationFactory(Context context) {
        this.context = context;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
    }

    public void setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setNotificationDefaults(int defaults) {
        this.notificationDefaults = defaults;
    }

    public void setNotificationChannel(String channel) {
        this.notificationChannel = channel;
    }
}
