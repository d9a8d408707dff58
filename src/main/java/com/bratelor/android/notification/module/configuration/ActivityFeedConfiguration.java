/*
 * Names a feed's kind and its title string resource; Serializable so instances can be stored and
 * restored.
 */
package com.bratelor.android.notification.module.configuration;

import java.io.Serializable;

public interface ActivityFeedConfiguration extends Serializable {
    Integer getActivityFeedNameResource();

    enum ActivityFeedType {
        LOCATION,
        DEVICE,
        ROOM
    }

    ActivityFeedType getActivityFeedType();
}
