/*
 * Casts each emitted item to Location and writes it into the presenter's location field, so other
 * presenter code can read it later.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import rx.functions.Action1;

import fenrero.models.location.Location;

/**
 * Stores each emitted location on the presenter before downstream observers receive it.
 */
class HubActivationFetchScreenPresenter$StoreLocationAction implements Action1 {

	final HubActivationFetchScreenPresenter presenter;

	HubActivationFetchScreenPresenter$StoreLocationAction(HubActivationFetchScreenPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(Object location) {
		// Because the action is a raw Action1, this cast is what types the item, and any
		// non-Location item throws ClassCastException here.
		storeLocation((Location) location);
	}

	public void storeLocation(Location location) {
		// Each emission overwrites the previous value, so the field holds the latest location.
		presenter.location = location;
	}

}
