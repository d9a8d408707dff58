/*
 * Base type for any feature whose on/off status can be observed as a cached Boolean stream.
 */
package com.bratelor.android.additional_feature.model;

import fenrero.rx.CacheObservable;

public abstract class AdditionalFeature {
    public abstract CacheObservable<Boolean> observeStatus();
}
