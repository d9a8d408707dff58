/*
 * Receives the location loaded by ContactBookEnabledCheck.bindContactBookVisibility and shows or
 * hides the given view according to whether that location's features enable the contact book. Each
 * emitted location reapplies the visibility, and a load error is only logged at debug level,
 * leaving the view as it was.
 */
package com.bratelor.android.main;

import android.view.View;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class ContactBookEnabledCheck$LocationObserver extends RetrofitObserver {
    
    final ContactBookEnabledCheck check;
    final View view;
    
    ContactBookEnabledCheck$LocationObserver(ContactBookEnabledCheck contactBookEnabledCheck, View view)
    {
        super();
        check = contactBookEnabledCheck;
        this.view = view;
    }

    @Override
    public void onError(RetrofitError error)
    {
        Timber.d(error, "Couldn't load location to toggle contact book visibility");
    }

    @Override
    public void onNext(Object location)
    {
    	updateVisibility((Location)location);
    }

    public void updateVisibility(Location location)
    {
        // A null view skips the update, so the loaded location is simply dropped instead of
        // causing a crash.
        if (view != null)
        {
            int visibility;
            if (location.getFeatures().contactBookEnabled())
            {
                visibility = View.VISIBLE;
            } else
            {
                visibility = View.GONE;
            }
            view.setVisibility(visibility);
        }
    }

}
