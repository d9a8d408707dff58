package com.bratelor.android.gse.hive;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;

class HiveConnectFragment$LoadLocationFunc implements Func1 {

    final HiveConnectFragment fragment;

    HiveConnectFragment$LoadLocationFunc(HiveConnectFragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Location> useShardAndLoadLocation(LocationInfo shardLocation) {
        // The SDK picks each location's shard itself.
        return fragment.fenreRo.loadLocation(shardLocation.getLocationId());
    }

    @Override
    public Object call(Object shardLocation) {
        return this.useShardAndLoadLocation((LocationInfo) shardLocation);
    }
}
