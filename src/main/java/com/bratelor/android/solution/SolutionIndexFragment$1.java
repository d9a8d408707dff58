package com.bratelor.android.solution;

import com.bratelor.android.rx.OnErrorObserver;

import timber.log.Timber;

/**
 * Reorder failures are only logged at debug level. The list keeps the order the user dragged.
 */
class SolutionIndexFragment$1 extends OnErrorObserver<Void> {
    SolutionIndexFragment$1(SolutionIndexFragment fragment) {
    }

    @Override
    public void onError(Throwable throwable) {
      Timber.d(throwable, "Error updating dashboard modules sort order");
    }
}
