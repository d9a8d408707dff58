package com.bratelor.android.gse.hive;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.location.LocationInfo;

class HiveConnectFragment$LoadAllLocationsFunc implements Func1 {

    final HiveConnectFragment fragment;

    HiveConnectFragment$LoadAllLocationsFunc(HiveConnectFragment fragment) {
        this.fragment = fragment;
    }

    public Observable<List<LocationInfo>> loadAllLocations(Long aLong) {
        // The tick count is ignored, and every tick fetches the whole location list again.
        return fragment.fenreRo.loadLocationInfos();
    }

    @Override
    public Object call(Object aLong) {
        return this.loadAllLocations((Long) aLong);
    }
}
