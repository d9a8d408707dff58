/*
 * Subscriber for LocationInitializer.initializeLocation that overrides only onError, logging a
 * failed default-location load at debug level; its other callbacks come from OnErrorObserver.
 */
package com.bratelor.android.main;

import com.bratelor.android.rx.OnErrorObserver;

import fenrero.models.location.ShardLocation;

import timber.log.Timber;

class LocationInitializer$LoadErrorLogger extends OnErrorObserver<ShardLocation> {
    
    final LocationInitializer initializer;
    
    LocationInitializer$LoadErrorLogger(LocationInitializer locationInitializer)
    {
        super();
        initializer = locationInitializer;
    }

    @Override
    public void onError(Throwable throwable)
    {
        Timber.d(throwable, "Error loading default location.");
    }

}
