/*
 * Receives hub and location emissions from the merged fetch and passes any error to the presenter.
 * Each emission only triggers a check of the fields the presenter already holds, so those fields
 * must be set upstream before onNext runs.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitObserver;

class HubActivationFetchScreenPresenter$LocationAndHubObserver extends RetrofitObserver<Object> {

	final HubActivationFetchScreenPresenter presenter;

	/**
	 * Stops completeActivation from running a second time if more values arrive after both fields
	 * are present.
	 */
	private boolean completed;

	HubActivationFetchScreenPresenter$LocationAndHubObserver(HubActivationFetchScreenPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onError(RetrofitError retrofitError) {
		presenter.onFetchError(retrofitError);
	}

	// Completes only once both the hub and the location have arrived.
	@Override
	public void onNext(Object locationOrHub) {
		if(!completed && presenter.getLocation() != null && presenter.getHub() != null) {
			completed = true;
			presenter.completeActivation();
		}
	}

}
