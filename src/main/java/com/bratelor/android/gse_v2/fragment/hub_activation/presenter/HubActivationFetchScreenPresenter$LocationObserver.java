/*
 * Observer for the location-only fetch. The first location emitted completes activation, later
 * ones are ignored, and errors go to the presenter's onFetchError.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

class HubActivationFetchScreenPresenter$LocationObserver extends RetrofitObserver {

	final HubActivationFetchScreenPresenter presenter;

	private boolean completed;

	HubActivationFetchScreenPresenter$LocationObserver(HubActivationFetchScreenPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onError(RetrofitError retrofitError) {
		presenter.onFetchError(retrofitError);
	}

	@Override
	public void onNext(Object location) {
		// The emitted value is not stored here; completeActivation reads the location from the
		// presenter instead.
		onLocationLoaded((Location) location);
	}

	public void onLocationLoaded(Location location) {
		if(!completed) {
			completed = true;
			presenter.completeActivation();
		}
	}

}
