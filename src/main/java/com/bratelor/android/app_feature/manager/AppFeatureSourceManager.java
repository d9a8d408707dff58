package com.bratelor.android.app_feature.manager;

import com.bratelor.android.app_feature.AppFeature;

import rx.Observable;

public interface AppFeatureSourceManager {
    /**
     * Get a boolean flag
     * @param key the feature key
     * @param defaultValue default if feature not found
     * @return the value from the feature
     */
    Boolean getBooleanFlag(String key, Boolean defaultValue);

    /**
     * Watch for changes
     * @return an Observable that triggers when features change
     */
    Observable<AppFeature<?>> observeUpdates();

    /**
     * Register for events from a feature
     * @param appFeature the feature to watch
     */
    void register(AppFeature<?> appFeature);
}
