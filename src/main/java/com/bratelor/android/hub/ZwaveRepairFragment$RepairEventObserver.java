/*
 * Receives client connection events for the repair screen. It appends the description of each
 * zwNwkRepair event to the adapter. When a description reports that the network repair finished,
 * it shows the start button again and hides the progress bar.
 */
package com.bratelor.android.hub;

import android.view.View;

import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

class ZwaveRepairFragment$RepairEventObserver extends EndlessObserver<Event> {
  final ZwaveRepairFragment fragment;

  ZwaveRepairFragment$RepairEventObserver(ZwaveRepairFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Event event) {
    // The name is optional, so an absent name becomes an empty string and fails the match.
    if (event.getName().or("").equals("zwNwkRepair")) {
      fragment.adapter.addMessage(event.getDescription());
    }

    if (event.getDescription().equals("Z-Wave network repair finished")) {
      fragment.startRepairButton.setVisibility(View.VISIBLE);
      fragment.progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void onError(Throwable e) {
    Timber.d(e, "Error registering with client conn.");
  }
}
