/*
 * Observer for the sort-order upload started in onOrderUpdated. It ignores results and logs any
 * error at debug level only.
 */
package com.bratelor.android.solution;

import com.bratelor.android.rx.OnErrorObserver;

import timber.log.Timber;

class SolutionIndexFragment$SortOrderErrorObserver extends OnErrorObserver<Void> {
    SolutionIndexFragment$SortOrderErrorObserver(SolutionIndexFragment fragment) {
    }

    @Override
    public void onError(Throwable throwable) {
      Timber.d(throwable, "Error updating dashboard modules sort order");
    }
}
