/*
 * Receives the filtered solution list from loadDashboard and chooses which of the fragment's views
 * to show, while load failures go to showParsedError with a localized message. It reads and sets
 * the fragment's deepLinkedSolutionLaunched flag, which SolutionIndexFragment$$Icicle saves and
 * restores.
 */
package com.bratelor.android.solution;

import android.view.View;

import com.bratelor.android.R;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.dashboard.PlusModule;
import fenrero.rx.RetrofitObserver;

class SolutionIndexFragment$SolutionModulesObserver extends RetrofitObserver<List<PlusModule>> {
    final SolutionIndexFragment fragment;

    SolutionIndexFragment$SolutionModulesObserver(SolutionIndexFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onNext(List<PlusModule> plusModules) {

      showModules(plusModules);
    }

    @Override
    public void onError(RetrofitError error) {

      fragment.showParsedError(error, "Error loading dashboard for solution list",
              fragment.getString(R.string.error_loading_smart_apps));
    }


  public void showModules(final List<PlusModule> modules) {
    // Every view is hidden first so that only the branch below decides what is visible. When the
    // deep-link branch opens its module, none of the four views stays visible. For example, three
    // modules with no launchModuleId show only solutionList.
    fragment.hideAllViews();
    if (modules.isEmpty()) {
      fragment.emptyView.setVisibility(View.VISIBLE);
    } else if (modules.size() == 1) {
      fragment.showSingleModule(modules.get(0));
    } else if (fragment.launchModuleId != null && !fragment.deepLinkedSolutionLaunched) {
      // A deep-linked solution is opened directly, only once.
      fragment.openLaunchModule(fragment.launchModuleId, fragment.launchCard);
      fragment.deepLinkedSolutionLaunched = true;
    } else {
      fragment.solutionList.setVisibility(View.VISIBLE);
        fragment.adapter.setModules(modules);
    }
  }
}
