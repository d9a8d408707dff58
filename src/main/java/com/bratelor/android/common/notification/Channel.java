/*
 * Enumerates the notification channels the app posts to. Each constant carries the id that
 * registers and targets the channel, a string resource for the channel's visible name, and a
 * NotificationManager importance level.
 */
package com.bratelor.android.common.notification;

import android.app.NotificationManager;
import android.support.annotation.StringRes;

public enum Channel {
    ACCOUNT_MIGRATION("st_account_migration_channel", 2131297486, NotificationManager.IMPORTANCE_HIGH),
    GENERAL("st_general_channel", 2131297487, NotificationManager.IMPORTANCE_DEFAULT),
    MOBILE_PRESENCE("st_mobile_presence_channel", 2131297488, NotificationManager.IMPORTANCE_DEFAULT);

    public final String id;
    @StringRes public final int name;
    /**
     * Also mapped to a compat priority for devices below API 26.
     */
    public final int importance;

    Channel(String id, @StringRes int name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }

}
