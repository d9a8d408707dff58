/*
 * Final step of HiveGseLauncher.checkHiveGse. Every location that passes
 * HiveGseLauncher$HiveSetupFilter reaches onNext and opens the hive setup screen through the
 * launcher. The location's contents are not read again here, and load errors are only logged.
 */
package com.bratelor.android.main;

import android.content.Context;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class HiveGseLauncher$HiveLocationObserver extends RetrofitObserver {
    
    final HiveGseLauncher launcher;
    final Context context;
    
    HiveGseLauncher$HiveLocationObserver(HiveGseLauncher hiveGseLauncher, Context context)
    {
        super();
        launcher = hiveGseLauncher;
        this.context = context;
    }

    @Override
    public void onError(RetrofitError error)
    {
        Timber.d(error, "Error loading location for hive gse check");
    }

    @Override
    public void onNext(Object location)
    {
        onHiveLocation((Location)location);
    }

    public void onHiveLocation(Location location)
    {
        launcher.startHiveGse(context);
    }

}
