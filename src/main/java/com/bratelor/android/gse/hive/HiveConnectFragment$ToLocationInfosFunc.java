package com.bratelor.android.gse.hive;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.location.LocationInfo;

class HiveConnectFragment$ToLocationInfosFunc implements Func1 {

    final HiveConnectFragment fragment;

    HiveConnectFragment$ToLocationInfosFunc(HiveConnectFragment fragment) {
        this.fragment = fragment;
    }

    public Observable<LocationInfo> flattenLocations(List<LocationInfo> locationInfos) {
        // An empty list emits nothing, so that tick finds no location and the next tick tries
        // again.
        return Observable.from(locationInfos);
    }

    @Override
    public Object call(Object locationInfos) {
        return this.flattenLocations((List) locationInfos);
    }
}
