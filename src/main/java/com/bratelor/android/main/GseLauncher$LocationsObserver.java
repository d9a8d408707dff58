/*
 * Receives the user's location list loaded by GseLauncher.launch and starts the setup flow through
 * the launcher only when that list is empty. A non-empty list does nothing, and a load error is
 * only logged.
 */
package com.bratelor.android.main;

import android.app.Activity;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.location.ShardLocation;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class GseLauncher$LocationsObserver extends RetrofitObserver {
    
    final GseLauncher launcher;
    final Activity activity;
    
    GseLauncher$LocationsObserver(GseLauncher gseLauncher, Activity activity)
    {
        super();
        launcher = gseLauncher;
        this.activity = activity;
    }

    @Override
    public void onError(RetrofitError error)
    {
        Timber.d(error, "Error loading locations to check if GSE should launch");
    }

    @Override
    public void onNext(Object locations)
    {
        // The raw List cast is unchecked, but that does not matter here: the elements are never
        // read, only whether the list is empty.
        handleLocations((List)locations);
    }
                        
    public void handleLocations(List<ShardLocation> locations) {
        if (locations.isEmpty()) {
            launcher.startGse(activity);
        }
    }                        
}
