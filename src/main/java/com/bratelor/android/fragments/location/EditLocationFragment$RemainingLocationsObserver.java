/*
 * Handles the location list that is reloaded after a successful delete and decides what becomes
 * current next. The list replaces the cached shardLocationsPreference. With none left, the
 * editing-location preference is deleted and either the application's launchHome runs or
 * GSEActivity starts, depending on the GSE_V1 toggle. Otherwise the first location becomes the
 * stored editing location. The activity finishes on every path.
 */
package com.bratelor.android.fragments.location;

import android.content.Intent;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.gse.GSEActivity;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.location.ShardLocation;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class EditLocationFragment$RemainingLocationsObserver extends RetrofitObserver<List<ShardLocation>> {
  final EditLocationFragment fragment;

  EditLocationFragment$RemainingLocationsObserver(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(RetrofitError error) {
    // The delete has already succeeded, so an error here only leaves the cached list as it was and
    // still closes the screen.
    this.fragment.hideLoading();
    Timber.d(error, "Deleted location but error loading locations");
    this.fragment.getActivity().finish();
  }

  public void onLocationsLoaded(List<ShardLocation> shardLocations) {
    this.fragment.hideLoading();
    this.fragment.shardLocationsPreference.set(shardLocations);
    if (shardLocations.isEmpty()) {
      this.fragment.editingLocationPreference.delete();
      if (!this.fragment.featureToggle.isEnabled(Feature.GSE_V1)) {
        BrateLorApplication.from(this.fragment.getActivity()).launchHome();
      } else {
        Intent intent = new Intent(this.fragment.getActivity(), GSEActivity.class);
        this.fragment.startIntent(intent);
      }
    } else {
      // Example: remaining locations [A, B] make A's id the stored editing location, and the
      // fragment's onPause then switches the shard to it.
      this.fragment.editingLocationPreference.set(shardLocations.get(0).getId());
    }
    this.fragment.getActivity().finish();
  }

  @Override
  public void onNext(List<ShardLocation> shardLocations) {
    onLocationsLoaded(shardLocations);
  }
}
