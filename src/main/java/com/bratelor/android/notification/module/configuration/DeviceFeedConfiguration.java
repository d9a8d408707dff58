/*
 * Stateless device feed settings: reports the DEVICE type and the device_feed string resource as
 * its name.
 */
package com.bratelor.android.notification.module.configuration;

import com.bratelor.android.R;

public class DeviceFeedConfiguration implements ActivityFeedConfiguration {
    /**
     * Fixed so serialized copies stay readable across compatible class changes.
     */
    private static final long serialVersionUID = 1409753850947293954L;
    @Override
    public ActivityFeedType getActivityFeedType() {
        return ActivityFeedType.DEVICE;
    }

    @Override
    public Integer getActivityFeedNameResource() {
        return R.string.device_feed;
    }
}
