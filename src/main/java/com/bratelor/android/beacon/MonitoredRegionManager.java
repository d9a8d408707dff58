/*
 * Refreshes the locally stored monitored regions for this device. refreshRegions loads the stored
 * device id and fetches that device's regions from FenreRo. It runs the chain through the
 * transformer from CommonSchedulers and writes each emitted list into SimpleMonitoredRegionStore,
 * replacing the previous list. Errors are only logged, and nothing is stored when no id is
 * available.
 */
package com.bratelor.android.beacon;

import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.device.MonitoredRegion;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

@Singleton
public final class MonitoredRegionManager {

    private final MobilePresenceIdStorageManager storageManager;
    private final SimpleMonitoredRegionStore regionStore;
    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;

    @Inject
    public MonitoredRegionManager(MobilePresenceIdStorageManager storageManager, SimpleMonitoredRegionStore regionStore,
                                  FenreRo fenreRo, CommonSchedulers schedulers) {
        this.storageManager = storageManager;
        this.regionStore = regionStore;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
    }

    public void refreshRegions() {
        // The returned subscription is not kept, so callers can neither cancel the refresh nor
        // wait for it.
        storageManager.loadId()
            .flatMap(new Func1<String, Observable<List<MonitoredRegion>>>() {
                @Override
                public Observable<List<MonitoredRegion>> call(String deviceId) {
                    return fetchRegions(deviceId);
                }

                public Observable<List<MonitoredRegion>> fetchRegions(String deviceId) {
                    // A null id yields an empty observable, which completes without onNext, so the
                    // stored regions are left unchanged.
                    return deviceId == null
                            ? Observable.<List<MonitoredRegion>>empty()
                            : fenreRo.getMonitoredRegionsForMobileDeviceId(deviceId);
                }
            })
            .compose(schedulers.<List<MonitoredRegion>>awaitNetworkWithThreading())
            .subscribe(new EndlessObserver<List<MonitoredRegion>>() {
                @Override
                public void onNext(List<MonitoredRegion> regions) {
                    storeRegions(regions);
                }

                @Override
                public void onError(Throwable throwable) {
                    // A failed id load or fetch is logged at debug level and leaves the stored
                    // regions as they were.
                    Timber.d(throwable, "No regions found in server call for this user-device.");
                }

                public void storeRegions(List<MonitoredRegion> regions) {
                    regionStore.saveRegions(regions);
                }
            });
    }
}
