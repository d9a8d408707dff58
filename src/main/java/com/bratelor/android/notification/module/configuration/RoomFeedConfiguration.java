/*
 * Stateless room feed settings: reports the ROOM type and the room_feed string resource as its
 * name.
 */
package com.bratelor.android.notification.module.configuration;

import com.bratelor.android.R;

public class RoomFeedConfiguration implements ActivityFeedConfiguration {
    /**
     * Fixed so serialized copies stay readable across compatible class changes.
     */
    private static final long serialVersionUID = 6773352583290182772L;
    @Override
    public ActivityFeedType getActivityFeedType() {
        return ActivityFeedType.ROOM;
    }

    @Override
    public Integer getActivityFeedNameResource() {
        return R.string.room_feed;
    }
}
