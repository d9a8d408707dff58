package com.bratelor.android.gse.hive;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.location.Location;
import fenrero.models.location.ShardLocation;

class HiveConnectFragment$3 implements Func1 {

    final HiveConnectFragment fragment;

    HiveConnectFragment$3(HiveConnectFragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Location> useShardAndLoadLocation(ShardLocation shardLocation) {
        // useShard is called before loadLocation, so each location is loaded after its own shard
        // has been selected on the shared fenreRo.
        fragment.fenreRo.useShard(shardLocation.getShard());
        return fragment.fenreRo.loadLocation(shardLocation.getId());
    }

    @Override
    public Object call(Object shardLocation) {
        return this.useShardAndLoadLocation((ShardLocation) shardLocation);
    }
}
