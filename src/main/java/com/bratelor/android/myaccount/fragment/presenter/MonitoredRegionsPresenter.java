/*
 * Shows the monitored regions for the device ID held in idStorage. On start it reads the ID,
 * fetches that ID's regions on an I/O scheduler, and hands both the ID and the list to the view.
 * The deviceId field is written inside the flatMap just before the fetch and read later in
 * showMonitoredRegions, so the summary names the ID whose regions were requested. Load failures, a
 * null ID among them, are only logged. Subscriptions follow the start/stop lifecycle, and the
 * title is posted to the action bar over the bus.
 */
package com.bratelor.android.myaccount.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.myaccount.fragment.presentation.MonitoredRegionsPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.MonitoredRegion;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MonitoredRegionsPresenter extends BaseFragmentPresenter<MonitoredRegionsPresentation> {
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;
    private final CommonSchedulers schedulers;
    private final MobilePresenceIdStorageManager idStorage;
    private final Bus bus;

    /**
     * Null until a non-null ID arrives from idStorage; each later load with a non-null ID
     * overwrites it.
     */
    String deviceId;

    @Inject
    MonitoredRegionsPresenter(MonitoredRegionsPresentation presentation,
                              FenreRo fenreRo,
                              SubscriptionManager subscriptions,
                              CommonSchedulers schedulers,
                              MobilePresenceIdStorageManager idStorage,
                              Bus bus) {
        super(presentation);
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptions;
        this.schedulers = schedulers;
        this.idStorage = idStorage;
        this.bus = bus;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        bus.post(new ActionBarTitleEvent(getView().getString(R.string.monitoredRegions)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The refresh comes before the load so the new subscription is tracked and then released
        // by unsubscribeAll in onStop.
        subscriptions.refresh();
        loadMonitoredRegions();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptions.unsubscribeAll();
    }

    void loadMonitoredRegions() {
        // A fresh load runs on every onStart, so returning to the screen refetches the regions
        // instead of reusing the earlier list.
        subscriptions.add(idStorage.loadId()
                .flatMap(new Func1<String, Observable<List<MonitoredRegion>>>() {
                    public Observable<List<MonitoredRegion>> call(String deviceId) {
                        return fetchRegions(deviceId);
                    }

                    private Observable<List<MonitoredRegion>> fetchRegions(final String deviceId) {
                        final Observable<List<MonitoredRegion>> regions;
                        // A null ID becomes an error observable instead of a fetch, so onError
                        // runs and the problem ends up only in the debug log.
                        if (deviceId == null) {
                            regions = Observable.error(RetrofitError.unexpectedError(new IllegalStateException("Missing location or device ID")));
                        } else {
                            // The outer-class qualifier is needed because the parameter deviceId
                            // shadows the field; without it the assignment would only change the
                            // local parameter.
                            MonitoredRegionsPresenter.this.deviceId = deviceId;
                            regions = fenreRo.getMonitoredRegionsForMobileDeviceId(deviceId);
                        }
                        return regions;
                    }
                })
                .compose(schedulers.<List<MonitoredRegion>>ioTransformer())
                .subscribe(new RetrofitObserver<List<MonitoredRegion>>() {
                    @Override
                    public void onNext(List<MonitoredRegion> regions) {
                        onRegionsLoaded(regions);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        logLoadError(error);
                    }

                    // Forwards to the presenter so that the view updates stay in presenter
                    // methods.
                    public void onRegionsLoaded(List<MonitoredRegion> regions) {
                        showMonitoredRegions(regions);
                    }
                }));
    }

    /**
     * Relies on deviceId having been set earlier in the same pipeline, before these regions
     * arrived.
     */
    void showMonitoredRegions(List<MonitoredRegion> regions) {
        getView().showSummary(deviceId);
        getView().showRegions(regions);
    }

    /**
     * Only a debug log entry is written; the view receives no error state and keeps whatever it
     * last showed.
     */
    void logLoadError(RetrofitError exception) {
        Timber.d(exception, "Error fetching monitored regions");
    }
}
