/*
 * Stateless location feed settings: reports the LOCATION type and the home_feed string resource as
 * its name.
 */
package com.bratelor.android.notification.module.configuration;

import com.bratelor.android.R;

public class LocationFeedConfiguration implements ActivityFeedConfiguration {
    /**
     * Fixed so serialized copies stay readable across compatible class changes.
     */
    private static final long serialVersionUID = 1771189878190939583L;
    @Override
    public ActivityFeedType getActivityFeedType() {
        return ActivityFeedType.LOCATION;
    }

    @Override
    public Integer getActivityFeedNameResource() {
        return R.string.home_feed;
    }
}
