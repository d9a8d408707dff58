/*
 * Runs showConnectedState on the observer's fragment; HubObserver posts it to the UI thread.
 */
package com.bratelor.android.gse.tv_hub;

class ShowConnectedStateRunnable implements Runnable {
      final GettingStartedExtendEducateFragment.HubObserver outer;

      ShowConnectedStateRunnable(GettingStartedExtendEducateFragment.HubObserver outer) {
        this.outer = outer;
      }
      @Override public void run() {
        outer.fragment.showConnectedState();
      }
    }
