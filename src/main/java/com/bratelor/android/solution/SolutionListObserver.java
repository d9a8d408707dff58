/*
 * Drives a dashboard screen from a stream of module lists, switching which of three views is
 * visible and filling the adapter. Each result or error first hides the list, the empty view and
 * the progress indicator, then shows just one of the list or the empty view, so the progress
 * indicator stays hidden after the first callback.
 */
package com.bratelor.android.solution;

import android.view.View;

import java.util.List;

import rx.Observer;

import fenrero.models.dashboard.PlusModule;

import timber.log.Timber;

final class SolutionListObserver implements Observer<List<PlusModule>> {
   private final SolutionListAdapter adapter;
   private final View solutionList;
   private final View emptyView;
   private final View progressIndicator;

   public SolutionListObserver(SolutionListAdapter adapter, View solutionList, View emptyView,
                               View progressIndicator) {
      this.adapter = adapter;
      this.solutionList = solutionList;
      this.emptyView = emptyView;
      this.progressIndicator = progressIndicator;
   }

   @Override
   public void onCompleted() {
   }

   @Override
   public void onError(Throwable e) {
      // Logs, then hides the progress indicator and shows the empty view.
      Timber.e(e, "Error loading dashboard for solution list");
      hideAllSections();
      emptyView.setVisibility(View.VISIBLE);
   }

   @Override
   public void onNext(List<PlusModule> plusModules) {
      hideAllSections();

      if (plusModules.isEmpty()) {
         emptyView.setVisibility(View.VISIBLE);
      } else {
         solutionList.setVisibility(View.VISIBLE);
      }

      // The adapter gets the list even when it is empty, which clears any earlier rows.
      adapter.setPlusModules(plusModules);
   }

   private void hideAllSections() {
      emptyView.setVisibility(View.GONE);
      solutionList.setVisibility(View.GONE);
      progressIndicator.setVisibility(View.GONE);
   }
}
