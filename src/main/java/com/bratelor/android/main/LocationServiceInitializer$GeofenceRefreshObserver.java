/*
 * Observer for the geofence refresh started by LocationServiceInitializer.startMonitoring.
 * Completion and emitted values are ignored, and any error is passed to handleError together with
 * the activity so the user can be alerted.
 */
package com.bratelor.android.main;

import com.bratelor.android.activities.BaseActivity;

import rx.Observer;

class LocationServiceInitializer$GeofenceRefreshObserver implements Observer<Void> {
    
    final LocationServiceInitializer initializer;
    final BaseActivity activity;
    
    LocationServiceInitializer$GeofenceRefreshObserver(LocationServiceInitializer locationServiceInitializer, BaseActivity baseActivity)
    {
        initializer = locationServiceInitializer;
        activity = baseActivity;
    }

    @Override
    public void onCompleted()
    {
    }

    @Override
    public void onError(Throwable throwable)
    {
        initializer.handleError(throwable, activity);
    }

    @Override
    public void onNext(Void value)
    {
    }

}
