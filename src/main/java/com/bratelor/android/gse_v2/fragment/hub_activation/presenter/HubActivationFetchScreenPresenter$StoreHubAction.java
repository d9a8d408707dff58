/*
 * Side effect on the hub fetch that writes each emitted hub into the presenter's hub field, where
 * the merged observer and navigation later read it.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import rx.functions.Action1;

import fenrero.models.hub.Hub;

class HubActivationFetchScreenPresenter$StoreHubAction implements Action1 {

	final HubActivationFetchScreenPresenter presenter;

	HubActivationFetchScreenPresenter$StoreHubAction(HubActivationFetchScreenPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(Object hub) {
		storeHub((Hub) hub);
	}

	public void storeHub(Hub hub) {
		this.presenter.hub = hub;
	}

}
