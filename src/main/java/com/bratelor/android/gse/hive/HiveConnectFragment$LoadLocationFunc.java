package com.bratelor.android.gse.hive;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;

/**
 * Maps each location summary from the flattened list to a full load by its id, so every summary in
 * a tick becomes a separate request.
 */
class HiveConnectFragment$LoadLocationFunc implements Func1 {

    final HiveConnectFragment fragment;

    HiveConnectFragment$LoadLocationFunc(HiveConnectFragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Location> loadLocation(LocationInfo locationInfo) {
        // The SDK picks each location's shard itself.
        return fragment.fenreRo.loadLocation(locationInfo.getLocationId());
    }

    @Override
    public Object call(Object locationInfo) {
        // Untyped Func1 entry point. The cast fails if an item that is not a LocationInfo arrives.
        return this.loadLocation((LocationInfo) locationInfo);
    }
}
