// Stand-in for the Urban Airship push SDK (com.urbanairship, not served here): push settings: whether pushes are on, whether they are shown to the user, the alias that
// addresses this user, and the factory that turns a push into a notification.
package com.urbanairship.push;

import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.DefaultNotificationFactory;

public class PushManager {
    private boolean pushEnabled;
    private boolean userNotificationsEnabled;
    private String alias;
    private DefaultNotificationFactory notificationFactory;

    /** The push settings of the instance that takeOff made. */
    public static PushManager shared() {
        return UAirship.shared().getPushManager();
    }

    public static void enablePush() {
        shared().setPushEnabled(true);
    }

    public synchronized void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    public synchronized void setNotificationFactory(DefaultNotificationFactory factory) {
        notificationFactory = factory;
    }
}
