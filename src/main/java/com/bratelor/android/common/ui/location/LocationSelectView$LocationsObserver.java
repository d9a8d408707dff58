/*
 * Receives the location list from the subscription in LocationSelectView.setUp. It puts the list
 * into that view's adapter and flips the animator to the list. Errors go to an optional callback.
 */
package com.bratelor.android.common.ui.location;

import java.util.List;

import fenrero.RetrofitError;

import rx.functions.Action1;

import com.bratelor.android.R;

import fenrero.models.location.ShardLocation;
import fenrero.rx.RetrofitObserver;

class LocationSelectView$LocationsObserver extends RetrofitObserver<List<ShardLocation>> {

    final LocationSelectView view;
    final Action1<RetrofitError> errorCallback;

    LocationSelectView$LocationsObserver(LocationSelectView view, Action1<RetrofitError> errorCallback) {
        this.view = view;
        this.errorCallback = errorCallback;
    }

    @Override public void onNext(List<ShardLocation> data) {
        showLocations(data);
    }

    @Override public void onError(RetrofitError e) {
        // With no callback, errors are dropped and the animator stays on its current child.
        if (errorCallback != null) {
            errorCallback.call(e);
        }
    }

    /**
     * The data is set before the list child is shown, so the list never appears with stale
     * contents.
     */
    public void showLocations(List<ShardLocation> data) {
        view.adapter.setLocations(data);
        view.setDisplayedChildId(R.id.locations);
    }
}
